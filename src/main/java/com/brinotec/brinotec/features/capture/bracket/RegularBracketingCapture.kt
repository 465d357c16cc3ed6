/*
 * Captures a batch of exposure brackets, with the reference shot handed off to
 * ReferenceBracketCapture. For the batch, it plays the shutter sound and turns noise reduction on.
 * It then records the resulting noise reduction mode in the metadata, captures the underexposed
 * brackets, turns noise reduction off and captures the overexposed ones. Only brackets of those
 * two types are taken. The batch runs inside a Firebase Performance trace, then clears the camera
 * characteristics and resets the tap-to-focus flag.
 */
package com.brinotec.brinotec.features.capture.bracket

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.brinotec.brinotec.features.capture.bracket.sound.ShutterSoundPlayer
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXSubversionProvider
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.camera.core.ImageCapture
import com.brinotec.brinotec.features.capture.camera.core.NoiseReductionController
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataKeys
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter
import java.io.File
import javax.inject.Inject

class RegularBracketingCapture @Inject constructor(
    private val imageCapture: ImageCapture,
    private val exposureTimeController: ExposureTimeController,
    private val cameraCharacteristics: CameraCharacteristics,
    private val cameraXManager: CameraXManager,
    private val shutterSoundPlayer: ShutterSoundPlayer,
    private val referenceBracketCapture: ReferenceBracketCapture,
    private val noiseReductionController: NoiseReductionController,
    private val cameraXSubversionProvider: CameraXSubversionProvider
) : BracketingCapture {

    override suspend fun captureReferenceBracket(
        file: File,
        metadataWriter: CaptureMetadataWriter
    ): Bracket {
        return referenceBracketCapture.captureReferenceBracket(file, metadataWriter)
    }

    /**
     * The mode is read right after enabling, so the metadata reflects the underexposed shots only.
     * If any capture throws, the cleanup at the end is skipped, though the trace is still stopped.
     */
    override suspend fun captureBrackets(
        brackets: Collection<Bracket>,
        metadataWriter: CaptureMetadataWriter
    ) = trace(brackets.count()) {
        shutterSoundPlayer.playShutterSound()

        setNoiseReductionEnabled(true)
        addNoiseReductionToMetadata(metadataWriter)

        captureBracketsOfType(brackets, BracketType.UNDEREXPOSED)

        setNoiseReductionEnabled(false)

        captureBracketsOfType(brackets, BracketType.OVEREXPOSED)

        cameraCharacteristics.clearAll()
        cameraXManager.tapToFocusTriggered = false
    }

    /**
     * Being inline lets the block call suspend functions, since its body is inlined into the
     * suspending caller.
     */
    private inline fun trace(bracketsCount: Int, block: () -> Unit) {
        val trace = Firebase.performance.newTrace("camerax_brackets_capture")
        trace.start()
        try {
            trace.putAttribute("brackets_count", bracketsCount.toString())
            trace.putAttribute(
                "camerax_subversion",
                cameraXSubversionProvider.getSubversion().toString()
            )
            block()
        } finally {
            trace.stop()
        }
    }

    /**
     * Brackets are captured one at a time in the collection's iteration order, each finishing
     * before the next begins.
     */
    private suspend fun captureBracketsOfType(brackets: Collection<Bracket>, type: BracketType) =
        brackets.filter { it.type == type }.forEach { captureBracket(it) }

    private suspend fun captureBracket(bracket: Bracket) {
        // Exposure time and ISO must be applied before the shot so the image uses this bracket's
        // settings.
        exposureTimeController.setExposureTime(bracket.exposureTime, bracket.iso)
        imageCapture.captureImage(bracket.file)
    }

    private suspend fun setNoiseReductionEnabled(enabled: Boolean) {
        noiseReductionController.setNoiseReductionEnabled(enabled);
    }

    private suspend fun addNoiseReductionToMetadata(metadataWriter: CaptureMetadataWriter) {
        metadataWriter[CaptureMetadataKeys.noiseReductionMode] = noiseReductionController.getNoiseReductionMode()
    }
}
