/*
 * Dagger module that supplies ShutterSoundPlayerImpl wherever a ShutterSoundPlayer is injected.
 */
package com.brinotec.brinotec.features.capture.bracket.sound

import dagger.Binds
import dagger.Module

@Module
interface ShutterSoundPlayerModule {

    @Binds
    fun bindShutterSoundPlayer(
        shutterSoundPlayer: ShutterSoundPlayerImpl
    ) : ShutterSoundPlayer

}
