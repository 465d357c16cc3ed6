/*
 * Makes Dagger supply FlyupIntroTutorialShowerImpl wherever a FlyupIntroTutorialShower is
 * injected.
 */
package com.brinotec.brinotec.features.capture

import com.brinotec.brinotec.core.features.capture.FlyupIntroTutorialShower
import dagger.Binds
import dagger.Module

@Module
interface FlyupIntroTutorialShowerModule {

    @Binds
    fun bindFlyupIntroTutorialShower(impl: FlyupIntroTutorialShowerImpl): FlyupIntroTutorialShower
}
