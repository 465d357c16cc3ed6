/*
 * Carries optional paging links and current device; missing fields decode as null.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    val next: String? = null,
    val previous: String? = null,
    val currentDevice: Device? = null,
)
