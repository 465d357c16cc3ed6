/*
 * Hilt module installed in the activity component, so ArCoreWrapperImpl receives the current
 * Activity wherever ArCoreWrapper is injected.
 */
package com.brinotec.brinotec.framework

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ArCoreModule {

    @Binds
    fun bindsArCoreWrapper(
        impl: ArCoreWrapperImpl
    ): ArCoreWrapper
}
