/*
 * Binds DeviceInfo requests to DeviceInfoImpl, which Dagger must be able to construct itself.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.core.framework.device.DeviceInfo
import com.brinotec.brinotec.framework.DeviceInfoImpl
import dagger.Binds
import dagger.Module

@Module
interface DeviceModule {
    @Binds
    fun deviceInfo(impl: DeviceInfoImpl): DeviceInfo
}
