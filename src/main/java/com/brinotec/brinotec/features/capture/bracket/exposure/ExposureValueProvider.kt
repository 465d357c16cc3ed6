/*
 * Computes the exposure value of the camera's current exposure time, aperture and ISO with the
 * same ExposureValue.of formula that ExposureTimesGeneratorV1 uses as its bracket base.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import javax.inject.Inject

class ExposureValueProvider @Inject constructor(
    private val exposureTimeController: ExposureTimeController,
    private val cameraCharacteristics: CameraCharacteristics,
) {

    suspend fun provideExposureValue(): ExposureValue {
        val exposureTime = exposureTimeController.getExposureTime()
        val fNumber = cameraCharacteristics.getFNumber()
        val iso = exposureTimeController.getIso()
        // All three inputs are read afresh on each call, so the result follows the camera's
        // current settings.
        return ExposureValue.of(
            exposureTime,
            fNumber,
            iso,
        )
    }
}
