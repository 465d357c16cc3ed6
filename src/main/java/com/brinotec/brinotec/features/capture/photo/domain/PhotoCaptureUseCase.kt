/*
 * Runs one bracketed photo capture as a cold flow. It opens a pending save request, captures a
 * reference bracket, derives more brackets from generated exposure times, and hands everything to
 * the request to finish saving. The flow emits Captured once all brackets are shot, then
 * PreviewReady with the request, or Failed on an ordinary error. Every bracket takes its file from
 * the same pending request. One metadata holder gathers what capture writes plus the lens flag,
 * and is then read through PhotoCaptureMetadata.
 */
package com.brinotec.brinotec.features.capture.photo.domain

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.capture.bracket.Bracket
import com.brinotec.brinotec.features.capture.bracket.BracketingCapture
import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.bracket.PhotoBracketing
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGenerator
import com.brinotec.brinotec.features.capture.camera.core.CameraLens
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataHolder
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataKeys
import com.brinotec.brinotec.features.capture.photo.data.BracketPhotoSaver
import com.brinotec.brinotec.features.capture.photo.data.PendingPhotoSavingRequest

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PhotoCaptureUseCase @Inject constructor(
    private val bracketPhotoSaver: BracketPhotoSaver,
    private val exposureTimesGenerator: ExposureTimesGenerator,
    @PhotoBracketing private val bracketingCapture: BracketingCapture,
    private val cameraLensController: CameraLensController,
) {
    fun capturePhoto(tourId: TourId, captureMode: CaptureMode): Flow<State> = flow {
        // This call is outside the try, so if it fails the error reaches the collector instead of
        // becoming Failed.
        val pendingRequest = bracketPhotoSaver.requestPhotoSaver(tourId)

        try {
            val metadataHolder = CaptureMetadataHolder()
            val referenceBracket = bracketingCapture.captureReferenceBracket(
                pendingRequest.nextBracketFile(),
                metadataWriter = metadataHolder,
            )
            // Records the lens that is active just after the reference shot.
            metadataHolder.fillWithMetadata()

            val exposureTimes = exposureTimesGenerator.generateExposureTimes(captureMode)
            // Each exposure time gives one bracket copied from the reference with a new file. For
            // example, three times give three brackets, four in total with the reference.
            val bracketsPhotos = exposureTimes.map { exposureTime ->
                Bracket.fromReference(
                    referenceBracket,
                    file = pendingRequest.nextBracketFile(),
                    exposureTime
                )
            }

            bracketingCapture.captureBrackets(bracketsPhotos, metadataWriter = metadataHolder)
            this@flow.emit(State.Captured)

            val photoCaptureMetadata = PhotoCaptureMetadata(
                tourId,
                captureMode,
                listOf(referenceBracket) + bracketsPhotos,
                metadataHolder,
            )
            val photoSaveResult = pendingRequest.stopCapture(photoCaptureMetadata)

            this@flow.emit(State.PreviewReady(photoSaveResult))
        } catch (ex: CancellationException) {
            // Cancelling still releases the request, and rethrowing lets coroutine cancellation go
            // on.
            pendingRequest.cancel()

            throw ex
        } catch (ex: Exception) {
            // A later error, even one after Captured, still cancels the request and ends with
            // Failed.
            pendingRequest.cancel()

            this@flow.emit(State.Failed)
        }
    }

    private fun CaptureMetadataHolder.fillWithMetadata() {
        // This is true only for WIDE_ANGLE; any other active lens stores false.
        this[CaptureMetadataKeys.isWideAngleLens] = cameraLensController.activeLens == CameraLens.WIDE_ANGLE
    }

    sealed class State {
        data object Captured : State()
        data class PreviewReady(val request: PendingPhotoSavingRequest) : State()
        data object Failed : State()
    }
}
