/*
 * Holds the device data that is turned into JSON and Base64-encoded into a request header; the
 * custom name and experiments list default to null and empty.
 */
package com.brinotec.multiplatform.api.v4.common

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceDetails(
    val appVersion: String,
    val osName: String,
    val osVersion: String,
    val deviceModel: String,
    val deviceName: String,
    val deviceCustomName: String? = null,
    val enabledExperiments: List<String> = emptyList(),
)
