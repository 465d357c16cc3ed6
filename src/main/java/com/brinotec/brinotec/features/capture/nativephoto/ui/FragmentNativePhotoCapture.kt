/*
 * Runs a camera capture loop for one tour. On first creation the fragment asks the view model for
 * a target file and hands that file's URI to the system camera. The camera's success flag goes
 * back to the view model, whose state flow drives the next step: relaunch the camera or post a
 * fragment result and remove itself. The fragment depends on `arguments` from `newInstance`,
 * because both the tour id and the capture mode are read from them.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.core.framework.file.toExternalUri
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Thin container: opens the system camera via `TakePicture()`.
 *
 * In single-capture mode it dismisses after the first result; otherwise it
 * relaunches the camera after each captured photo and dismisses on failure.
 */
@AndroidEntryPoint
class FragmentNativePhotoCapture : Hilt_FragmentNativePhotoCapture() {

    /**
     * The view model is built through its Hilt factory with `tourId`, so the arguments bundle must
     * already be set when the view model is first accessed.
     */
    private val viewModel by viewModels<NativePhotoCaptureViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<NativePhotoCaptureViewModel.Factory> { factory ->
                factory.create(tourId)
            }
        }
    )

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val capturePhotoLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            viewModel.onCaptureFinished(success)
        }

    private val isSingleCapture: Boolean
        get() = requireArguments().getBoolean(ARG_SINGLE_CAPTURE, false)

    /**
     * The `!!` throws if the fragment was created without a tour id argument.
     */
    private val tourId
        get() = BundleCompat.getParcelable(
            requireArguments(),
            ARG_TOUR_ID,
            TourId::class.java
        )!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCollectors()
        // After recreation the pending camera result still arrives through the launcher, and
        // relaunching here would open a second camera.
        if (savedInstanceState == null) {
            startCapture()
        }
    }

    private fun setCollectors() {
        launchAndRepeatOnLifecycle {
            viewModel.state.collect { state ->
                when (state) {
                    is NativePhotoCaptureState.Success -> onPhotoCaptured(state.photoId)
                    NativePhotoCaptureState.Failure -> onPhotoCaptured(null)
                    // No capture has finished yet, so there is nothing to react to.
                    NativePhotoCaptureState.Initial -> Unit
                }
            }
        }
    }

    private fun startCapture() {
        // The camera app writes the image to a URI built from the file the view model prepared.
        val file = viewModel.startCapture()
        val uri = file.toExternalUri(requireContext())
        capturePhotoLauncher.launch(uri)
    }

    private fun onPhotoCaptured(photoId: PhotoId?) {
        if (isSingleCapture) {
            dismissWithPhotoId(photoId)
        } else {
            if (photoId != null) {
                startCapture()  // launch the camera again for the next photo
            } else {
                dismissWithPhotoId(null)
            }
        }
    }

    /**
     * The result is posted before removal, so the parent's listener still receives it. A null id
     * is stored under the key and is read back as null.
     */
    private fun dismissWithPhotoId(photoId: PhotoId?) {
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_PHOTO_ID_KEY to photoId)
        )
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    companion object {
        const val REQUEST_KEY = "FragmentNativePhotoCapture"
        private const val RESULT_PHOTO_ID_KEY = "photo_id"
        private const val ARG_TOUR_ID = "tour_id"
        private const val ARG_SINGLE_CAPTURE = "single_capture"

        /**
         * Returns null when the capture failed or was cancelled.
         */
        fun parseResult(resultBundle: Bundle): PhotoId? = BundleCompat.getParcelable(
            resultBundle,
            RESULT_PHOTO_ID_KEY,
            PhotoId::class.java
        )

        /**
         * When `singleCapture` is omitted, the camera relaunches after each successful photo.
         */
        fun newInstance(
            tourId: TourId,
            singleCapture: Boolean = false
        ): FragmentNativePhotoCapture =
            FragmentNativePhotoCapture().apply {
                arguments = bundleOf(
                    ARG_TOUR_ID to tourId,
                    ARG_SINGLE_CAPTURE to singleCapture
                )
            }
    }
}
