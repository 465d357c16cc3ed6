/*
 * Builds a VideoRenderer.Request from a VideoProject. Each non-empty sequence becomes a clip
 * carrying a PNG overlay, and the clips are joined with an optional fade transition. An optional
 * music track is added with a one-second fade-out. Control runs from generateRequest through the
 * project-level toRenderClip to the per-sequence toRenderClip, which writes overlay bitmaps and
 * copies raw resources into temp files on the injected IO dispatcher. Temp files come from
 * tempFileProvider and are not deleted in this class.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import android.content.Context
import android.graphics.Bitmap
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoTrim
import com.brinotec.brinotec.features.videoeditor.render.core.Audio
import com.brinotec.brinotec.features.videoeditor.render.core.AudioAsset
import com.brinotec.brinotec.features.videoeditor.render.core.Clip
import com.brinotec.brinotec.features.videoeditor.render.core.FadeOutEffect
import com.brinotec.brinotec.features.videoeditor.render.core.Overlay
import com.brinotec.brinotec.features.videoeditor.render.core.PictureAsset
import com.brinotec.brinotec.features.videoeditor.render.core.RenderOptions
import com.brinotec.brinotec.features.videoeditor.render.core.Transition
import com.brinotec.brinotec.features.videoeditor.render.core.TransitionEffect
import com.brinotec.brinotec.features.videoeditor.render.core.VideoAsset
import com.brinotec.brinotec.features.videoeditor.render.core.VideoClip
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer
import com.brinotec.brinotec.features.videoeditor.render.core.combine
import com.brinotec.brinotec.features.videoeditor.render.core.withOverlay
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator
import com.brinotec.brinotec.framework.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Created by Hilt; the application context is used only to read raw resources.
 */
class VideoRendererRequestGenerator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sequenceOverlayGenerator: SequenceOverlayGenerator,
    private val tempFileProvider: TempFileProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Returns null when the project has no non-empty sequences, so callers must handle the case
     * where there is nothing to render; a project without music yields a request with null audio.
     */
    suspend fun generateRequest(
        videoProject: VideoProject,
        outputFile: File
    ): VideoRenderer.Request? {

        // The clip is built first so that an empty project returns before any music resource is
        // copied to disk.
        val clip = toRenderClip(videoProject) ?: return null
        val audioFile = createAudioFile(videoProject)
        // Render options depend only on the project orientation.
        val options = RenderOptions.defaultOptions(videoProject.orientation)

        return VideoRenderer.Request(
            clip,
            audioFile,
            options,
            outputFile
        )
    }

    /**
     * Copies the music resource to a new temp file on every call, so each request gets its own
     * audio copy.
     */
    private suspend fun createAudioFile(videoProject: VideoProject): Audio? {
        val music = videoProject.music ?: return null
        val audioFile = openRawResource(music.getResId(), music.getExtension())

        return Audio(
            AudioAsset(audioFile),
            listOf(
                FadeOutEffect(1.toDuration(DurationUnit.SECONDS))
            )
        )
    }

    /**
     * The overlay bitmap is generated and written to PNG before branching, so video and non-video
     * sequences both get one overlay file each.
     */
    private suspend fun toRenderClip(
        sequence: VideoProjectSequence,
        videoProject: VideoProject,
    ): Clip {
        val bitmap = sequenceOverlayGenerator.generateBitmapForSequence(videoProject, sequence)
        val overlayFile = writeBitmap(bitmap)
        val overlay = Overlay(PictureAsset(overlayFile))
        return when (sequence) {
            is VideoSequence -> {
                // A VideoSequence with no asset throws IllegalArgumentException, which aborts the
                // whole request rather than skipping the sequence.
                val asset = requireNotNull(sequence.asset) { "VideoSequence must have an asset" }
                // A null trim leaves both trimStart and trimEnd null.
                val videoClip = VideoClip(
                    asset = VideoAsset(file = asset.file, duration = asset.duration),
                    trimStart = sequence.trim?.start,
                    trimEnd = sequence.trim?.end,
                    keepAudio = sequence.keepAudio
                )
                videoClip.withOverlay(overlay)
            }

            else -> {
                // The blank video is copied again for each non-video sequence, so three such
                // sequences create three temp copies.
                val file = loadEmptyVideo()
                // Non-video sequences play a blank clip trimmed to the sequence duration
                val trim = VideoTrim(Duration.ZERO, sequence.duration)
                // The asset duration is set to the sequence duration, not the file's length, so a
                // 5-second sequence gives an asset of 5s trimmed from 0 to 5s.
                val videoClip = VideoClip(
                    asset = VideoAsset(file = file, duration = sequence.duration),
                    trimStart = trim.start,
                    trimEnd = trim.end,
                    keepAudio = false
                )
                videoClip.withOverlay(overlay)
            }
        }
    }

    private suspend fun toRenderClip(videoProject: VideoProject): Clip? {
        val sequences = videoProject.nonEmptySequences
        if (sequences.isEmpty()) {
            return null
        }

        // map runs the suspend calls one after another, so the clips stay in the same order as the
        // sequences.
        val clips = sequences.map { toRenderClip(it, videoProject) }
        // NONE maps to null, so combine receives no transition; FADE always uses the fixed
        // TRANSITION_DURATION.
        val transition = toTransitionEffect(videoProject.transition)?.let { effect ->
            Transition(
                duration = VideoProject.TRANSITION_DURATION,
                effect = effect
            )
        }

        return clips.combine(transition)
    }

    /**
     * The when has no else branch, so adding a VideoTransition value will not compile until it is
     * handled here.
     */
    private fun toTransitionEffect(videoTransition: VideoTransition): TransitionEffect? {
        return when (videoTransition) {
            VideoTransition.NONE -> null
            VideoTransition.FADE -> TransitionEffect.FADE
        }
    }

    private suspend fun loadEmptyVideo(): File {
        return openRawResource(R.raw.empty_60s, fileExtension = ".mp4")
    }

    /**
     * Runs on the IO dispatcher; use closes the resource stream even if the copy throws, and the
     * caller owns the returned file.
     */
    private suspend fun openRawResource(resId: Int, fileExtension: String): File {
        return withContext(ioDispatcher) {
            context.resources.openRawResource(resId).use { inputStream ->
                val file = tempFileProvider.provideTempFile(fileExtension)
                FileUtils.copyToFile(inputStream, file)
                file
            }
        }
    }

    /**
     * Encodes on the IO dispatcher; use closes the output stream before the file is returned.
     */
    private suspend fun writeBitmap(bitmap: Bitmap): File {
        return withContext(ioDispatcher) {
            val file = tempFileProvider.provideTempFile(".png")
            file.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, outputStream)
            }
            file
        }
    }
}
