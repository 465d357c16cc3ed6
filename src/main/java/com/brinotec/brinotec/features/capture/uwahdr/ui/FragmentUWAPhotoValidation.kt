package com.brinotec.brinotec.features.capture.uwahdr.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.databinding.FragmentUwaPhotoValidationBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.features.capture.uwahdr.data.Blending
import com.brinotec.brinotec.features.capture.uwahdr.data.Idle
import com.brinotec.brinotec.features.capture.uwahdr.data.Loading
import com.brinotec.brinotec.features.capture.uwahdr.data.PreviewReady

/**
 * Screen where the user can preview the result of the blending step of a multi-angle bracket capture.
 * - Validation: [save][MAPhotoCaptureViewModel.save].
 * - Rejection: [discard][MAPhotoCaptureViewModel.discard], also on system back press.
 */
class FragmentUWAPhotoValidation : Fragment(R.layout.fragment_uwa_photo_validation) {
    private val viewModel: MAPhotoCaptureViewModel by maPhotoCaptureViewModels()
    private var saveRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentUwaPhotoValidationBinding.bind(view)

        setListeners(binding)
        setObservers(binding)

        // Back press is intercepted for as long as this view exists. It only requests a discard;
        // leaving the screen is left to the Idle state observed below.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        viewModel.discard()
    }

    private fun setListeners(binding: FragmentUwaPhotoValidationBinding) {
        with(binding) {
            buttonValidate.setOnClickScale {
                saveRequested = true
                viewModel.save()
            }

            buttonDiscard.setOnClickScale {
                saveRequested = false
                viewModel.discard()
            }
        }
    }

    private fun setObservers(binding: FragmentUwaPhotoValidationBinding) {
        viewLifecycleOwner.collect(viewModel.multiAnglePhotoCaptureState) { state ->
            with(binding) {
                // Loading hides both buttons. Blending keeps them visible while the progress bar
                // is still shown.
                val isLoading = state is Loading
                progressBar.setLoading(isLoading || state is Blending)
                buttonValidate.isVisible = !isLoading
                buttonDiscard.isVisible = !isLoading
                if (state is PreviewReady) {
                    textProgress.isVisible = false
                    // The preview fades in over 100 ms once the blended file is ready.
                    Glide.with(this@FragmentUWAPhotoValidation)
                        .load(state.previewFile)
                        .transition(DrawableTransitionOptions.withCrossFade(100))
                        .into(imagePreview)
                } else if (state is Idle) {
                    // Reaching Idle is what closes this screen. Neither the buttons nor the back
                    // callback navigate on their own.
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Runs on every detach except after a save request or during a configuration change, so the
     * handler's cancel may be requested more than once.
     */
    override fun onDetach() {
        super.onDetach()
        // Clean up unless the result is kept for a save or a recreated screen
        if (!saveRequested && activity?.isChangingConfigurations != true) {
            viewModel.discard()
        }
    }
}
