/*
 * Defines the serializable request body for creating a video-maker sequence, with its creation
 * time written as an ISO 8601 timestamp.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.sequences

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.MetadataSerializer
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.api.v4.models.VideoMakerEffectResponse
import com.brinotec.multiplatform.core.time.Timestamp
import com.brinotec.multiplatform.core.time.TimestampIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Only uuid, clientCreatedAt and title are required; any other absent field decodes to its
 * default: empty lists, zero duration, null type and description, or empty metadata.
 */
@Serializable
data class CreateSequenceRequest(
    val uuid: String,
    @Serializable(with = TimestampIso8601Serializer::class)
    val clientCreatedAt: Timestamp,
    val title: String,
    val assetOrder: List<String> = emptyList(),
    val durationInMs: Long = 0,
    val effects: List<VideoMakerEffectResponse> = emptyList(),
    val offsetsInMs: List<Long> = emptyList(),
    val type: String? = null,
    val description: String? = null,
    @Serializable(with = MetadataSerializer::class)
    val metadata: Metadata = emptyMetadata(),
)
