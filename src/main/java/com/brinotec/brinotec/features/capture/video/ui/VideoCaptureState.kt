/*
 * Models the video recording lifecycle as a closed set of states. Only Started holds data: the
 * recording session and the elapsed time. Each duration update either returns the same instance, a
 * new Started with the new time, or Stopped. Stopping always ends the session before Stopped is
 * returned.
 */
package com.brinotec.brinotec.features.capture.video.ui

import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.capture.camera.core.VideoCapture
import com.brinotec.brinotec.features.capture.video.domain.VideoFile
import kotlin.time.Duration

sealed class VideoCaptureState {

    data object Idle : VideoCaptureState()

    data object Ready : VideoCaptureState()

    data class Started(
        private val recordingSession: VideoCapture.Session,
        private val duration: Duration = Duration.ZERO
    ) : VideoCaptureState() {

        val durationString = duration.toPrettyString()

        /**
         * True only while the duration is still its default of zero.
         */
        fun hasJustStarted() = duration == Duration.ZERO

        fun stop(): Stopped {
            recordingSession.stop()
            return Stopped
        }

        /**
         * Returns this when the whole seconds match, so 1.2s followed by 1.7s (both 1) keeps the
         * same instance. Reaching MAX_VIDEO_DURATION stops the session as a side effect and yields
         * Stopped.
         */
        fun updateDuration(duration: Duration): VideoCaptureState {
            return when {
                duration.inWholeSeconds == this.duration.inWholeSeconds -> {
                    // We don't refresh state twice a second.
                    this
                }
                duration >= VideoCaptureViewModel.MAX_VIDEO_DURATION -> {
                    // If we are outside of allowed range, we stop the recording.
                    stop()
                }
                else -> {
                    Started(
                        recordingSession,
                        duration
                    )
                }
            }
        }
    }

    data object Stopped : VideoCaptureState()

    data class Saved(val videoFile: VideoFile) : VideoCaptureState()

    data object Error : VideoCaptureState()
}
