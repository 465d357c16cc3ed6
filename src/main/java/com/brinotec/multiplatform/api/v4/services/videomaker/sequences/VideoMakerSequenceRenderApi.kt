/*
 * Declares starting a render for a sequence and reading one back, which may be null.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.sequences

import com.brinotec.multiplatform.api.v4.models.VideoMakerRenderResponse

interface VideoMakerSequenceRenderApi {
    suspend fun createRender(): VideoMakerRenderResponse

    suspend fun getRender(renderId: String): VideoMakerRenderResponse?
}
