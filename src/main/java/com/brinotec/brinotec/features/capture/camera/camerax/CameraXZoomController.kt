/*
 * Stores the requested zoom ratio, clamped to the camera's current zoom range, and applies it to
 * the camera; the listener registered with the manager reapplies the stored ratio later.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import androidx.camera.core.ZoomState
import com.brinotec.brinotec.features.capture.camera.core.ZoomController
import javax.inject.Inject

class CameraXZoomController @Inject constructor(
    private val cameraXManager: CameraXManager
) : ZoomController {

    private var _zoomRatio: Float = 1f
    init {
        cameraXManager.addOnResumeListener { setZoomRatio(_zoomRatio) }
    }

    override suspend fun setZoomRatio(zoomRatio: Float) {
        val zoomState = awaitZoomState()
        // The clamped value is what gets stored, so with a range of 1 to 8 a request of 12f is
        // saved and reapplied as 8f.
        _zoomRatio = zoomRatio.coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
        cameraXManager.awaitCamera().cameraControl.setZoomRatio(_zoomRatio)
    }

    suspend fun awaitZoomState(): ZoomState =
        cameraXManager.awaitCamera().cameraInfo.zoomState.value!!

    fun clearZoomRatio() {
        _zoomRatio = 1f
    }
}
