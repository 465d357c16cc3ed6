/*
 * Shows the live camera preview for document scanning, draws detected document borders over it and
 * starts a capture on tap. In onViewCreated, the preview is bound to the view lifecycle and the
 * camera is configured in photo mode with the view model's image analysis. Listeners and observers
 * are then wired to the same binding. Frames reach the border overlay through
 * coreImageAnalysis.borderPointsList. The analyzer runs only between onResume and onPause. The
 * captureState flow switches the screen between idle and capturing.
 */
package com.brinotec.brinotec.features.documentscanner.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.databinding.FragmentDocumentCaptureBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer
import com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel.CaptureState
import com.brinotec.nodes.motion.setOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentDocumentCapture : Hilt_FragmentDocumentCapture(R.layout.fragment_document_capture) {
    @Inject
    lateinit var cameraInitializer: CameraInitializer

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var tempFileProvider: TempFileProvider

    private val viewModel by documentScannerViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDocumentCaptureBinding.bind(view)
        val previewView = binding.previewView
        // Uses viewLifecycleOwner rather than the fragment itself, so the preview is tied to this
        // view instance, which is destroyed and recreated separately from the fragment.
        previewView.initWithLifecycleOwner(viewLifecycleOwner)

        // The analysis use case comes from the view model, so frames from this camera are the ones
        // that produce the border points collected in setObservers.
        val config =
            CameraInitializer.Config(
                CameraInitializer.Mode.PHOTO,
                AspectRatio.RATIO_16_9,
                viewModel.coreImageAnalysis.imageAnalysis,
                true,
            )
        cameraInitializer.initialize(config, viewLifecycleOwner)

        setListeners(binding)
        setObservers(binding)
    }

    override fun onPause() {
        // The analyzer is stopped before super.onPause and restarted after super.onResume, so no
        // frames are analysed while the fragment is not in the resumed state.
        viewModel.coreImageAnalysis.stopAnalyzer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.coreImageAnalysis.startAnalyzer()
    }

    private fun setObservers(binding: FragmentDocumentCaptureBinding) {
        // Each emitted list of border points redraws the live overlay.
        collect(viewModel.coreImageAnalysis.borderPointsList) { points ->
            binding.documentOverlay.updateOverlay(points)
        }

        // All four updates derive from the same comparison, so CAPTURING shows the spinner and the
        // hold-still text and hides the button. Any other state reverses all three.
        collect(viewModel.captureState) {
            binding.progressBar.setLoading(it == CaptureState.CAPTURING)
            binding.textHoldStill.isVisible = it == CaptureState.CAPTURING
            // isInvisible keeps the button's layout space, so the surrounding views do not shift
            // while capturing.
            binding.buttonCapture.isInvisible = it == CaptureState.CAPTURING
            if (it == CaptureState.CAPTURING) {
                // Clears the live outline so it is not shown while the capture is in progress.
                binding.documentOverlay.clearBorderRect()
            }
        }
    }

    private fun setListeners(binding: FragmentDocumentCaptureBinding) {
        binding.buttonCapture.apply {
            setOnClickScale {
                // The result is not returned here. The screen reacts only through captureState.
                viewModel.captureImage()
                eventLogger.logEvent("Documents - scan document - click")
            }
        }

        binding.buttonClose.setOnClickListener(true) {
            // Finishes the hosting activity, so closing ends the whole scanner screen rather than
            // just this fragment.
            requireActivity().finish()
        }
    }
}
