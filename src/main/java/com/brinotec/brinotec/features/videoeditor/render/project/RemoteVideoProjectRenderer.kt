/*
 * Renders a video project as a flow of render statuses, adding a text overlay when any scene has a
 * non-blank description. A renderer request is built from the project first. The descriptions are
 * then drawn into a temporary video file on a chroma-key background, and that file is attached to
 * the clip as an overlay keyed on the same color. Any exception while building the overlay is
 * logged and ends the flow with a single Failed status. Otherwise every status from the video
 * renderer is forwarded.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import android.util.Log

import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.features.videoeditor.data.provideTempVideoFile
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.render.core.Overlay
import com.brinotec.brinotec.features.videoeditor.render.core.PictureAsset
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer
import com.brinotec.brinotec.features.videoeditor.render.core.withOverlay

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RemoteVideoProjectRenderer @Inject constructor(
    private val videoRenderer: VideoRenderer,
    private val videoRendererRequestGenerator: VideoRendererRequestGenerator,
    private val videoProjectDescriptionRenderer: VideoProjectDescriptionRenderer,
    private val tempFileProvider: TempFileProvider,
) : VideoProjectRenderer {
    override fun renderVideoProject(
        videoProject: VideoProject,
        tourId: String,
        outputFile: File,
    ): Flow<RenderStatus> =
        flow {
            val request = videoRendererRequestGenerator.generateRequest(videoProject, outputFile, false)
            val textOverlay =
                try {
                    buildTextOverlay(videoProject, tourId)
                } catch (e: Exception) {
                    Log.e(TAG, "Error while generating the text overlay", e)
                    emit(RenderStatus.Failed)
                    // Returning here ends the flow right after Failed, so the collector sees no
                    // further statuses.
                    return@flow
                }
            // Without text the original request passes through unchanged and no temp file is
            // created.
            val requestWithTextOverlay =
                if (textOverlay != null) {
                    request.copy(clip = request.clip.withOverlay(textOverlay))
                } else {
                    request
                }
            // The flow is cold, so nothing is generated or rendered until it is collected.
            emitAll(videoRenderer.render(requestWithTextOverlay))
        }

    private suspend fun buildTextOverlay(
        videoProject: VideoProject,
        tourId: String,
    ): Overlay? {
        // Scenes whose descriptions are null, "" or "  " all count as having no text. The
        // three-second minimum used by the description renderer is not checked here.
        if (!videoProject.hasText()) return null
        val videoFile = tempFileProvider.provideTempVideoFile()
        // The same color becomes the background of the text render and the overlay's key color, so
        // both must come from this one value. It is derived from the project's background and text
        // colors.
        val chromaKeyColor = determineContrastingColor(videoProject.getAllColors())
        videoProjectDescriptionRenderer.renderDescriptions(
            videoProject,
            tourId,
            chromaKeyColor,
            videoFile,
        )
        return Overlay(
            asset = PictureAsset(videoFile),
            chromaKeyColor = chromaKeyColor,
        )
    }

    private fun VideoProject.hasText() = scenes.any { !it.description.isNullOrBlank() }

    private fun VideoProject.getAllColors() =
        listOf(
            colors.backgroundColor,
            colors.textColor,
        )

    private companion object {
        private const val TAG = "RemoteVideoProjectRenderer"
    }
}
