/*
 * Runs a three-azimuth bracketed photo capture on a connected rotator, then blends a preview that
 * is later saved or cancelled. setupRotator must first reach Idle with a rotator; startCapture
 * then captures one bracket set per azimuth. Every state the use-case flows emit passes through
 * handlePhotoCapture, which mirrors it into currentCaptureState, collects the brackets and chains
 * the next capture or the preview. capturedFiles, previewFile and the azimuth counter persist
 * across these calls until cancel or save resets them.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.core.framework.math.Angle
import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.rotator.Rotator
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner.Failure
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner.FailureReason
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner.Success
import com.brinotec.brinotec.features.capture.uwahdr.data.AzimuthBracket
import com.brinotec.brinotec.features.capture.uwahdr.data.Captured
import com.brinotec.brinotec.features.capture.uwahdr.data.ConnectingRotator
import com.brinotec.brinotec.features.capture.uwahdr.data.DisconnectedRotator
import com.brinotec.brinotec.features.capture.uwahdr.data.Idle
import com.brinotec.brinotec.features.capture.uwahdr.data.MultiAnglePhotoCaptureState
import com.brinotec.brinotec.features.capture.uwahdr.data.PreviewReady
import com.brinotec.brinotec.features.capture.uwahdr.data.ReadyForNextCapture

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Only tourId is supplied per instance through Factory; the use cases and scanner come from
 * injection.
 */
class MABracketPhotoHandlerImpl @AssistedInject constructor(
    private val captureUseCase: MAPhotoCaptureUseCase,
    private val saveCaptureUseCase: MAPhotoSaveUseCase,
    private val cancelCaptureUseCase: MAPhotoCancelUseCase,
    private val previewGenerateUseCase: MAPhotoBlendUseCase,
    private val rotatorScanner: RotatorScanner,
    @Assisted private val tourId: TourId
) {
    /**
     * Set only when a PreviewReady state arrives, and handed to cancel and save before they null
     * it.
     */
    private var previewFile: File? = null
    /**
     * This accumulates the brackets of all azimuths. Only cancel() and save() clear it.
     */
    private var capturedFiles = mutableListOf<AzimuthBracket>()


    /**
     * Starts as DisconnectedRotator so the first setupRotator call scans instead of going straight
     * to Idle.
     */
    private val _currentCaptureState = MutableStateFlow<MultiAnglePhotoCaptureState>(DisconnectedRotator)
    val currentCaptureState: StateFlow<MultiAnglePhotoCaptureState> = _currentCaptureState


    private val _rotator = MutableStateFlow<Rotator?>(null)
    val rotator: StateFlow<Rotator?> = _rotator

    /**
     * Number of azimuths captured so far, from 0 up to TOTAL_AZIMUTH_COUNT, and the index passed
     * to each capturePhoto call.
     */
    private val _currentAzimuth = MutableStateFlow(0)

    private val _rotatorScannerFailure = MutableStateFlow<FailureReason?>(null)
    val rotatorScannerFailure: StateFlow<FailureReason?> = _rotatorScannerFailure

    /**
     * With no replay or buffer, emissions made while nobody collects are dropped, so observers
     * must already be subscribed when the rotator disconnects.
     */
    private val _rotatorConnectionLostTrigger = MutableSharedFlow<Unit>()
    val rotatorConnectionLostTrigger: SharedFlow<Unit> = _rotatorConnectionLostTrigger
    

    private var captureMode: CaptureMode = CaptureMode.INTERIOR
    
    private val rotatorMode: Boolean = true

    /**
     * After a successful scan this call stays suspended for as long as the rotator remains
     * connected and returns only after disconnect cleanup.
     */
    suspend fun setupRotator() {
        // If rotatorMode is disabled, or we're not disconnected, go straight to Idle without scanning
        if (!rotatorMode || _currentCaptureState.value !is DisconnectedRotator) {
            // A blended preview waiting on the validation screen is kept for the user's choice
            _currentCaptureState.update { if (it is PreviewReady) it else Idle }
            return
        }

        // Clears an earlier failure reason so observers do not show a stale scan error during a
        // new attempt.
        _rotatorScannerFailure.value = null
        _currentCaptureState.update { ConnectingRotator }
        when (val rotatorScanResult = rotatorScanner.scanForRotators()) {
            is Success -> {
                handleSuccessfulRotatorScan(rotatorScanResult)
            }
            is Failure -> {
                _currentCaptureState.update { DisconnectedRotator }
                _rotatorScannerFailure.value = rotatorScanResult.reason
            }
        }
    }

    private suspend fun handleSuccessfulRotatorScan(rotatorScanResult: Success) {
        // Only the first scan result is tried; any others are ignored, and a null from connect()
        // counts as a failed connection.
        val rotator = rotatorScanResult.results.firstOrNull()?.connect()
        if (rotator == null || rotator.isConnected.first() != true) {
            _currentCaptureState.value = DisconnectedRotator
            return
        }

        // The rotator is published before Idle so code reacting to Idle finds it when startCapture
        // reads _rotator.
        _rotator.value = rotator
        _currentCaptureState.value = Idle

        // Suspend until the rotator reports it is no longer connected
        rotator.isConnected.first { !it }

        // cancel() pushes its own states into currentCaptureState, so DisconnectedRotator is set
        // afterwards to be the final state.
        cancel()
        _currentCaptureState.value = DisconnectedRotator
        // A null rotator makes any later startCapture return without capturing.
        _rotator.value = null
        LogInstrumentation.i(TAG, "setupRotator: Rotator disconnected")
        _rotatorConnectionLostTrigger.emit(Unit)
    }

    /**
     * Has no effect when no rotator is held; state cleanup happens only once isConnected turns
     * false.
     */
    fun disconnectRotator() {
        _rotator.value?.close()
    }

    /**
     * The whole sequence, all azimuths plus the preview, runs inside this call because each
     * handled state starts the next step in nested collects.
     */
    suspend fun startCapture() {

        if (!rotatorMode) {
            captureNextAzimuth();
        } else {
            // we are in rotator mode, if we don't have a rotator, we can't do anything
            val currentRotator = _rotator.value ?: return
            // otherwise, rotate to the far left before starting capture
            currentRotator.rotate(Angle.fromDegrees(ANGLE_ROTATE_LEFT))

            captureNextAzimuth();
        }
    }

    private suspend fun captureNextAzimuth() {
        captureUseCase.capturePhoto(captureMode, _currentAzimuth.value)
            .collect { photoCaptureState ->
                handlePhotoCapture(photoCaptureState)
            }
    }
    
        
    /**
     * The preview and brackets are handed over before being cleared, so the cancel flow sees them
     * while it runs.
     */
    suspend fun cancel() {
        cancelCaptureUseCase.cancelMACapture(previewFile, capturedFiles)
            .collect { photoCaptureState ->
                handlePhotoCapture(photoCaptureState)
            }

        previewFile = null
        capturedFiles.clear()
        _currentAzimuth.value = 0
    }

    suspend fun save() {
        saveCaptureUseCase.savePhotoCapture(tourId, capturedFiles, previewFile)
            .collect { photoCaptureState ->
                handlePhotoCapture(photoCaptureState)
            }

        previewFile = null
        // A new list is assigned instead of clear(), so the list object given to savePhotoCapture
        // keeps its contents.
        capturedFiles = mutableListOf()
        _currentAzimuth.value = 0
    }

    private suspend fun createPreview() {
        previewGenerateUseCase.createPreview(capturedFiles)
            .collect { photoCaptureState ->
                handlePhotoCapture(photoCaptureState)
            }
    }

    /**
     * Example: after the first Captured the azimuth becomes 1, which is below 3, so
     * ReadyForNextCapture(1, 3) is published, the rotator turns -25 and azimuth 1 is captured; the
     * third Captured makes it 3, so the rotator turns +25 and the preview is built.
     */
    private suspend fun handlePhotoCapture(state: MultiAnglePhotoCaptureState) {
        // Every emitted state is published first; a Captured state is at once replaced by
        // ReadyForNextCapture on the non-final path.
        _currentCaptureState.value = state
        
        // Handle auto-capture continuation logic
        if (state is Captured) {
            capturedFiles.addAll(state.brackets)
            _currentAzimuth.value += 1

            // The azimuth only grows by 1 from 0 and is reset by cancel() and save(), so an equality check is
            // enough.
            if (_currentAzimuth.value == TOTAL_AZIMUTH_COUNT) {
                // all azimuths have been captured, so spin back to the
                // starting point before preview

                rotator.value?.rotate(Angle.fromDegrees(ANGLE_ROTATE_LEFT))

                // The PreviewReady state this emits returns through this method and sets
                // previewFile.
                createPreview()
            }
            else {

                _currentCaptureState.value = ReadyForNextCapture(_currentAzimuth.value, TOTAL_AZIMUTH_COUNT)
                rotator.value?.rotate(Angle.fromDegrees(ANGLE_ROTATE_RIGHT))
                captureNextAzimuth();
            }
        } else if (state is PreviewReady) {
            previewFile = state.previewFile
        }
    }
    
    @AssistedFactory
    interface Factory {
        fun create(tourId: TourId): MABracketPhotoHandlerImpl
    }

    companion object {
        /**
         * Requested turns are +25 at start, -25 after each of the first two azimuths and +25 after
         * the last, summing to zero.
         */
        const val TOTAL_AZIMUTH_COUNT = 3
        const val ANGLE_ROTATE_LEFT = 25
        const val ANGLE_ROTATE_RIGHT = -ANGLE_ROTATE_LEFT
    }
}
