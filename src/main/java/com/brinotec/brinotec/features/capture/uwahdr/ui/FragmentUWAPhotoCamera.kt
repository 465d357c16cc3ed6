/*
 * Sets up a 4:3 photo camera preview and shows the progress of a multi-angle capture that uses a
 * rotator device. Button taps go to the capture view model and the activity-scoped settings view
 * model. Three flows come back from them: capture state, countdown and timer preferences. Each
 * flow is collected on the view lifecycle and routed to a handler that shows, hides or relabels
 * views. When the capture state reaches Blending, the fragment navigates to photo validation.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.databinding.FragmentUwaPhotoCaptureBinding
import com.brinotec.brinotec.extensions.fadeIn
import com.brinotec.brinotec.extensions.fadeOut
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences
import com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel
import com.brinotec.brinotec.features.capture.uwahdr.data.Blending
import com.brinotec.brinotec.features.capture.uwahdr.data.Capturing
import com.brinotec.brinotec.features.capture.uwahdr.data.ConnectingRotator
import com.brinotec.brinotec.features.capture.uwahdr.data.DisconnectedRotator
import com.brinotec.brinotec.features.capture.uwahdr.data.Idle
import com.brinotec.brinotec.features.capture.uwahdr.data.MultiAnglePhotoCaptureState
import com.brinotec.brinotec.features.capture.uwahdr.data.ReadyForNextCapture
import com.brinotec.nodes.motion.setOnClickListenerWithScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The layout is passed to the base constructor, so the view is already inflated when onViewCreated
 * runs.
 */
@AndroidEntryPoint
class FragmentUWAPhotoCamera :
    Hilt_FragmentUWAPhotoCamera(R.layout.fragment_uwa_photo_capture) {

    @Inject lateinit var cameraInitializer: CameraInitializer

    private val viewModel: MAPhotoCaptureViewModel by maPhotoCaptureViewModels()

    /**
     * Scoped to the activity, so the timer switched here is the same settings instance that other
     * fragments of this activity see.
     */
    private val photoCaptureSettingsViewModel: PhotoCaptureSettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view the constructor already inflated instead of inflating a new one.
        val binding = FragmentUwaPhotoCaptureBinding.bind(view)
        val config = CameraInitializer.Config(
            mode = CameraInitializer.Mode.PHOTO,
            aspectRatio = AspectRatio.RATIO_4_3
        )
        with(binding.cameraPreview) {
            // Uses the view lifecycle rather than the fragment's, so the preview ends when this
            // view is destroyed even if the fragment stays on the back stack.
            initWithLifecycleOwner(viewLifecycleOwner)
            setOrientationGuideVisible(true)
            isTapToFocusEnabled = true
        }
        cameraInitializer.initialize(config, viewLifecycleOwner)
        setListeners(binding)
        setObservers(binding)
    }

    private fun setObservers(binding: FragmentUwaPhotoCaptureBinding) {
        with(viewLifecycleOwner) {
            // Every capture state first refreshes the rotator status text, then updates the
            // controls for that state.
            collect(viewModel.multiAnglePhotoCaptureState) {
                handleCaptureState(binding, it)
            }
            collect(viewModel.countdown) {
                handleCountdown(binding, it)
            }
            collect(photoCaptureSettingsViewModel.preferences) {
                handlePreferenceTimerSettingsUpdated(binding, it)
            }
        }
    }

    private fun handlePreferenceTimerSettingsUpdated(
        binding: FragmentUwaPhotoCaptureBinding,
        preferences: PhotoCapturePreferences
    ) {
       // The timer setting is shown as a bare number, so 3 seconds becomes the text "3".
       binding.textTimer.setText(preferences.timerSeconds.toString())
    }

    private fun handleCountdown(
        binding: FragmentUwaPhotoCaptureBinding,
        countdown: Int
    ) {
        // Only zero hides the label; a run of 3, 2, 1, 0 shows each of the first three and then
        // fades out.
        if (countdown == 0) {
            binding.textCountDown.fadeOut()
        } else {
            binding.textCountDown.fadeIn()
            binding.textCountDown.setText(countdown.toString())
        }
    }

    private fun setListeners(binding: FragmentUwaPhotoCaptureBinding) {
        with(binding) {
            // The button hides itself at once instead of waiting for a Capturing state to hide it.
            buttonCameraCapture.setOnClickScale { view ->
                view.fadeOut()
                viewModel.startCapture()
            }
            buttonRotatorConnect.setOnClickScale {
                viewModel.connectRotator()
            }
            buttonClose.setOnClickScale {
                // Closes the whole activity, not just this fragment.
                requireActivity().finish()
            }
            containerTimer.setOnClickListenerWithScaleOnTouch {
                photoCaptureSettingsViewModel.switchTimer()
            }
        }
    }

    private fun updateRotatorConnectionStatus(binding: FragmentUwaPhotoCaptureBinding, state: MultiAnglePhotoCaptureState) {
        with(binding) {
            // Any state other than connecting or disconnected counts as connected, including Idle.
            if (state is ConnectingRotator){
                textRotatorStatus.setText(com.brinotec.brinotec.core.R.string.rotator_status_connecting)
            } else if (state is DisconnectedRotator) {
                textRotatorStatus.setText(com.brinotec.brinotec.core.R.string.rotator_status_disconnected)
            } else {
                textRotatorStatus.setText(com.brinotec.brinotec.core.R.string.rotator_status_connected)
            }
        }
    }

    private fun handleCaptureState(
        binding: FragmentUwaPhotoCaptureBinding,
        captureState: MultiAnglePhotoCaptureState,
    ) {

        updateRotatorConnectionStatus(binding, captureState)
        LogInstrumentation.i(TAG, "handleCaptureState: $captureState")

        when (captureState) {
            is Blending -> {
                // Runs on every Blending emission, moving the user off the camera to validate the
                // result.
                findNavController().navigate(FragmentUWAPhotoCameraDirections.actionValidatePhoto())
            }

            is DisconnectedRotator -> {
                binding.progressBarAzimuth.setLoading(false)
                binding.buttonCameraCapture.fadeOut()
                binding.buttonRotatorConnect.fadeIn()
                binding.textTimer.fadeIn()
            }

            is Capturing, is ConnectingRotator -> {
                binding.buttonRotatorConnect.fadeOut()
                binding.buttonCameraCapture.fadeOut()
                binding.containerTimer.fadeOut()
                binding.progressBarAzimuth.setLoading(true)
            }

            is ReadyForNextCapture -> {
                // The bar shows completed captures, while the label shows the next one counted
                // from 1: captureCount 1 with totalAzimuths 3 fills one of three steps and reads
                // "2/3".
                binding.progressBarAzimuth.setLoading(captureState.captureCount, captureState.totalAzimuths)
                binding.textAzimuthCountDown.setText("${captureState.captureCount+1}/${captureState.totalAzimuths}")
            }

            is Idle -> {
                binding.containerTimer.fadeIn()
                binding.buttonCameraCapture.fadeIn()
                binding.buttonRotatorConnect.fadeOut()
                binding.progressBarAzimuth.setLoading(false)
                // Resets the label to "1/3" whatever totalAzimuths later reports.
                binding.textAzimuthCountDown.setText("1/3")
            }

            is com.brinotec.brinotec.features.capture.uwahdr.data.Error -> {
            }

            else -> {}
        }
    }
}
