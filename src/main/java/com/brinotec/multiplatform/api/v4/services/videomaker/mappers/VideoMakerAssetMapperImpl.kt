/*
 * Builds the asset creation request for a video maker sequence, picking the original type,
 * original ID and asset type from the sequence kind. Each call draws a fresh lowercase UUID as the
 * asset ID and copies the sequence's clientCreatedAt.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequence
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequenceType
import com.brinotec.multiplatform.api.v4.services.videomaker.assets.CreateAssetRequest
import com.brinotec.multiplatform.core.uuid.randomUuid

class VideoMakerAssetMapperImpl : VideoMakerAssetMapper {
    /**
     * The UUID is drawn before the type is checked, so one is used up even when the result is
     * null. A Photo or Video sequence without its ID throws IllegalArgumentException instead of
     * returning null, and any other type returns null. IDs are lowercased, so a photoId of "AB12"
     * is sent as "ab12" with originalType "Photo" and type "photo".
     */
    override fun VideoMakerSequence.toCreateAssetRequest(): CreateAssetRequest? =
        randomUuid()
            .lowercase()
            .let { assetUuid ->
                when (val sequenceType = type) {
                    is VideoMakerSequenceType.Photo ->
                        CreateAssetRequest(
                            uuid = assetUuid,
                            clientCreatedAt = clientCreatedAt,
                            originalType = "Photo",
                            originalId =
                                sequenceType.photoId?.lowercase()
                                    ?: throw IllegalArgumentException(
                                        "Trying to create an asset for a photo sequence without a photo ID",
                                    ),
                            type = "photo",
                        )

                    is VideoMakerSequenceType.Video ->
                        CreateAssetRequest(
                            uuid = assetUuid,
                            clientCreatedAt = clientCreatedAt,
                            originalType = "VideoClip",
                            originalId =
                                sequenceType.videoId?.lowercase()
                                    ?: throw IllegalArgumentException(
                                        "Trying to create an asset for a video sequence without a video ID",
                                    ),
                            type = "video_clip",
                        )

                    else -> null
                }
            }
}
