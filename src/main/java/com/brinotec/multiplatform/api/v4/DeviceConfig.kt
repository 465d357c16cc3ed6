/*
 * Describes the calling device and app; the custom name defaults to null and the experiment list
 * to empty.
 */
package com.brinotec.multiplatform.api.v4

data class DeviceConfig(
    val deviceFingerprint: String,
    val appVersion: String,
    val osName: String,
    val osVersion: String,
    val deviceModel: String,
    val deviceName: String,
    val deviceCustomName: String? = null,
    val enabledExperiments: List<String> = emptyList(),
)
