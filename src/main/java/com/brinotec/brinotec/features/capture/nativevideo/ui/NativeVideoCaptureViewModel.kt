/*
 * Runs one native video capture for a tour. startCapture asks the VideoSaver for a pending
 * request, keeps it in the SavedStateHandle and returns its output file for the recorder to write
 * into. onCaptureFinished reads that request back, saves it on viewModelScope and publishes
 * Success or Failure through state. startCapture must run before onCaptureFinished(true);
 * otherwise the lookup finds no request and the result is Failure.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.PendingVideoSavingRequest
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NativeVideoCaptureViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    private val savedStateHandle: SavedStateHandle,
    private val videoSaver: VideoSaver,
    private val userPreferences: UserPreferences,
) : ViewModel() {

    @AssistedFactory
    interface Factory {

        fun create(
            tourId: TourId,
        ): NativeVideoCaptureViewModel

    }

    private val _state = MutableStateFlow<NativeVideoCaptureState>(
        NativeVideoCaptureState.Initial,
    )

    val state: StateFlow<NativeVideoCaptureState> = _state.asStateFlow()

    fun startCapture(): File {

        // Resetting to Initial clears any earlier Success or Failure, so collectors do not react
        // to a previous capture's result.
        _state.value = NativeVideoCaptureState.Initial

        val request = videoSaver.requestVideoSaving(
            tourId = tourId,
            origin = VideoSaver.Origin.VIDEO_CAPTURE,
            offlineOnly = false,
        )

        // Stored under REQUEST_KEY, replacing any request left by an earlier capture that never
        // finished.
        savedStateHandle[REQUEST_KEY] = request

        return request.outputFile

    }

    fun onCaptureFinished(success: Boolean) {

        if (!success) {

            _state.value = NativeVideoCaptureState.Failure

            // No save is tried on failure, and the request is dropped so no later call can save
            // it.
            savedStateHandle.remove<PendingVideoSavingRequest>(REQUEST_KEY)

            return

        }

        viewModelScope.launch {

            val newState = try {

                // With no stored request, from a missing startCapture or one already consumed,
                // requireNotNull throws IllegalArgumentException, which the generic catch turns
                // into Failure.
                val request = requireNotNull(savedStateHandle.get<PendingVideoSavingRequest>(REQUEST_KEY))
                val video = videoSaver.save(request)
                userPreferences.registerImportantActionCount()

                NativeVideoCaptureState.Success(video)

            } catch (e: CancellationException) {

                // Rethrown so cancellation of viewModelScope is not reported as Failure; in that
                // case state is never updated.
                throw e

            } catch (e: Exception) {

                NativeVideoCaptureState.Failure

            } finally {

                // The pending request is dropped whatever the outcome of the save
                savedStateHandle.remove<PendingVideoSavingRequest>(REQUEST_KEY)

            }

            // Set only after the finally block has removed the request.
            _state.value = newState

        }

    }

    companion object {

        private const val REQUEST_KEY = "request"

    }
}
