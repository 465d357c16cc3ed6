/*
 * Holds the new title, duration, asset order, effects, offsets, description and metadata for one
 * sequence, in a form kotlinx.serialization can encode.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.sequences

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.api.v4.models.VideoMakerEffectResponse
import kotlinx.serialization.Serializable

/**
 * Only title and durationInMs must be given; the three lists default to empty, description to null
 * and metadata to emptyMetadata().
 */
@Serializable
data class UpdateSequenceRequest(
    val title: String,
    val durationInMs: Long,
    val assetOrder: List<String> = emptyList(),
    val effects: List<VideoMakerEffectResponse> = emptyList(),
    val offsetsInMs: List<Long> = emptyList(),
    val description: String? = null,
    val metadata: Metadata = emptyMetadata()
)
