/*
 * Serializable photo record with id, title, capture mode and coordinates; only name is optional
 * and defaults to null.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import kotlinx.serialization.Serializable

@Serializable
data class MetaPhoto(
    val uuid: String,
    val title: String,
    val captureMode: String,
    val latitude: Double,
    val longitude: Double,
    val name: String? = null
)
