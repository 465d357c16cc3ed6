/*
 * Turns a video project into a render run. The generator builds a renderer request from the
 * project and the output file. The returned flow then either emits Failed once, when no request
 * can be built, or forwards every status from the renderer.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class LocalVideoProjectRenderer @Inject constructor(
    private val videoRenderer: VideoRenderer,
    private val videoRendererRequestGenerator: VideoRendererRequestGenerator,
) : VideoProjectRenderer {
    override fun renderVideoProject(
        videoProject: VideoProject,
        tourId: TourId,
        outputFile: File
    ): Flow<RenderStatus> = flow {
        // This runs only when the flow is collected, and it runs again for each collector.
        val request = videoRendererRequestGenerator.generateRequest(videoProject, outputFile)

        if (request == null) {
            emit(RenderStatus.Failed)
            return@flow
        }

        emitAll(videoRenderer.render(request))
    }
}
