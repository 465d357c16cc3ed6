/*
 * Serializable photo record carrying identifiers, optional coordinates, timestamps run through
 * InstantSerializer, stored image URLs at three sizes, and a purchase flag.
 */
package com.brinotec.brinotec.api.v4.models

import com.brinotec.brinotec.api.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only photoId and createdAt have no defaults, so decoding input without them fails, while an
 * absent id decodes as "0".
 */
@Serializable
data class Photo(
    val id: String = "0",
    val photoId: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @Serializable(with = InstantSerializer::class)
    val clientCreatedAt: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant,
    val s3Url: String? = null,
    val s3UrlFullRes: String? = null,
    val s3UrlThumbnail: String? = null,
    val purchased: Boolean = false,
    val legacyReference: String? = null,
)
