/*
 * Turns one photo into a short video clip written to a temporary file, optionally with a zoom
 * effect, and returns an asset describing it. applyPhotoEffect chooses the duration and a
 * landscape or portrait render preset, builds a render request, then hands it to applyEffect.
 * applyEffect times the render and logs the elapsed time with the effect and clip duration.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory
import com.brinotec.brinotec.features.videoeditor.data.provideTempVideoFile
import com.brinotec.brinotec.features.videoeditor.render.core.ImageEffect
import com.brinotec.brinotec.features.videoeditor.render.core.ImageEffectRenderer
import com.brinotec.brinotec.features.videoeditor.render.core.RenderOptions

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

/**
 * Applies a photo effect to a photo and renders it into a video file.
 */
class ApplyPhotoEffectUseCase @Inject constructor(
    private val imageEffectRenderer: ImageEffectRenderer,
    private val tempFileProvider: TempFileProvider,
    private val eventLogger: EventLogger,
    private val timeSource: TimeSource,
) {

    suspend fun applyPhotoEffect(
        photoSource: PhotoSource,
        photoEffect: PhotoEffect?,
        orientation: VideoOrientation,
        desiredDuration: Duration? = null,
    ): PhotoSequenceAsset {
        // Without a requested duration the four-second default applies; this one value goes to the
        // renderer, the log event and the returned asset, so all three agree.
        val duration = desiredDuration ?: DURATION
        val outputFile = tempFileProvider.provideTempVideoFile()
        val renderRequest = ImageEffectRenderer.Request(
            imageFile = photoSource.file,
            outputFile = outputFile,
            effect = photoEffect.toImageEffect(),
            duration = duration,
            renderOptions = when (orientation) {
                VideoOrientation.LANDSCAPE -> RenderOptions.FULl_HD_LANDSCAPE
                VideoOrientation.PORTRAIT -> RenderOptions.FULl_HD_PORTRAIT
            },
        )
        // The render is awaited here, so the output file has been rendered before the asset
        // pointing at it is returned.
        applyEffect(renderRequest, photoEffect, duration)

        return PhotoSequenceAsset(
            source = photoSource,
            file = outputFile,
            duration = duration,
            effect = photoEffect,
        )
    }

    private suspend fun applyEffect(
        request: ImageEffectRenderer.Request,
        photoEffect: PhotoEffect?,
        duration: Duration,
    ) {
        val executionTime: Duration
        // The mark is taken just before rendering, so the logged time covers only the render call,
        // not request building.
        val mark = timeSource.markNow()
        imageEffectRenderer.render(request)
        executionTime = mark.elapsedNow()

        eventLogger.logEvent(VideoEditorLogCategory.applyPhotoEffect(photoEffect, executionTime, duration))
    }

    // No effect means the photo is shown as a still image
    private fun PhotoEffect?.toImageEffect(): ImageEffect = when (this) {
        // Both zoom directions share the same 1.2 maximum factor.
        PhotoEffect.ZOOM_IN -> ImageEffect.zoomIn(MAX_ZOOM)
        PhotoEffect.ZOOM_OUT -> ImageEffect.zoomOut(MAX_ZOOM)
        null -> ImageEffect.StillImage
    }

    companion object {

        private val DURATION = 4.toDuration(DurationUnit.SECONDS)

        private const val MAX_ZOOM = 1.2f
    }
}
