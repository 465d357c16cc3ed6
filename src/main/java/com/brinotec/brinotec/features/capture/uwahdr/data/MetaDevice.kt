/*
 * Carries one device fingerprint string as a kotlinx.serialization data value.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import kotlinx.serialization.Serializable

@Serializable
data class MetaDevice(
    val fingerprint: String
)
