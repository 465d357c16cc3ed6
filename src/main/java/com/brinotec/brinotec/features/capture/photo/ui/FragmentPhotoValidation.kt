/*
 * Shows the captured photo so the user can keep it or throw it away, driven by the state flow of
 * PhotoCaptureViewModel. While blending is pending, a blurred placeholder is shown and the buttons
 * are disabled. Once the state is Blended, the rotated preview replaces the placeholder and the
 * buttons unlock. Validate saves the photo, or first asks through the blurry flyup when the view
 * model flags the image as blurry. Discard and back both call discardPhoto. An Idle state pops
 * this fragment, and a Failed state shows the error flyup, whose dismissal resets the view model.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brinotec.brinotec.blur.withBlurInto
import com.brinotec.brinotec.blur.withoutBlurInto
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.capture.R
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel
import com.brinotec.brinotec.features.capture.databinding.FragmentPhotoValidationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentPhotoValidation :
    Hilt_FragmentPhotoValidation(R.layout.fragment_photo_validation) {

    private val viewModel: PhotoCaptureViewModel by photoCaptureViewModels()
    private val uiRotationViewModel: UiRotationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPhotoValidationBinding.bind(view)

        // The screen starts in the loading layout before the first state arrives, so the buttons
        // cannot act before a preview exists.
        setLoadingLayout(binding, isLoading = true)
        setListeners(binding)

        // Each emitted state redraws the whole screen through handleState.
        viewLifecycleOwner.collect(viewModel.state) { state ->
            handleState(binding, state)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with the fragment as its lifecycle owner. It therefore
        // intercepts back only while this fragment is started, and it is removed when the fragment
        // is destroyed. While active, back discards the photo instead of running the default
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.discardPhoto()
        }
    }

    private fun setListeners(binding: FragmentPhotoValidationBinding) {
        binding.buttonValidate.setOnClickListener {
            // A blurry image needs an explicit choice: confirm saves it anyway, and retry discards
            // it.
            if (viewModel.isImageBlurry) {
                requireContext().showBlurryFlyup(
                    onSave = { viewModel.savePhoto() },
                    onRetry = { viewModel.discardPhoto() }
                )
            } else {
                viewModel.savePhoto()
            }
        }

        binding.buttonDiscard.setOnClickListener {
            viewModel.discardPhoto()
        }
    }

    private fun setLoadingLayout(
        binding: FragmentPhotoValidationBinding,
        isLoading: Boolean,
        showRenderText: Boolean = true
    ) {
        binding.progressBar.setLoading(isLoading)
        binding.buttonValidate.isEnabled = !isLoading
        binding.buttonDiscard.isEnabled = !isLoading
        // The text needs both flags to show. For example, a Failed state gives isLoading true but
        // showRenderText false, so the progress bar is set loading while the text stays hidden.
        binding.textProgress.isVisible = isLoading && showRenderText
    }

    private fun handleState(binding: FragmentPhotoValidationBinding, state: PhotoCaptureState) {
        val isBlended: Boolean = state is PhotoCaptureState.Blended
        val isWaitingForBlending: Boolean = state is PhotoCaptureState.WaitingForBlending
        // Every state except Blended counts as loading, so the buttons are enabled only once the
        // final preview is ready. Idle, Failed and WaitingForBlending all keep them disabled.
        setLoadingLayout(binding, isLoading = !isBlended, showRenderText = isWaitingForBlending)

        if (isWaitingForBlending) {
            // The Boolean flags do not smart-cast state, which is why the explicit cast is needed
            // here.
            Glide.with(this)
                .load((state as PhotoCaptureState.WaitingForBlending).placeholder)
                .fitCenter()
                .withBlurInto(binding.imagePreview, 80f)
        } else if (isBlended) {
            val preview =
                (state as PhotoCaptureState.Blended).request.preview
            // The preview is rotated to match the current screen orientation and cross-faded in
            // over 100 ms, replacing the blurred placeholder.
            Glide.with(this)
                .load(preview)
                .transform(Rotate(getScreenOrientationInDegrees()))
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .withoutBlurInto(binding.imagePreview)
        } else if (state is PhotoCaptureState.Idle) {
            // Idle means there is no photo left to validate, so the fragment leaves the back
            // stack.
            findNavController().popBackStack()
        } else if (state is PhotoCaptureState.Failed) {
            // Dismissing the error flyup resets the view model. Until then the buttons stay
            // disabled, because Failed counts as loading.
            requireContext().showErrorFlyup {
                viewModel.reset()
            }
        }
    }

    /**
     * toInt drops any fractional part of the angle in degrees.
     */
    private fun getScreenOrientationInDegrees(): Int =
        uiRotationViewModel
            .screenOrientation
            .value
            .angle
            .degrees
            .toInt()
}
