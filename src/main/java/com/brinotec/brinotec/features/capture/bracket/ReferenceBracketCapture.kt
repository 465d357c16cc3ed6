/*
 * Takes the reference frame of an exposure bracket. It optionally triggers autofocus, then writes
 * the starting exposure time, ISO and derived exposure value to the metadata writer. It then lets
 * quirk handling run, captures into the given file and locks 3A. The returned Bracket is tagged
 * REFERENCE and carries the exposure time and ISO read after the lock. The initial values are read
 * before quirk handling and capture, so the metadata records the camera's state ahead of both.
 */
package com.brinotec.brinotec.features.capture.bracket

import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureValue
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.QuirkApplier
import com.brinotec.brinotec.features.capture.camera.core.AutoFocusController
import com.brinotec.brinotec.features.capture.camera.core.AutoLockController
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.camera.core.ImageCapture
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataKeys
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter

import java.io.File

import javax.inject.Inject

class ReferenceBracketCapture @Inject constructor(
    private val autoLockController: AutoLockController,
    private val imageCapture: ImageCapture,
    private val exposureTimeController: ExposureTimeController,
    private val quirkApplier: QuirkApplier,
    private val cameraXManager: CameraXManager,
    private val autoFocusController: AutoFocusController,
    private val cameraCharacteristics: CameraCharacteristics,
) {
    suspend fun captureReferenceBracket(
        file: File,
        metadataWriter: CaptureMetadataWriter
    ): Bracket {
        triggerAutoFocus()
        saveInitialValues(metadataWriter)
        quirkApplier.applyBeforeCapture(metadataWriter)
        imageCapture.captureImage(file)
        // 3A is locked only after the reference image is written, so the exposure time and ISO
        // read next come from the locked state rather than the initial readings.
        autoLockController.lock3A()

        val exposureTime = exposureTimeController.getExposureTime()
        val iso = exposureTimeController.getIso()
        return Bracket(file, exposureTime, iso, BracketType.REFERENCE)
    }

    private suspend fun saveInitialValues(metadataWriter: CaptureMetadataWriter) {
        val initialTime = exposureTimeController.getExposureTime()
        val initialIso = exposureTimeController.getIso()
        val fNumber = cameraCharacteristics.getFNumber()
        // Combines the initial exposure time, the lens f-number and the initial ISO into one
        // exposure value, stored alongside the raw readings.
        val initialEv = ExposureValue.of(initialTime, fNumber, initialIso)

        metadataWriter[CaptureMetadataKeys.initialExposureTime] = initialTime
        metadataWriter[CaptureMetadataKeys.initialIso] = initialIso
        metadataWriter[CaptureMetadataKeys.initialExposureValue] = initialEv
    }

    // Autofocus is skipped when the user already focused by tapping.
    private suspend fun triggerAutoFocus() {
        if (!cameraXManager.tapToFocusTriggered) {
            autoFocusController.triggerAutoFocus()
        }
    }
}
