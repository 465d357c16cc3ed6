/*
 * Holds one device's identity, platform, app version and push token; every property has a default,
 * so decoding accepts payloads missing any of them.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

/**
 * Missing string fields decode as null, and a missing isBlocked decodes as false.
 */
@Serializable
data class Device(
    val deviceId: String? = null,
    val id: String? = null,
    val appVersion: String? = null,
    val os: String? = null,
    val osVersion: String? = null,
    val customName: String? = null,
    val name: String? = null,
    val model: String? = null,
    val fingerprint: String? = null,
    val firebasePushToken: String? = null,
    val isBlocked: Boolean = false
)
