/*
 * Holds one asset record for kotlinx.serialization, with both timestamp properties converted by
 * TimestampIso8601Serializer.
 */
package com.brinotec.multiplatform.api.v4.models

import com.brinotec.multiplatform.core.time.Timestamp
import com.brinotec.multiplatform.core.time.TimestampIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Decoding fails when assetUuid is absent because it alone has no default, while any other missing
 * key decodes as null.
 */
@Serializable
data class VideoMakerAssetResponse(
    val assetUuid: String,
    @Serializable(with = TimestampIso8601Serializer::class)
    val clientCreatedAt: Timestamp? = null,
    @Serializable(with = TimestampIso8601Serializer::class)
    val createdAt: Timestamp? = null,
    val originalId: String? = null,
    val originalUuid: String? = null,
    val originalType: String? = null,
    val type: String? = null,
    val url: String? = null
)
