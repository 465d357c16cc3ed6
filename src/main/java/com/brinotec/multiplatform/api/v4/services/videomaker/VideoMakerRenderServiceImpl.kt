/*
 * Starts renders and reads render state for whole projects or single sequences, turning each API
 * response into a VideoMakerRender. Every method first picks the render endpoint, either the
 * project's renders or the renders under one sequence, then calls createRender or getRender on it.
 * The result always passes through toVideoMakerRender. The get methods return null when the API
 * finds no render.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRender
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderStatus
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderType
import com.brinotec.multiplatform.api.v4.models.VideoMakerRenderResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.VideoMakerProjectApi

internal class VideoMakerRenderServiceImpl(
    private val projectApi: VideoMakerProjectApi
) : VideoMakerRenderService {
    override suspend fun renderProject(projectId: String): VideoMakerRender {
        val api = projectApi.renders(projectId)
        return api.createRender().toVideoMakerRender()
    }

    override suspend fun renderSequence(projectId: String, sequenceId: String): VideoMakerRender {
        // Sequence renders are reached through the project's sequences, so both ids are needed.
        val api = projectApi.sequences(projectId).renders(sequenceId)
        return api.createRender().toVideoMakerRender()
    }

    override suspend fun getRender(projectId: String, renderId: String): VideoMakerRender? {
        val api = projectApi.renders(projectId)
        return api.getRender(renderId)?.toVideoMakerRender()
    }

    override suspend fun getSequenceRender(
        projectId: String,
        sequenceId: String,
        renderId: String
    ): VideoMakerRender? {
        val api = projectApi.sequences(projectId).renders(sequenceId)
        return api.getRender(renderId)?.toVideoMakerRender()
    }

    /**
     * renderType becomes null when the response has none or when no VideoMakerRenderType entry has
     * a matching apiValue.
     */
    private fun VideoMakerRenderResponse.toVideoMakerRender(): VideoMakerRender =
        VideoMakerRender(
            renderId = id,
            renderType = renderType?.let { apiValue ->
                VideoMakerRenderType.entries.firstOrNull { it.apiValue == apiValue }
            },
            targetId = targetId,
            status = toRenderStatus()
        )

    /**
     * A non-null outputFileUrl alone marks the render as finished, whatever progress says.
     * Otherwise progress is clamped to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
     */
    private fun VideoMakerRenderResponse.toRenderStatus(): VideoMakerRenderStatus {
        return if (outputFileUrl != null) {
            VideoMakerRenderStatus.Rendered(outputFileUrl = outputFileUrl)
        } else {
            VideoMakerRenderStatus.Rendering(progress = progress.coerceIn(0f, 1f))
        }
    }
}
