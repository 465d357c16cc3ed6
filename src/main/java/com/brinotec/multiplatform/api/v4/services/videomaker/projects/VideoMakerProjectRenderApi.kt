/*
 * Declares render operations for a project: starting a render and fetching one by id, possibly
 * null.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.projects

import com.brinotec.multiplatform.api.v4.models.VideoMakerRenderResponse

interface VideoMakerProjectRenderApi {
    suspend fun createRender(): VideoMakerRenderResponse

    suspend fun getRender(renderId: String): VideoMakerRenderResponse?
}
