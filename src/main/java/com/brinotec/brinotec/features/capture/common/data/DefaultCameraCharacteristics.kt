/*
 * Checks whether the device has a back-facing camera that supports manual exposure control. It
 * does this by asking the CameraX process camera provider about a selector whose filter reads each
 * camera's Camera2 characteristics. The check suspends until the provider future completes.
 */
package com.brinotec.brinotec.features.capture.common.data

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DefaultCameraCharacteristics @Inject constructor(
    @ApplicationContext private val context: Context
) {

    suspend fun isCameraXImplementationSupported(): Boolean {
        // Check if CameraX is supported
        val cameraProvider = ProcessCameraProvider.getInstance(context).await()
        // The result is true when at least one camera meets both the back-facing requirement and
        // the filter below.
        return cameraProvider.hasCamera(CAMERA_X_FEATURES_SELECTOR)
    }

    companion object {
        /**
         * Defines the [CameraSelector] used by the application to select a device's rear camera.
         */
        private val CAMERA_X_FEATURES_SELECTOR = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .addCameraFilter { cameraInfos: MutableList<CameraInfo> ->
                // Select camera devices where manual mode exposures control is supported and where the sensor exposure and sensitivity range are defined
                cameraInfos.filter { cameraInfo: CameraInfo ->
                    val camera2CameraInfo = Camera2CameraInfo.from(cameraInfo)

                    // If the camera reports no AE mode list, it counts as having no manual mode
                    // and is rejected.
                    val hasManualAeMode = camera2CameraInfo
                        .getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)
                        ?.contains(CameraCharacteristics.CONTROL_AE_MODE_OFF) ?: false

                    val exposureRange = camera2CameraInfo
                        .getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)

                    val sensitivityRange = camera2CameraInfo
                        .getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)

                    // The ranges are checked only for presence, not for their bounds, so a camera
                    // that reports any range passes.
                    hasManualAeMode && exposureRange != null && sensitivityRange != null
                }
            }
            .build()
    }
}
