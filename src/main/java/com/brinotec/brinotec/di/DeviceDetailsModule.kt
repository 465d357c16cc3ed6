package com.brinotec.brinotec.di

import com.brinotec.brinotec.api.v4.utils.DeviceDetails
import com.brinotec.brinotec.framework.DeviceInformationRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The device details sent with API requests are built by DeviceInformationRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DeviceDetailsModule {
    @Binds
    fun bindDeviceDetailsFactory(deviceInformationRepository: DeviceInformationRepository): DeviceDetails.Factory
}
