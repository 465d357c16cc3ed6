/*
 * Declares how a video maker sequence is mapped to an asset creation request, or to null for
 * sequence kinds that get no asset.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequence
import com.brinotec.multiplatform.api.v4.services.videomaker.assets.CreateAssetRequest

interface VideoMakerAssetMapper {
    fun VideoMakerSequence.toCreateAssetRequest(): CreateAssetRequest?
}
