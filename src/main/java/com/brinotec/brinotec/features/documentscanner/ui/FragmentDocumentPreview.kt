/*
 * Shows the captured photo with its detected document border and lets the user either retake it or
 * go on to cropping. Observers load capturedPreview into the image with Glide and place
 * capturedDocumentBorders on the overlay. They also hide the buttons once captureState reaches
 * CROPPING. The crop request sends the overlay's current size and borders to the view model, which
 * performs the actual cropping.
 */
package com.brinotec.brinotec.features.documentscanner.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.databinding.FragmentDocumentPreviewBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.extensions.size
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel.CaptureState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentDocumentPreview : Hilt_FragmentDocumentPreview(R.layout.fragment_document_preview) {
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

        // The layout is shared with FragmentDocumentPreviewCrop, so only this screen relabels the
        // validate button as the crop action.
        binding.buttonValidate.setText(getString(com.brinotec.brinotec.core.R.string.document_scanner_crop))
    }

    private fun setObservers(binding: FragmentDocumentPreviewBinding) {
        collect(viewModel.capturedPreview) {
            // A null preview is skipped, leaving the previously loaded image in place.
            // Glide.with(this) scopes the load to this fragment's lifecycle.
            if (it != null) Glide.with(this).load(it).into(binding.imagePreview)
        }
        collect(viewModel.capturedDocumentBorders) {
            Log.i(TAG, "setObservers: preview document borders detected $it")
            // The overlay is fixed to the borders found on the captured frame rather than
            // following live analysis.
            binding.documentOverlay.setFixedOverlay(it)
        }

        collect(viewModel.captureState) {
            // Only CROPPING changes the views. Other states leave the buttons as they are, so this
            // observer never shows them again.
            when (it) {
                CaptureState.CROPPING -> {
                    binding.buttonDiscard.isVisible = false
                    binding.buttonValidate.isVisible = false
                    binding.progressBar.setLoading(true)
                }

                else -> {}
            }
        }
    }

    private fun setListeners(binding: FragmentDocumentPreviewBinding) {
        binding.buttonDiscard.apply {
            setOnClickScale {
                viewModel.clearCapturedPreview()
                eventLogger.logEvent("Documents - Retake - click")
            }
        }

        binding.buttonValidate.apply {
            setOnClickScale {
                // The overlay's size is sent together with its borders, so the border coordinates
                // arrive with the dimensions they were measured against.
                viewModel.applyCrop(
                    binding.documentOverlay.size,
                    binding.documentOverlay.documentBorders,
                )
                eventLogger.logEvent("Documents - Save - click")
            }
        }
    }
}
