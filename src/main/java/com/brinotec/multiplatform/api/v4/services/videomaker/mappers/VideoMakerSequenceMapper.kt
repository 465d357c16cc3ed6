/*
 * Declares how video maker sequences map to create and update requests, where an update also takes
 * an optional asset ID, and how sequence responses map back to domain sequences, possibly as null.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequence
import com.brinotec.multiplatform.api.v4.models.VideoMakerSequenceResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.CreateSequenceRequest
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.UpdateSequenceRequest

interface VideoMakerSequenceMapper {
    fun VideoMakerSequence.toCreateRequest(): CreateSequenceRequest

    fun VideoMakerSequence.toUpdateRequest(assetId: String?): UpdateSequenceRequest

    fun VideoMakerSequenceResponse.toVideoMakerServiceSequence(): VideoMakerSequence?
}
