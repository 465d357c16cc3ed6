/*
 * Runs a photo capture into a file chosen by PhotoSaver, saves it and reports the outcome through
 * a state flow. startCapture must come first: it resets the state, asks PhotoSaver for a pending
 * request for the tour, keeps that request in SavedStateHandle and returns its output file.
 * onCaptureFinished then reads the request back, saves it on viewModelScope and publishes Success
 * with the photo id, or Failure. The stored request is cleared on every path.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.PendingPhotoSavingRequest
import com.brinotec.brinotec.core.framework.PhotoSaver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NativePhotoCaptureViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    private val savedStateHandle: SavedStateHandle,
    private val photoSaver: PhotoSaver
) : ViewModel() {
    companion object {
        private const val REQUEST_KEY = "request"
    }
    private val _state = MutableStateFlow<NativePhotoCaptureState>(NativePhotoCaptureState.Initial)
    val state = _state.asStateFlow()

    fun startCapture(): File {
        _state.value = NativePhotoCaptureState.Initial
        // The !! throws if PhotoSaver returns no request. Keeping the request in SavedStateHandle
        // lets it survive process recreation while the capture runs.
        return photoSaver.requestPhotoSaving(tourId, false)!!.also {
            savedStateHandle[REQUEST_KEY] = it
        }.outputFile
    }

    fun onCaptureFinished(success: Boolean) {
        if (!success) {
            _state.value = NativePhotoCaptureState.Failure
            savedStateHandle.remove<PendingPhotoSavingRequest>(REQUEST_KEY)
            return
        }

        viewModelScope.launch {
            // The pending request is dropped before the resulting state is published
            _state.value = try {
                // If no request is stored, such as on a second success callback, requireNotNull
                // throws IllegalArgumentException, which the generic catch turns into Failure.
                val pendingPhotoSavingRequest = requireNotNull(savedStateHandle.get<PendingPhotoSavingRequest>(REQUEST_KEY))
                val photoId = photoSaver.save(pendingPhotoSavingRequest)
                NativePhotoCaptureState.Success(photoId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogInstrumentation.e("NativePhotoCaptureViewModel", "Photo saving failed", e)
                NativePhotoCaptureState.Failure
            } finally {
                savedStateHandle.remove<PendingPhotoSavingRequest>(REQUEST_KEY)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(tourId: TourId): NativePhotoCaptureViewModel
    }
}
