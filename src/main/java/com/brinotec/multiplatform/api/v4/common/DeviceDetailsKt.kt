/*
 * Copies each DeviceConfig field one-to-one into a DeviceDetails, which the client factory
 * serializes for the device-details header.
 */
package com.brinotec.multiplatform.api.v4.common

import com.brinotec.multiplatform.api.v4.DeviceConfig

internal fun DeviceConfig.toDeviceDetails() = DeviceDetails(
    appVersion = appVersion,
    osName = osName,
    osVersion = osVersion,
    deviceModel = deviceModel,
    deviceName = deviceName,
    deviceCustomName = deviceCustomName,
    enabledExperiments = enabledExperiments,
)
