/*
 * Holds the version, the build and install dates, and the device and user identifiers.
 */
package com.brinotec.brinotec.features.settings.domain

data class AppInfo(
    val versionName: String,
    val buildDate: String,
    val installDate: String,
    val deviceId: String,
    val userId: String
)
