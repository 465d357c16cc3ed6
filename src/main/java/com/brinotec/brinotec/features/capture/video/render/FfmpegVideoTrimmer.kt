/*
 * Trims a video by running an FFmpeg stream-copy command built from a VideoTrimmer.Request.
 * trimVideo turns the request's files and start and end durations into one command string.
 * runCommand then suspends the caller until FFmpegKit's asynchronous session reports back. Success
 * and FFmpeg-side cancellation both resume normally, and any other return code is thrown as
 * IllegalStateException. Cancelling the calling coroutine cancels the running FFmpeg session.
 */
package com.brinotec.brinotec.features.capture.video.render

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject

class FfmpegVideoTrimmer @Inject constructor() : VideoTrimmer {
    override suspend fun trimVideo(request: VideoTrimmer.Request) {
        val inputPath = request.inputFile.absolutePath
        val outputPath = request.outputFile.absolutePath
        // -ss and -to before -i seek the input before decoding and stop it at the end, both as
        // positions in the input, and -c copy copies streams without re-encoding.
        val command = "-ss ${request.trimStart.toFfmpegString()} -to ${request.trimEnd.toFfmpegString()} -i $inputPath -c copy $outputPath"

        runCommand(command)
    }

    private suspend fun runCommand(command: String) =
        suspendCancellableCoroutine<Unit> { continuation ->
            LogInstrumentation.d(TAG, "Running command: $command")
            // The callback runs when the session ends, so the result is decided here rather than
            // from the value executeAsync returns.
            val session = FFmpegKit.executeAsync(command) { session ->
                if (ReturnCode.isSuccess(session.returnCode)) {
                    continuation.resume(Unit)
                } else if (ReturnCode.isCancel(session.returnCode)) {
                    LogInstrumentation.d(TAG, "FFmpeg session was cancelled")
                    // A cancelled session returns without error, so callers cannot tell it apart
                    // from a completed trim.
                    continuation.resume(Unit)
                } else {
                    continuation.resumeWithException(
                        IllegalStateException("Trimming with FFmpeg failed with return code ${session.returnCode}"),
                    )
                }
            }

            // This ties coroutine cancellation to the FFmpeg session so that abandoned trims stop
            // the native work.
            continuation.invokeOnCancellation {
                session.cancel()
            }
        }

    /**
     * Converts to seconds with a fractional part, for example 1500 ms gives "1.5" and 90 s gives
     * "90.0", dropping anything below a millisecond.
     */
    private fun Duration.toFfmpegString(): String {
        return (inWholeMilliseconds.toFloat() / 1000.0f).toString()
    }

    companion object {
        const val TAG = "FfmpegVideoTrimmer"
    }
}
