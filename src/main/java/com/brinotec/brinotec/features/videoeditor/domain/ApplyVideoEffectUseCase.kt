/*
 * Renders a clip through up to two passes: an optional speed effect, then an optional reverse.
 * Each pass writes a new temporary .mp4 through the renderer and logs its render time along with
 * the input and output durations. applyVideoEffect chains the passes so that the reverse pass
 * works on the effected output. It then measures the final file to build the returned asset.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory
import com.brinotec.brinotec.features.videoeditor.render.core.VideoEffectRenderer
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlin.time.TimedValue
import com.brinotec.brinotec.features.videoeditor.render.core.VideoEffect as RenderVideoEffect

/***
 * Applies effects (speed changes, reverse) to video clips.
 */
class ApplyVideoEffectUseCase @Inject constructor(
    private val videoEffectRenderer: VideoEffectRenderer,
    private val tempFileProvider: TempFileProvider,
    private val videoDurationProvider: VideoDurationProvider,
    private val eventLogger: EventLogger,
    private val timeSource: TimeSource
) {
    suspend fun applyVideoEffect(
        source: VideoSource,
        videoEffect: VideoEffect?,
        isReversed: Boolean
    ): VideoSequenceAsset {
        // The effect pass runs first so that reverse takes its output; when neither pass applies,
        // the source file itself becomes the asset's file.
        val effectedFile = applyEffect(source.file, videoEffect)
        val reversedFile = applyReverse(effectedFile, isReversed)

        return VideoSequenceAsset(
            source,
            reversedFile,
            getDuration(reversedFile),
            videoEffect,
            isReversed
        )
    }

    private suspend fun applyEffect(file: File, videoEffect: VideoEffect?): File {
        // A null effect skips rendering and logging entirely, and the input file passes through
        // unchanged.
        if (videoEffect == null) return file

        val renderEffect = videoEffect.toRenderEffect()
        val (renderedFile, duration) = applyEffect(file, renderEffect)

        // Both durations are read from disk through the provider, so every logged pass costs two
        // extra duration lookups.
        eventLogger.logEvent(VideoEditorLogCategory.applyVideoEffect(
            videoEffect,
            duration,
            file.getDuration(),
            renderedFile.getDuration()
        ))

        return renderedFile
    }

    private suspend fun applyReverse(file: File, isReversed: Boolean): File {
        if (!isReversed) return file

        val renderEffect: RenderVideoEffect = RenderVideoEffect.Reverse
        val (renderedFile, duration) = applyEffect(file, renderEffect)

        eventLogger.logEvent(VideoEditorLogCategory.applyReverse(
            duration,
            file.getDuration(),
            renderedFile.getDuration()
        ))

        return renderedFile
    }

    private suspend fun File.getDuration(): Duration = videoDurationProvider.getDuration(this)

    /**
     * JvmName is required because this function and the File extension above would otherwise
     * compile to the same JVM signature.
     */
    @JvmName("getFileDuration")
    private suspend fun getDuration(file: File): Duration = file.getDuration()

    private suspend fun applyEffect(file: File, effect: RenderVideoEffect): TimedValue<File> {
        // The mark is taken before creating the temp file, so the logged duration covers file
        // creation plus rendering.
        val timeMark = timeSource.markNow()
        val outputFile = tempFileProvider.provideTempFile(".mp4")

        val request = VideoEffectRenderer.Request(
            file,
            outputFile,
            effect
        )

        videoEffectRenderer.render(request)

        return TimedValue(outputFile, timeMark.elapsedNow())
    }

    private fun VideoEffect.toRenderEffect(): RenderVideoEffect {
        // The when is exhaustive over the enum, so adding a VideoEffect constant fails compilation
        // until it gets a render mapping here.
        return when (this) {
            VideoEffect.TIMELAPSE -> RenderVideoEffect.SpeedChange(2.0f)
            VideoEffect.SLOW_MOTION -> RenderVideoEffect.SpeedChange(0.5f)
            VideoEffect.SPEED_RAMP -> RenderVideoEffect.SpeedRamp
        }
    }
}
