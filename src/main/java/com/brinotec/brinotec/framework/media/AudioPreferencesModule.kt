/*
 * Dagger module that binds AudioPreferencesImpl wherever AudioPreferences is injected.
 */
package com.brinotec.brinotec.framework.media

import com.brinotec.brinotec.core.framework.media.AudioPreferences
import dagger.Binds
import dagger.Module

@Module
interface AudioPreferencesModule {

    @Binds
    fun bindAudioPreferences(impl: AudioPreferencesImpl): AudioPreferences
}
