package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Log

/**
 * Logs the progress of each request of a capture burst. It does not change the capture.
 */
internal class LogCaptureCallback : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureStarted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        timestamp: Long,
        frameNumber: Long
    ) {
        Log.d(TAG, "Capture started: frame $frameNumber")
    }

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
        Log.d(TAG, "Capture completed: frame ${result.frameNumber}")
    }

    override fun onCaptureFailed(
        session: CameraCaptureSession,
        request: CaptureRequest,
        failure: CaptureFailure
    ) {
        Log.e(TAG, "Capture failed: frame ${failure.frameNumber}, reason ${failure.reason}")
    }

    override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
        Log.w(TAG, "Capture sequence $sequenceId aborted")
    }

    private companion object {
        const val TAG = "LogCaptureCallback"
    }
}
