/*
 * Request body for creating a video maker asset, serialized with kotlinx.serialization. The client
 * creation time is written as ISO 8601 text by a custom serializer, and metadata has its own
 * serializer.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.assets

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.MetadataSerializer
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.core.time.Timestamp
import com.brinotec.multiplatform.core.time.TimestampIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Every field except metadata must be supplied by the caller; metadata falls back to
 * emptyMetadata().
 */
@Serializable
data class CreateAssetRequest(
    val uuid: String,
    @Serializable(with = TimestampIso8601Serializer::class)
    val clientCreatedAt: Timestamp,
    val originalType: String,
    val originalId: String,
    val type: String,
    @Serializable(with = MetadataSerializer::class)
    val metadata: Metadata = emptyMetadata(),
)
