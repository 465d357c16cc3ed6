package com.brinotec.brinotec.features.capture.camera.camerax

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import com.brinotec.brinotec.features.capture.camera.core.AutoLockController
import javax.inject.Inject

class CameraXAutoController @Inject constructor(
	private val camera2Interop: Camera2Interop
) : AutoLockController {

	/**
	 * Keep auto focus on for now
	 */
	override suspend fun lock3A() {
		// AE and AWB are locked only after a capture result confirms that AF mode is AUTO (or OFF on a
		// lens without autofocus), so AF has switched before exposure and white balance freeze.
		setAfModeToAuto()
		waitForAfModeToBeSetToAuto()
		lockAeAwb()
	}

	private suspend fun setAfModeToAuto() {
		camera2Interop.addCaptureRequestOptions {
			setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
		}
	}

	private suspend fun waitForAfModeToBeSetToAuto() {
		// This suspends until a matching result arrives, with no timeout.
		camera2Interop.waitForCaptureResult { captureResult ->
			val afMode = captureResult[CaptureResult.CONTROL_AF_MODE]
			afMode == CaptureRequest.CONTROL_AF_MODE_AUTO || afMode == CaptureRequest.CONTROL_AF_MODE_OFF
		}
	}

	private suspend fun lockAeAwb() {
		camera2Interop.addCaptureRequestOptions {
			setCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK, true)
			setCaptureRequestOption(CaptureRequest.CONTROL_AWB_LOCK, true)
		}
	}

}
