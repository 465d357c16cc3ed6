/*
 * Shows the cropped document and lets the user retake it or save it. It reuses the uncropped
 * preview layout but draws no overlay and keeps the layout's own validate label. It also does not
 * observe captureState, so both buttons stay visible throughout. The image comes from
 * capturedPreviewCropped, and saving is delegated to the view model's saveCapturedImage.
 */
package com.brinotec.brinotec.features.documentscanner.ui

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.databinding.FragmentDocumentPreviewBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentDocumentPreviewCrop : Hilt_FragmentDocumentPreviewCrop(R.layout.fragment_document_preview) {
    @Inject
    lateinit var eventLogger: EventLogger

    private val viewModel by documentScannerViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDocumentPreviewBinding.bind(view)

        setObservers(binding)
        setListeners(binding)
    }

    private fun setObservers(binding: FragmentDocumentPreviewBinding) {
        collect(viewModel.capturedPreviewCropped) {
            // A null value is ignored, so the view keeps whatever image it last showed.
            if (it != null) Glide.with(this).load(it).into(binding.imagePreview)
        }
    }

    private fun setListeners(binding: FragmentDocumentPreviewBinding) {
        binding.buttonDiscard.apply {
            setOnClickScale {
                // Retake uses the same clearCapturedPreview call as the uncropped preview screen.
                viewModel.clearCapturedPreview()
                eventLogger.logEvent("Documents - Retake - click")
            }
        }

        binding.buttonValidate.apply {
            setOnClickScale {
                // Saves the cropped result. This screen shows no progress indicator while saving.
                viewModel.saveCapturedImage()
                eventLogger.logEvent("Documents - Crop - click")
            }
        }
    }
}
