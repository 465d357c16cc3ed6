/*
 * Picks an ultra-wide back camera and points CameraX at it. The camera list comes from the
 * provider awaited through CameraXManager. Only Camera2-backed back cameras whose sensor is at
 * least 2000 pixels wide are candidates; of those with an intrinsic zoom ratio below 1, the lowest
 * ratio wins, and the outcome is logged either way. The device blacklist is checked on every
 * query, so a blacklisted device always reports no camera.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.lens

import android.hardware.camera2.CameraCharacteristics

import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.CameraInfo

import com.brinotec.brinotec.core.framework.coroutines.SuspendLazy
import com.brinotec.brinotec.core.framework.coroutines.suspendLazy
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager

class PhysicalWideAngleLensController(
    private val cameraXManager: CameraXManager,
    private val eventLogger: EventLogger,
) : WideAngleLensController {

    /**
     * Wraps the provider lookup in a SuspendLazy built with suspendLazy, so the search waits on
     * the camera provider instead of blocking.
     */
    private val findWideAngleCamera: SuspendLazy<CameraInfo?> = suspendLazy {
        val provider = cameraXManager.awaitCameraProvider()
        val cameraInfos = provider.availableCameraInfos
        cameraInfos.findWideAngleCamera()
    }

    override suspend fun isSupported(): Boolean {
        return getWideAngleCamera() != null
    }

    override suspend fun enableWideAngleLens() {
        // If there is no camera or the device is blacklisted, this returns without touching the
        // selector.
        val wideCameraInfo = getWideAngleCamera() ?: return

        cameraXManager.setCameraSelector {
            addCameraFilter { cameraInfos ->
                cameraInfos.filter { cameraInfo -> cameraInfo == wideCameraInfo }
            }
        }
    }

    private suspend fun getWideAngleCamera(): CameraInfo? =
        findWideAngleCamera.getValue().takeUnless { isBlackListed() }

    private fun isBlackListed(): Boolean = WideAngleLensBlackList.fromBuildData().isBlackListed()

    @OptIn(ExperimentalCamera2Interop::class)
    private fun List<androidx.camera.core.CameraInfo>.findWideAngleCamera(): androidx.camera.core.CameraInfo? {
        val backCameras = this.getBackCameras()
        // For example, back cameras with ratios 1.0, 0.6 and 0.5 leave 0.6 and 0.5 after the
        // filter, and 0.5 is chosen.
        return backCameras.filter { cameraInfo ->
            cameraInfo.intrinsicZoomRatio < 1f
        }.minByOrNull { cameraInfo ->
            cameraInfo.intrinsicZoomRatio
        }.also { wideAngleCamera ->
            logWideAngleCamera(wideAngleCamera = wideAngleCamera)
        }
    }

    @OptIn(ExperimentalCamera2Interop::class)
    private fun logWideAngleCamera(wideAngleCamera: Camera2CameraInfoImpl?) {
        if (wideAngleCamera == null) {
            eventLogger.logEvent("Capture - No physical UWA detected - auto")
        } else {
            eventLogger.logEvent(
                "Capture - Physical UWA detected - auto",
                mapOf(
                    "focal_length" to wideAngleCamera.getFocalLength().toString(),
                    "sensor_pixel_width" to wideAngleCamera.getPixelWidth().toString(),
                    "intrinsic_zoom_ratio" to wideAngleCamera.intrinsicZoomRatio.toString()
                )
            )
        }
    }

    @OptIn(ExperimentalCamera2Interop::class)
    private fun Camera2CameraInfoImpl.getFocalLength(): Float {
        return cameraCharacteristicsCompat
            .get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            ?.getOrNull(0) ?: 0f
    }

    @OptIn(ExperimentalCamera2Interop::class)
    private fun Camera2CameraInfoImpl.getPixelWidth(): Int {
        return cameraCharacteristicsCompat
            .get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)?.width ?: 0
    }

    @OptIn(ExperimentalCamera2Interop::class)
    private fun List<androidx.camera.core.CameraInfo>.getBackCameras(): List<Camera2CameraInfoImpl> {
        return this.filterIsInstance<Camera2CameraInfoImpl>()
            .filter { cameraInfo ->
                cameraInfo.lensFacing == CameraCharacteristics.LENS_FACING_BACK &&
                    cameraInfo.getPixelWidth() >= MIN_SENSOR_PIXEL_WIDTH
            }
    }

    companion object {
        private const val MIN_SENSOR_PIXEL_WIDTH = 2000
    }
}
