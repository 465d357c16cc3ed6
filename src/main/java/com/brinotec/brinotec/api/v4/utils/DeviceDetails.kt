/*
 * Holds a serializable record of app and device facts, whose defaults let kotlinx decoding accept
 * input with missing keys, plus a Factory interface that builds instances.
 */
package com.brinotec.brinotec.api.v4.utils

import com.brinotec.brinotec.api.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class DeviceDetails(
    val appVersion: String = "",
    @Serializable(with = InstantSerializer::class) val appBuildTimestamp: Instant? = null,
    val osName: String = "",
    val osVersion: String = "",
    val deviceModel: String = "",
    val deviceName: String? = null,
    val deviceCustomName: String? = null,
    val enabledExperiments: List<String> = emptyList(),
) {
    interface Factory {
        fun createDeviceDetails(): DeviceDetails
    }

    /**
     * The empty companion object lets companion extension functions be declared on DeviceDetails.
     */
    companion object
}
