/*
 * Dagger module that supplies OrientationProviderImpl wherever an OrientationProvider is injected.
 */
package com.brinotec.brinotec.framework.sensor

import com.brinotec.brinotec.core.framework.sensor.OrientationProvider
import dagger.Binds
import dagger.Module

@Module
interface SensorModule {
    @Binds
    fun bindOrientationFlowProvider(
        impl: OrientationProviderImpl
    ): OrientationProvider
}
