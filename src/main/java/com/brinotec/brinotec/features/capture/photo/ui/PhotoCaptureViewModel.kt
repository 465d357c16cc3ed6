/*
 * Drives the photo capture screen by turning stored capture preferences into a lens choice,
 * running a countdown, and then collecting the capture use case's flow into a PhotoCaptureState
 * flow that the UI observes. Two init coroutines run side by side: one sets the wide-angle default
 * on first run, and the other keeps the controller's lens in step with the preferences. Once a
 * preview is ready, blur detection runs on its own coroutine. Saving successfully or discarding
 * ends the session through reset, which returns the state to Idle.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import android.graphics.Bitmap

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.core.framework.time.secondsCountdown
import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.CameraLens
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController
import com.brinotec.brinotec.features.capture.common.data.CaptureLogger
import com.brinotec.brinotec.features.capture.common.domain.CaptureType
import com.brinotec.brinotec.features.capture.common.image.ImageBlurDetection
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences
import com.brinotec.brinotec.features.capture.photo.domain.PhotoCaptureUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoCaptureViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    private val cameraCharacteristics: CameraCharacteristics,
    captureLoggerFactory: CaptureLogger.Factory,
    private val cameraLensController: CameraLensController,
    private val photoCaptureUseCase: PhotoCaptureUseCase,
    private val photoCapturePreferencesDataStore: DataStore<PhotoCapturePreferences>,
    private val imageBlurDetection: ImageBlurDetection,
    private val exceptionLogger: ExceptionLogger,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(tourId: TourId): PhotoCaptureViewModel
    }

    /**
     * Holds only the job started by startCapture, so cancelCapture can stop the countdown and the
     * capture. The blur-detection and save coroutines are launched separately and are not tracked
     * here.
     */
    private var currentCaptureJob: Job? = null
    private val captureLogger = captureLoggerFactory.create(CaptureType.PHOTO)

    private val _state = MutableStateFlow<PhotoCaptureState>(PhotoCaptureState.Idle)
    internal val state: StateFlow<PhotoCaptureState> = _state

    private val _isWideAngleAvailable = MutableStateFlow(false)
    val isWideAngleAvailable: StateFlow<Boolean> = _isWideAngleAvailable

    /**
     * Written by the blur-detection coroutine after a preview is ready, so it reads false until
     * that check finishes. Reset sets it back to false.
     */
    var isImageBlurry: Boolean = false
        private set

    init {
        viewModelScope.launch {
            initializeWideAngle()
        }

        viewModelScope.launch {
            observeLens()
        }
    }

    /**
     * The collect does not return while preferences keep emitting, so this runs for the life of
     * viewModelScope and sets the lens again on every preference change.
     */
    private suspend fun observeLens() {
        photoCapturePreferencesDataStore.data.collect { preferences ->
            cameraLensController.setLens(
                if (preferences.isWideAngleLensEnabled) {
                    CameraLens.WIDE_ANGLE
                } else {
                    CameraLens.BACK
                },
            )
        }
    }

    /**
     * Runs concurrently with observeLens, so the first emission may set the back lens before this
     * update lands; the next emission then switches to wide angle.
     */
    private suspend fun initializeWideAngle() {
        val wideAngleSupported = cameraLensController.isLensSupported(CameraLens.WIDE_ANGLE)
        _isWideAngleAvailable.value = wideAngleSupported

        val preferences = photoCapturePreferencesDataStore.data.first()
        // Only the first run writes the default, so on later runs the user's stored lens choice is
        // kept.
        if (!preferences.isFirstTime) return

        // On first run, enable the wide-angle lens by default only when it is supported
        photoCapturePreferencesDataStore.updateData {
            it.copy(isFirstTime = false, isWideAngleLensEnabled = wideAngleSupported)
        }
    }

    fun startCapture() {
        currentCaptureJob = viewModelScope.launch {
            val preferences = photoCapturePreferencesDataStore.data.first()
            val timerSeconds = preferences.timerSeconds
            val mode = preferences.captureMode

            // The countdown is collected to completion before startCaptureSession runs, so
            // cancelling the job during the countdown prevents the capture from starting at all.
            secondsCountdown(timerSeconds).collect { secondsLeft ->
                _state.value = PhotoCaptureState.CountingDown(remainingSeconds = secondsLeft)
            }

            startCaptureSession(mode)
        }
    }

    /**
     * Only a Captured state is replaced. A bitmap that arrives after the state has become Blended,
     * Failed or Idle is ignored.
     */
    fun setPlaceholderBitmap(bitmap: Bitmap) {
        _state.update { state ->
            if (state is PhotoCaptureState.Captured) {
                PhotoCaptureState.WaitingForBlending(bitmap)
            } else {
                state
            }
        }
    }

    private suspend fun startCaptureSession(captureMode: CaptureMode) {
        // The lens is read at the moment of capture, so the log reflects whatever observeLens last
        // set.
        val isWideAngle = cameraLensController.activeLens == CameraLens.WIDE_ANGLE
        captureLogger.logTake(isWideAngle)
        _state.value = PhotoCaptureState.Capturing

        photoCaptureUseCase.capturePhoto(
            tourId = tourId,
            captureMode = captureMode,
        ).collect { captureState ->
            when (captureState) {
                PhotoCaptureUseCase.State.Failed -> _state.value = PhotoCaptureState.Failed
                PhotoCaptureUseCase.State.Captured -> {
                    _state.value = PhotoCaptureState.Captured
                }
                is PhotoCaptureUseCase.State.PreviewReady -> {
                    _state.value = PhotoCaptureState.Blended(captureState.request)
                    // The Blended state is published before blur detection starts, so the UI can
                    // show the preview while isImageBlurry is still false.
                    launchBlurDetection(captureState.request.preview)
                }
            }
        }
    }

    /**
     * Launched in viewModelScope rather than inside currentCaptureJob, so cancelling the capture
     * job does not stop this check.
     */
    private fun launchBlurDetection(imageFile: File) {
        viewModelScope.launch {
            isImageBlurry = imageBlurDetection.isImageBlurry(imageFile)
        }
    }

    fun cancelCapture() {
        currentCaptureJob?.cancel(CancellationException("Capture cancelled by user"))
        currentCaptureJob = null
        reset()
    }

    fun reset() {
        isImageBlurry = false

        _state.value = PhotoCaptureState.Idle

        // clearAll runs on its own coroutine, so the state is already Idle before the
        // characteristics are cleared.
        viewModelScope.launch {
            cameraCharacteristics.clearAll()
        }
    }

    fun savePhoto() {
        val state = state.value

        // Only a Blended state can be saved. Switching to Saving before launching means a second
        // call finds a non-Blended state and does nothing.
        if (state is PhotoCaptureState.Blended) {
            _state.value = PhotoCaptureState.Saving
            viewModelScope.launch {
                captureLogger.logSave()
                try {
                    state.request.save()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    exceptionLogger.logException(e)
                    _state.value = PhotoCaptureState.Failed
                    return@launch
                }

                // Reset is reached only after a successful save; a failed save leaves the Failed
                // state for the UI.
                reset()
            }
        }
    }

    fun discardPhoto() {
        val state = state.value

        if (state is PhotoCaptureState.Blended) {
            captureLogger.logDiscard()
            state.request.discard()
        }

        // Runs in every state, so discarding also stops any countdown or capture in progress and
        // returns to Idle even when there was nothing to discard.
        cancelCapture()
    }
}
