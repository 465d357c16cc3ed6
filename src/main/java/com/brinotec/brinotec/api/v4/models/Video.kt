package com.brinotec.brinotec.api.v4.models

import com.brinotec.brinotec.api.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Decoding fails without uuid or createdAt; other absent fields are null. hdUrl is null while the
 * video has no rendered HD file.
 */
@Serializable
data class Video(
    val uuid: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant,
    val hdUrl: String? = null,
)
