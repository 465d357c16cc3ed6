/*
 * Wraps a list of video effects, which defaults to empty when not given.
 */
package com.brinotec.multiplatform.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoMakerEffectsResponse(
    val videos: List<VideoMakerEffectResponse> = emptyList()
)
