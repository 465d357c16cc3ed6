/*
 * Records one or more videos for a tour through the device camera app and hands the resulting
 * video id back to the parent fragment manager. On a fresh creation, the view model supplies a
 * target file. The camera is then launched with that file's external URI, and its success flag
 * goes back to the view model. The view model's state flow then decides the next step. A Success
 * or Failure either posts the id (null on failure) under REQUEST_KEY and removes the fragment, or,
 * in multi-capture mode after a success, launches another capture. Callers create it with
 * newInstance and read the posted bundle with parseResult.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.core.framework.file.toExternalUri
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class FragmentNativeVideoCapture : Hilt_FragmentNativeVideoCapture() {

    /**
     * Throws if the arguments carry no tour id, so the fragment must be built through newInstance.
     */
    private val tourId: TourId
        get() = BundleCompat.getParcelable(
            requireArguments(),
            ARG_TOUR_ID,
            TourId::class.java,
        )!!
    private val isSingleCapture: Boolean
        get() = requireArguments().getBoolean(ARG_SINGLE_CAPTURE)

    /**
     * The assisted factory receives tourId, so arguments must already be set when the view model
     * is first touched.
     */
    private val viewModel: NativeVideoCaptureViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<NativeVideoCaptureViewModel.Factory> { factory ->
                factory.create(tourId)
            }
        },
    )

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is started.
     */
    private val captureVideoLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { success ->
            viewModel.onCaptureFinished(success)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCollectors()
        // Skipped after recreation so a capture already in progress is not launched a second time.
        if (savedInstanceState == null)
            startCapture()


    }

    private fun setCollectors() {
        launchAndRepeatOnLifecycle {
            viewModel.state.collect { state ->
                when (state) {
                    is NativeVideoCaptureState.Success -> onVideoCaptured(state.videoId)
                    NativeVideoCaptureState.Failure -> onVideoCaptured(null)
                    NativeVideoCaptureState.Initial -> {}
                }
            }
        }
    }

    private fun startCapture() {
        val videoFile = viewModel.startCapture()
        captureVideoLauncher.launch(videoFile.toExternalUri(requireContext()))

    }

    /**
     * A failed capture arrives as null and always dismisses, which ends the multi-capture loop.
     */
    private fun onVideoCaptured(videoId: VideoId?) {

        if (isSingleCapture || videoId == null)
            dismissWithVideoId(videoId)
        else
        // Loop to capture more than 1 video
            startCapture()

    }

    private fun dismissWithVideoId(videoId: VideoId?) {
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            Bundle(1).apply {
                putParcelable(RESULT_VIDEO_ID_KEY, videoId)
            },
        )

        // Removal follows the result call so the parent listener sees the id before the fragment
        // goes away.
        with(parentFragmentManager.beginTransaction()) {
            remove(this@FragmentNativeVideoCapture)
            commit()
        }
    }


    companion object {
        private const val ARG_SINGLE_CAPTURE = "single_capture"
        private const val RESULT_VIDEO_ID_KEY = "video_id"
        private const val ARG_TOUR_ID = "tour_id"
        const val REQUEST_KEY = "FragmentNativeVideoCapture"

        fun parseResult(resultBundle: Bundle): VideoId? {
            return BundleCompat.getParcelable(
                resultBundle,
                RESULT_VIDEO_ID_KEY,
                VideoId::class.java,
            )
        }

        fun newInstance(
            tourId: TourId,
            singleCapture: Boolean = false,
        ): FragmentNativeVideoCapture {
            return FragmentNativeVideoCapture().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_TOUR_ID, tourId)
                    putBoolean(ARG_SINGLE_CAPTURE, singleCapture)
                }
            }
        }

    }
}
