/*
 * Wraps one capture handler, made for the given tour, and exposes its capture state, rotator
 * failure and connection-lost streams as they are. Each action launches on viewModelScope and
 * forwards to that handler. startCapture first reads the timer preference and publishes a
 * countdown, then starts the capture. When the ViewModel is cleared, it disconnects the rotator
 * and cancels the handler.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.time.secondsCountdown
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner
import com.brinotec.brinotec.features.capture.uwahdr.data.MultiAnglePhotoCaptureState
import com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class MAPhotoCaptureViewModel @AssistedInject constructor(
    @Assisted tourId: TourId,
    photoCaptureHandlerFactory: MABracketPhotoHandlerImpl.Factory,
    private val photoCapturePreferencesDataStore: DataStore<PhotoCapturePreferences>,
) : ViewModel() {
    /**
     * Built once per ViewModel, so every flow and action below shares this same instance and its
     * state.
     */
    private val maPhotoCaptureHandlerImpl = photoCaptureHandlerFactory.create(
        tourId = tourId,
    )
    val multiAnglePhotoCaptureState: StateFlow<MultiAnglePhotoCaptureState> =
        maPhotoCaptureHandlerImpl.currentCaptureState
    val rotatorScannerFailureResult: StateFlow<RotatorScanner.FailureReason?> =
        maPhotoCaptureHandlerImpl.rotatorScannerFailure
    val rotatorConnectionLostTrigger: SharedFlow<Unit> = maPhotoCaptureHandlerImpl.rotatorConnectionLostTrigger

    /**
     * Stays 0 until startCapture runs; each value emitted by secondsCountdown then overwrites it.
     */
    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> = _countdown

    fun startCapture() {
        viewModelScope.launch {
            // first() takes only the current preferences snapshot, so a timer change made during
            // the countdown does not affect it.
            val timerSeconds = photoCapturePreferencesDataStore.data.first().timerSeconds
            secondsCountdown(timerSeconds).collect {
                _countdown.value = it
            }

            // Reached only after the countdown flow completes, because collect suspends until
            // then.
            maPhotoCaptureHandlerImpl.startCapture()
        }
    }

    fun discard() {
        viewModelScope.launch {
            maPhotoCaptureHandlerImpl.cancel()
        }
    }

    fun save() {
        viewModelScope.launch {
            with(maPhotoCaptureHandlerImpl) {
                save()
            }
        }
    }

    fun connectRotator() {
        viewModelScope.launch {
            maPhotoCaptureHandlerImpl.setupRotator()
        }
    }

    override fun onCleared() {
        super.onCleared()
        maPhotoCaptureHandlerImpl.disconnectRotator()
        // NonCancellable replaces the scope's job as parent, so cancel() still runs while
        // viewModelScope is cancelled as the ViewModel is cleared.
        viewModelScope.launch(NonCancellable) {
            maPhotoCaptureHandlerImpl.cancel()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            tourId: TourId,
        ): MAPhotoCaptureViewModel
    }
}
