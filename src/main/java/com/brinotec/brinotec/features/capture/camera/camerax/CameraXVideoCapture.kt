/*
 * Records video with audio into a given file through the manager's CameraX video capture use case,
 * and exposes the recording as a session with a state flow and a stop method. captureVideo sets
 * the target rotation from the current screen orientation, then builds a cold callbackFlow. The
 * recording starts only when that flow is collected, and only then is the shared recording
 * variable filled, so calling stop before collection does nothing. Recorder events are mapped to
 * Recording, Saved or Failed states, and the flow closes after the final one.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.content.Context
import android.net.Uri
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import com.brinotec.brinotec.core.framework.thread.MainThreadExecutor
import com.brinotec.brinotec.features.capture.camera.core.VideoCapture
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CameraXVideoCapture @Inject constructor(
    @ApplicationContext private val context: Context,
    @MainThreadExecutor private val mainThreadExecutor: Executor,
    private val cameraXManager: CameraXManager
) : VideoCapture {

    override fun captureVideo(
        file: File
    ): VideoCapture.Session {
        // Throws if the manager holds no video capture use case, so that use case must exist
        // before this is called.
        val videoCapture = cameraXManager.videoCapture!!
        videoCapture.targetRotation = cameraXManager.screenOrientation.toSurfaceRotation()

        var recording: Recording? = null
        val sessionFlow = callbackFlow {
            val recordingRequest = videoCapture.output
                .prepareRecording(
                    context,
                    FileOutputOptions.Builder(file).build()
                )
                .withAudioEnabled()
            // Events arrive on the main thread executor; events that map to null, such as start or
            // pause, are dropped.
            recording = recordingRequest.start(mainThreadExecutor) { event ->
                val nextState = event.toVideoCaptureState()
                if (nextState != null) {
                    // Waits for buffer space rather than dropping the state when the collector
                    // lags behind.
                    trySendBlocking(nextState)
                    if (nextState.isFinal) {
                        channel.close()
                    }
                }
            }
            // Keeps the flow open until a final state closes the channel or the collector cancels.
            awaitClose()
        }
        return object : VideoCapture.Session {
            override val state: Flow<VideoCapture.State> get() = sessionFlow

            override fun stop() {
                recording?.stop()
            }
        }
    }

    private fun VideoRecordEvent.toVideoCaptureState(): VideoCapture.State? = when (this) {
        is VideoRecordEvent.Status -> {
            // Status events repeat while recording, each carrying the total recorded time so far;
            // for example, 1_500_000_000 ns becomes 1.5 s.
            VideoCapture.Recording(
                duration = recordingStats.recordedDurationNanos.toDuration(DurationUnit.NANOSECONDS)
            )
        }

        is VideoRecordEvent.Finalize -> {
            if (isFailed()) {
                VideoCapture.Failed
            } else {
                VideoCapture.Saved
            }
        }

        else -> null
    }

    /**
     * A finalize event with no error but an output URI equal to Uri.EMPTY still counts as Failed.
     */
    private fun VideoRecordEvent.Finalize.isFailed(): Boolean =
        hasError() || outputResults.outputUri == Uri.EMPTY
}
