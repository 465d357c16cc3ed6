/*
 * Runs FFmpeg command strings asynchronously through FFmpegKit and exposes them to coroutine
 * callers in two ways. runCommandWithStatus returns a cold flow that emits Started progress from
 * each statistics callback, then one final Completed or Failed status, and then closes. runCommand
 * instead suspends until the session ends and throws FfmpegException on failure. Both paths cancel
 * the FFmpeg session when the caller stops waiting, and both classify a finished session with the
 * companion's getStatus.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Session
import com.arthenica.ffmpegkit.SessionState
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.core.SpeedRenderProgress
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class FfmpegCommandRunner @Inject constructor(
	private val exceptionLogger: ExceptionLogger,
) {

	/**
	 * Each collection of the returned flow starts a new FFmpeg session; videoDuration is the total
	 * that progress is measured against.
	 */
	fun runCommandWithStatus(command: String, videoDuration: Duration): Flow<RenderStatus> {
		return callbackFlow {
			LogInstrumentation.d(TAG, "Running command: $command")
			val sessionCompleteCallback = FFmpegSessionCompleteCallback { session ->
				trySend(session.getStatus())
				// A failure is reported to exceptionLogger before the channel closes, so the
				// failing stack trace is logged exactly once per session.
				if (session.getStatus() == RenderStatus.Failed) {
					session.logError()
				}
				// Closing after the final status ends collection and triggers awaitClose, whose
				// cancel then targets an already finished session.
				close()
			}

			val logCallback = LogCallback {
				LogInstrumentation.d(TAG, it.message)
			}

			val statisticsCallback = StatisticsCallback {  statistics ->
				val progress = statistics.getProgress(videoDuration)
				// trySend does not suspend, so these calls from FFmpegKit's callback thread never
				// block it; values sent after close are dropped.
				trySend(RenderStatus.Started(progress))
			}

			val session = FFmpegKit.executeAsync(
				command,
				sessionCompleteCallback,
				logCallback,
				statisticsCallback
			)

			// Keeps the producer alive until close() or collector cancellation; on cancellation
			// session.cancel stops the running FFmpeg process.
			awaitClose {
				session.cancel()
			}
		}
	}

	/**
	 * Registers no log or statistics callbacks, and reports failure by throwing rather than by
	 * emitting a status.
	 */
	suspend fun runCommand(command: String) {
		suspendCancellableCoroutine { continuation ->
			LogInstrumentation.d(TAG, "Running command: $command")
			val session = FFmpegKit.executeAsync(command) { session ->
				if (session.getStatus() == RenderStatus.Failed) {
					continuation.resumeWithException(FfmpegException("Ffmpeg rendering failed ${session.failStackTrace}"))
				} else {
					continuation.resume(Unit)
				}
			}

			continuation.invokeOnCancellation {
				session.cancel()
			}
		}
	}

	private fun Statistics.getProgress(videoDuration: Duration): RenderProgress {
		// Statistics.time is in milliseconds of processed output, e.g. 12500 becomes 12.5 seconds
		// elapsed.
		val timeElapsed = time.toDuration(DurationUnit.MILLISECONDS)
		// Speeds at or below 0.2 are passed as null, e.g. 0.15 gives no render speed while 1.3 is
		// kept.
		val speed = speed.takeIf { it > 0.2 }
		return SpeedRenderProgress(timeElapsed, videoDuration, renderSpeed = speed)
	}

	private fun Session.logError() {
		val stackTrace = failStackTrace
		exceptionLogger.logException(
			FfmpegException("Ffmpeg rendering failed $stackTrace"),
			TAG,
			stackTrace
		)
	}

	companion object {
		private const val TAG = "FfmpegCommandRunner"

		private fun Session.getStatus(): RenderStatus =
			when (state) {
				// Only a COMPLETED session with a success return code counts as Completed; a
				// non-success code there, or any other state, maps to Failed.
				SessionState.COMPLETED -> if (ReturnCode.isSuccess(returnCode))
					RenderStatus.Completed else RenderStatus.Failed
				else -> RenderStatus.Failed
			}
	}
}
