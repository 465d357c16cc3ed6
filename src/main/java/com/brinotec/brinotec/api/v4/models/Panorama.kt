/*
 * Serializable panorama record holding identifiers, optional coordinates, name, URLs, purchase
 * flag and Instant timestamps handled by InstantSerializer.
 */
package com.brinotec.brinotec.api.v4.models

import com.brinotec.brinotec.api.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * When decoding, only panoramaId and createdAt must be present; absent fields take their defaults,
 * so id becomes "0" and purchased false.
 */
@Serializable
data class Panorama(
    val id: String = "0",
    val panoramaId: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @Serializable(with = InstantSerializer::class)
    val clientCreatedAt: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant,
    val previewUrl: String? = null,
    val purchased: Boolean = false,
    val name: String? = null,
    val mediumThumbUrl: String? = null,
)
