package com.brinotec.brinotec.features.capture.video.ui.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.core.framework.file.FileMover
import com.brinotec.brinotec.features.capture.video.domain.VideoFile
import com.brinotec.brinotec.features.capture.video.render.VideoTrimmer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File

import kotlin.time.Duration

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * tourId and videoFile come from Factory.create; the other dependencies are injected.
 */
class VideoValidationViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    @Assisted private val videoFile: VideoFile,
    private val videoSaver: VideoSaver,
    private val fileMover: FileMover,
    private val videoTrimmer: VideoTrimmer,
    private val tourSummaryRepository: TourSummaryRepository
) : ViewModel() {

    private data class TrimData(
        val start: Duration,
        val end: Duration
    )

    @AssistedFactory
    interface Factory {
        fun create(
            tourId: TourId,
            videoFile: VideoFile
        ): VideoValidationViewModel
    }

    private val _state = MutableStateFlow<VideoValidationState>(VideoValidationState.Idle)
    val state: StateFlow<VideoValidationState>
        get() = _state

    private var trimData: TrimData? = null

    /**
     * Reads the repository on every access rather than caching the name.
     */
    val tourName: String
        get() = tourSummaryRepository.getTourSummary(tourId).name

    /**
     * Saves the video, optionally trimming it if trim positions have been provided.
     */
    fun saveVideo() {
        saveWithFileOperation { source, request ->
            val trim = trimData
            if (trim != null) {
                videoTrimmer.trimVideo(
                    VideoTrimmer.Request(
                        inputFile = source,
                        outputFile = request,
                        trimStart = trim.start,
                        trimEnd = trim.end
                    )
                )
            } else {
                // Without trim positions, the captured file is moved, not copied.
                fileMover.moveFile(source, request)
            }
        }
    }

    /**
     * Stores the trim positions to be used when saving the video.
     */
    fun trimVideo(start: Duration, end: Duration) {
        // A later call replaces earlier positions; start and end are stored unchecked.
        trimData = TrimData(start, end)
    }

    /**
     * Discards the video without saving it.
     */
    fun discardVideo() {
        // Only changes state; the captured file is left untouched here.
        _state.value = VideoValidationState.Discarded
    }

    /**
     * Save logic used by [saveVideo].
     *
     * Sets the state to [VideoValidationState.Saving], then in a coroutine:
     * 1. Requests a video saving from [VideoSaver].
     * 2. Executes the given [fileOperation] (move or trim) the video file to destination provided by [VideoSaver].
     * 3. Confirms the save with [VideoSaver].
     * 4. Updates the state to [VideoValidationState.Saved] on success or [VideoValidationState.Failed] on failure.
     *
     * @param fileOperation a suspending lambda that receives the source file and destination file,
     * and allows to define how the video file should be handled (i.e., trim it, move it, etc.).
     */
    private fun saveWithFileOperation(
        fileOperation: suspend (source: File, destination: File) -> Unit
    ) {
        // Set before the coroutine starts, so observers see Saving at once.
        _state.value = VideoValidationState.Saving
        viewModelScope.launch {
            // This screen always reports the rear camera.
            val saveRequest = videoSaver.requestVideoSaving(
                tourId = tourId,
                origin = VideoSaver.Origin.VIDEO_CAPTURE,
                offlineOnly = false
            )

            // Runs before the save is confirmed, so the output file is in place when save is
            // called.
            try {
                fileOperation(videoFile.toFile(), saveRequest.outputFile)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                _state.value = VideoValidationState.Failed
                return@launch
            }

            // Only IllegalStateException from save maps to Failed.
            _state.value = try {
                val videoId = videoSaver.save(saveRequest)
                VideoValidationState.Saved(videoId)
            } catch (_: IllegalStateException) {
                VideoValidationState.Failed
            }
        }
    }
}
