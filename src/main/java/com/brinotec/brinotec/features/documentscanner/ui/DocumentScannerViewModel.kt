/*
 * Holds the scanner's capture flow as a state machine and exposes it, along with the captured
 * files and detected borders, as state flows. captureImage waits briefly for detected borders,
 * stops analysis and takes the photo; applyCrop crops that photo; saveCapturedImage hands the
 * cropped file to DocumentSaver. Each step sets the next state or SAVE_ERROR. The init block
 * reacts to state changes by starting or stopping the image analyzer. The tour id is supplied at
 * creation through the assisted factory.
 */
package com.brinotec.brinotec.features.documentscanner.ui

import android.graphics.Point
import android.util.Size
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXImageCapture
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager
import com.brinotec.brinotec.features.documentscanner.data.CoreImageAnalysis
import com.brinotec.brinotec.features.documentscanner.data.DocumentSaver
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DocumentScannerViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    val coreImageAnalysis: CoreImageAnalysis,
    private val documentSaver: DocumentSaver,
    private val cameraXImageCapture: CameraXImageCapture,
    private val fileProvider: TempFileProvider,
    cameraXManager: CameraXManager,
) : ViewModel() {


    /**
     * Full captured photo, set by captureImage and required by applyCrop.
     */
    private val _capturedPreview: MutableStateFlow<File?> = MutableStateFlow(null)
    val capturedPreview: StateFlow<File?> = _capturedPreview.asStateFlow()

    /**
     * Cropped result of applyCrop; saveCapturedImage does nothing while this is null.
     */
    private val _capturedPreviewCropped: MutableStateFlow<File?> = MutableStateFlow(null)
    val capturedPreviewCropped: StateFlow<File?> = _capturedPreviewCropped.asStateFlow()

    private val _captureState: MutableStateFlow<CaptureState> =
        MutableStateFlow(CaptureState.SCANNING)
    val captureState: StateFlow<CaptureState> = _captureState.asStateFlow()

    /**
     * Borders seen by the analyzer at capture time, or empty when none arrived within the timeout.
     */
    private val _capturedDocumentBorders: MutableStateFlow<List<Point>> =
        MutableStateFlow(emptyList())
    val capturedDocumentBorders: StateFlow<List<Point>> = _capturedDocumentBorders.asStateFlow()

    init {
        // The mapped flow is launched only for its side effects: entering SCANNING restarts the
        // analyzer and PREVIEWING stops it, while other states leave it as it is.
        _captureState.map { state ->
            LogInstrumentation.i(TAG, "Changed capture state $state")
            when (state) {
                CaptureState.SCANNING -> coreImageAnalysis.startAnalyzer()
                CaptureState.PREVIEWING -> {
                    coreImageAnalysis.stopAnalyzer()
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)

        // Keeps the analyzer's preview size in step with the camera preview.
        cameraXManager.previewSize.map { it ->
            LogInstrumentation.i(TAG, "Changed preview size $it")
            coreImageAnalysis.previewSize = it
        }.launchIn(viewModelScope)
    }

    fun captureImage() {
        // Set before the coroutine starts, so the activity's state collector has nothing to do
        // until the photo is ready.
        _captureState.value = CaptureState.CAPTURING
        viewModelScope.launch {
            val capturedImageFile = fileProvider.provideTempFile(".jpeg")
            try {
                // Wait up to 3 seconds for the first non-empty set of detected borders
                _capturedDocumentBorders.value = withTimeoutOrNull(3000) {
                    coreImageAnalysis.borderPointsList.firstOrNull { it.isNotEmpty() }
                } ?: emptyList()
                // Analysis is stopped before the shot, in addition to the stop that PREVIEWING
                // triggers afterwards.
                coreImageAnalysis.stopAnalyzer()
                cameraXImageCapture.captureImage(capturedImageFile)
                _capturedPreview.value = capturedImageFile
                _captureState.value = CaptureState.PREVIEWING
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the view model scope is not reported
                // as a save error.
                if (e is CancellationException) throw e
                _captureState.value = CaptureState.SAVE_ERROR
            }
        }

    }

    fun applyCrop(previewSize: Size, customBorderPoints: List<Point>?) {
        // Precondition: a capture must have succeeded, since the raw preview is asserted non-null
        // and a null here throws inside the coroutine.
        _captureState.value = CaptureState.CROPPING
        viewModelScope.launch {
            LogInstrumentation.i(TAG, "applyCrop: custom border points $customBorderPoints")
            coreImageAnalysis.processAndCropFinalImage(
                previewSize, _capturedPreview.value!!, customBorderPoints
            ).onSuccess { croppedFile ->
                _capturedPreviewCropped.value = croppedFile
                _captureState.value = CaptureState.PREVIEWING_CROP

            }.onFailure {
                _captureState.value = CaptureState.SAVE_ERROR
            }
        }
    }

    fun saveCapturedImage() {
        viewModelScope.launch {
            val fileToSave = _capturedPreviewCropped.value ?: return@launch
            // Success returns to SCANNING, which restarts analysis and navigates to the start; a
            // null result from the saver becomes SAVE_ERROR.
            documentSaver.saveDocumentScan(fileToSave, tourId)?.let {
                _captureState.value = CaptureState.SCANNING
            } ?: run {
                _captureState.value = CaptureState.SAVE_ERROR
            }
        }
    }

    fun saveErrorConfirmation() {
        _captureState.value = CaptureState.SCANNING
    }

    /**
     * Discards the raw photo and goes back to scanning; the cropped file flow is not touched.
     */
    fun clearCapturedPreview() {
        _capturedPreview.value = null
        _captureState.value = CaptureState.SCANNING
    }

    enum class CaptureState {
        /**
         * CAPTURING and CROPPING are transient states, set while work runs in the background.
         */
        SCANNING, PREVIEWING, CROPPING, PREVIEWING_CROP, SAVE_ERROR, CAPTURING
    }


    @AssistedFactory
    interface Factory {
        fun create(tourId: TourId): DocumentScannerViewModel
    }

}

/**
 * Fragments get the activity-scoped instance. The host activity must implement TourOwner,
 * otherwise the cast throws. The factory runs only when no instance exists yet.
 */
fun Fragment.documentScannerViewModels(): Lazy<DocumentScannerViewModel> {
    return activityViewModels<DocumentScannerViewModel>(
        extrasProducer = {
            requireActivity().run {
                (this as TourOwner).tourId
                    .let { tourId ->
                        defaultViewModelCreationExtras.withCreationCallback<DocumentScannerViewModel.Factory> { factory ->
                            factory.create(tourId)
                        }
                    }
            }
        }
    )
}
