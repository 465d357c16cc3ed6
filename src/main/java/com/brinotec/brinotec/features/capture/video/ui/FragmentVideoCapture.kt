/*
 * Runs the video recording screen: it starts a 16:9 video camera preview, forwards button taps to
 * VideoCaptureViewModel and redraws the views from that model's flows. In onViewCreated it binds
 * the layout, starts the camera, sets listeners, and collects the UI state, the capture state, the
 * UI rotation and the rotation-reminder flag for the view's lifetime. When the camera reports
 * READY, the view model is told it is ready. Capture states drive the exit button, the
 * chronometer, sounds and the record-button animation. A Saved state either returns the file to
 * the activity or navigates on. The capture view model is scoped to the host activity and built
 * from that activity's values, so the fragment must be hosted by ActivityVideoCapture or the casts
 * throw ClassCastException.
 */
package com.brinotec.brinotec.features.capture.video.ui

import android.app.Dialog
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.capture.R
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer
import com.brinotec.brinotec.features.capture.common.ui.RotationGravity
import com.brinotec.brinotec.features.capture.common.ui.UiRotation
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel
import com.brinotec.brinotec.features.capture.common.ui.alignAfterRotation
import com.brinotec.brinotec.features.capture.common.ui.rotate
import com.brinotec.brinotec.features.capture.databinding.FragmentVideoCaptureBinding
import com.brinotec.brinotec.features.capture.video.domain.VideoFile
import com.brinotec.nodes.flyup.showAlertFlyup
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.nodes.R as NodesR

/**
 * Hilt injects the lateinit fields below, so they are set before onViewCreated uses them.
 */
@AndroidEntryPoint
class FragmentVideoCapture : Hilt_FragmentVideoCapture(R.layout.fragment_video_capture) {

    @Inject
    lateinit var cameraInitializer: CameraInitializer

    @Inject
    lateinit var videoCaptureSound: VideoCaptureSound

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * The model lives as long as the activity and is shared with its other fragments; the assisted
     * factory receives the activity's required orientation and close-after-capture flag.
     */
    private val viewModel: VideoCaptureViewModel by activityViewModels(
        extrasProducer = {
            val activity = requireActivity() as ActivityVideoCapture
            activity.defaultViewModelCreationExtras
                .withCreationCallback<VideoCaptureViewModel.Factory> { factory ->
                    factory.create(activity.requiredOrientation, activity.shouldCloseAfterCapture)
                }
        }
    )

    private val uiRotationViewModel: UiRotationViewModel by activityViewModels()

    /**
     * Holds the orientation reminder while it is shown, so repeated true emissions do not stack
     * dialogs and a false one can cancel it; null when no reminder exists.
     */
    private var rotateDialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is not kept in a field; each helper and collector lambda gets it as a
        // parameter, which ties its use to the current view.
        val binding = FragmentVideoCaptureBinding.bind(view)
        eventLogger.logEvent(SCREEN_EVENT)

        setCamera(binding)
        setClickListeners(binding)
        setObservers(binding)
    }

    override fun onDestroyView() {
        // Cancels the reminder before the view goes away, so it does not outlive the screen.
        setRotateDialogVisible(false)
        super.onDestroyView()
    }

    override fun onStart() {
        // Runs on every start, not only the first, so it also runs when the user comes back to
        // this screen.
        viewModel.clear()
        super.onStart()
    }

    private fun setCamera(binding: FragmentVideoCaptureBinding) {
        // The preview and camera are tied to the view lifecycle, not the fragment lifecycle, so
        // they stop with the view.
        binding.previewView.initWithLifecycleOwner(viewLifecycleOwner)
        val config = CameraInitializer.Config(
            mode = CameraInitializer.Mode.VIDEO,
            aspectRatio = AspectRatio.RATIO_16_9,
        )
        cameraInitializer.initialize(config, viewLifecycleOwner)
    }

    private fun setObservers(binding: FragmentVideoCaptureBinding) {
        // All collectors use viewLifecycleOwner, so they stop when the view is destroyed and
        // restart with a new view.
        viewLifecycleOwner.collect(viewModel.uiState) { uiState ->
            updateUiState(binding, uiState)
        }

        viewLifecycleOwner.collect(viewModel.state) { state ->
            handleNewState(binding, state)
        }

        viewLifecycleOwner.collect(uiRotationViewModel.uiRotation) { uiRotation ->
            rotateUi(binding, uiRotation)
        }

        viewLifecycleOwner.collect(viewModel.showRotationAnimation) { isVisible -> setRotateDialogVisible(isVisible) }

        // Only READY is forwarded; other camera states are ignored. markAsReady is called again
        // each time READY is observed.
        cameraInitializer
            .state
            .observe(viewLifecycleOwner) { state ->
                if (state == CameraInitializer.State.READY) {
                    viewModel.markAsReady()
                }
            }
    }

    private fun updateUiState(
        binding: FragmentVideoCaptureBinding,
        uiState: VideoCaptureUiState
    ) {
        // forceVisible changes visibility, alpha and enabled together, so a hidden control also
        // stops taking clicks.
        binding.selectionRearLens.forceVisible(uiState.isLensSelectionVisible)
        binding.buttonSelfie.forceVisible(uiState.isLensSwitchVisible)
        binding.buttonRecord.isEnabled = uiState.isCaptureButtonEnabled
        binding.buttonGallery.forceVisible(uiState.isGalleryButtonVisible)
        binding.buttonStabilization.forceVisible(uiState.isStabilizationButtonVisible)
        binding.buttonExit.forceVisible(uiState.shouldControlsBeVisible)

        // The checked state is synced only while the button is shown; a hidden button keeps its
        // last checked state.
        if (uiState.isStabilizationButtonVisible) {
            setVideoStabilizationEnabled(binding, uiState.isVideoStabilizationEnabled)
        }
        // A null lens leaves the selector's current choice unchanged.
        uiState.rearLens?.let { binding.selectionRearLens.selectedLens = it }
    }

    private fun setRotateDialogVisible(isVisible: Boolean) {
        // With no required orientation, both showing and hiding do nothing, and no reminder is
        // ever built.
        val orientation = viewModel.requiredOrientation ?: return
        if (isVisible) {
            // A new reminder is built only if there is none or the old one is no longer showing,
            // for example after the user dismissed it.
            if (rotateDialog?.isShowing != true) {
                rotateDialog = buildOrientationDialog(orientation)
            }
        } else {
            rotateDialog?.cancel()
            rotateDialog = null
        }
    }

    /**
     * Builds the reminder and shows it at once; the caller stores the result in rotateDialog.
     */
    private fun buildOrientationDialog(orientation: VideoOrientation): OrientationReminderFlyup {
        return OrientationReminderFlyup(
            context = requireContext(),
            orientation = orientation,
        ).apply {
            show()
        }
    }

    private fun handleNewState(binding: FragmentVideoCaptureBinding, state: VideoCaptureState) {
        LogInstrumentation.d("FragmentVideoCapture", "handleNewState: state")

        // Handle buttons visibility
        val isLayoutVisible = state == VideoCaptureState.Idle || state == VideoCaptureState.Ready
        binding.updateLayoutVisibility(isLayoutVisible)

        // Update the chronometer
        val isStarted = state is VideoCaptureState.Started
        // Any state other than Started sets the text to null and hides the chronometer.
        binding.chronometer.text = (state as? VideoCaptureState.Started)?.durationString
        binding.chronoLayout.isVisible = isStarted

        // Update record button state
        when (state) {
            VideoCaptureState.Idle -> {
                binding.buttonRecord.setImageResource(R.drawable.button_start_record)
            }
            // Ready leaves the record icon as it is.
            VideoCaptureState.Ready -> {}
            is VideoCaptureState.Started -> {
                // Each Started value updates the chronometer, but the start sound and the bounce
                // run only when hasJustStarted returns true.
                if (state.hasJustStarted()) {
                    videoCaptureSound.playStartSound()
                    playBounceAnimation(binding)
                }
            }
            VideoCaptureState.Stopped -> {
                // The icon is not reset here; only Idle sets it back to the start drawable.
                videoCaptureSound.playEndSound()
            }
            is VideoCaptureState.Saved -> onVideoSaved(videoFile = state.videoFile)
            // An error closes the whole activity instead of showing anything on this screen.
            VideoCaptureState.Error -> requireActivity().finish()
        }
    }

    private fun onVideoSaved(videoFile: VideoFile) {
        // In picker mode the file goes back to the activity; otherwise the validation screen opens
        // with the activity's tourId and the file.
        if (viewModel.isPickerMode) {
            requireActivityVideoCapture().finishWithVideoFile(videoFile)
        } else {
            val directions = FragmentVideoCaptureDirections.actionValidateVideo(
                requireActivityVideoCapture().tourId,
                videoFile,
            )
            findNavController().navigate(directions)
        }
    }

    private fun requireActivityVideoCapture(): ActivityVideoCapture {
        return requireActivity() as ActivityVideoCapture
    }

    /**
     * Plays in two steps: the bounce runs first, then its end starts the reverse bounce. The icon
     * changes to stop when the second step begins, so the swap happens while the button is moving.
     */
    private fun playBounceAnimation(binding: FragmentVideoCaptureBinding) {
        val bounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
        binding.buttonRecord.startAnimation(bounce)

        bounce.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                val reverseBounce = AnimationUtils.loadAnimation(requireContext(), R.anim.reverse_bounce)
                binding.buttonRecord.startAnimation(reverseBounce)

                reverseBounce.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // Change record icon while animating again
                        binding.buttonRecord.setImageResource(R.drawable.button_stop_record)
                    }

                    override fun onAnimationEnd(animation: Animation) = Unit

                    override fun onAnimationRepeat(animation: Animation) = Unit
                })
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
        })
    }

    private fun setClickListeners(binding: FragmentVideoCaptureBinding) {
        binding.buttonStabilization.setOnClickListener {
            // Turning stabilization off takes effect at once; turning it on needs confirmation in
            // the warning flyup.
            if (viewModel.isVideoStabilizationEnabled) {
                viewModel.isVideoStabilizationEnabled = false
            } else {
                showStabilizationWarning()
            }
        }
        binding.buttonSelfie.setOnClickListener {
            (binding.buttonSelfie.drawable as? Animatable)?.start()
            viewModel.switchCamera()
        }
        binding.buttonRecord.enableScaleOnTouch()
        binding.buttonRecord.setOnClickListener {
            // The same button starts and stops recording; the view model decides which one happens
            // from its own state.
            viewModel.toggleCapture()
        }
        binding.buttonExit.setOnClickListener {
            requireActivity().finish()
        }
        binding.buttonGallery.setOnClickListener {
            openMediaPicker()
        }
        binding.selectionRearLens.setOnLensSelectedListener { lens ->
            viewModel.setRearLens(lens)
        }
    }

    private fun openMediaPicker() {
        requireActivityVideoCapture().openMediaPicker()
    }

    /**
     * Only the exit button follows the capture state here; the other controls follow the UI state.
     */
    private fun FragmentVideoCaptureBinding.updateLayoutVisibility(isVisible: Boolean) {
        buttonExit.forceVisible(isVisible)
    }

    /**
     * Restoring alpha to 1 when shown means a control hidden earlier comes back fully opaque and
     * clickable.
     */
    private fun View.forceVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
        alpha = if (isVisible) 1f else 0f
        isEnabled = isVisible
    }

    private fun rotateUi(binding: FragmentVideoCaptureBinding, uiRotation: UiRotation) {
        rotateChrono(binding, uiRotation)
        val buttons = listOf(
            binding.buttonSelfie,
            binding.buttonExit,
            binding.buttonGallery,
            binding.buttonStabilization,
        ) + binding.selectionRearLens.viewsToRotate

        // Views hidden right now are skipped, so this rotation event does not turn them.
        buttons
            .filter { it.isVisible }
            .forEach { view ->
                view.startAnimation(
                    uiRotation.toRotateAnimation().apply {
                        // A view animation does not change the view's real rotation, so fillAfter
                        // keeps the final angle on screen after the 500 ms run.
                        fillAfter = true
                        duration = 500
                    }
                )
            }
    }

    private fun rotateChrono(binding: FragmentVideoCaptureBinding, uiRotation: UiRotation) {
        // Unlike the buttons, the chronometer's rotation is applied directly rather than animated.
        // It is then realigned to the top centre of the constraint layout so it stays in place
        // after turning.
        val orientation = uiRotation.currentOrientation
        binding.chronoLayout.rotate(orientation)
        binding.chronoLayout.alignAfterRotation(
            parent = binding.constraintLayout,
            uiRotation = uiRotation,
            gravity = RotationGravity.CENTER_TOP,
        )
    }

    private fun setVideoStabilizationEnabled(binding: FragmentVideoCaptureBinding, enabled: Boolean) {
        // This only updates the button's check mark; the view model keeps the actual setting.
        binding.buttonStabilization.setChecked(enabled)
    }

    private fun showStabilizationWarning() {
        // Confirming sets stabilization to true; the secondary button adds no action here, so
        // stabilization stays off.
        requireActivity().showAlertFlyup {
            setTitle(CoreR.string.video_editor_stabilization_enable_title)
            setDescription(CoreR.string.video_editor_stabilization_enable_description)
            setLeadingIcon(NodesR.drawable.ic_nodes_circle_info)
            setPrimaryButton(CoreR.string.video_editor_stabilization_enable_confirm) {
                viewModel.isVideoStabilizationEnabled = true
            }
            setSecondaryButton(CoreR.string.cancel)
        }
    }

    companion object {

        /**
         * Logged on each onViewCreated, so a recreated view logs the screen again.
         */
        private const val SCREEN_EVENT = "screen_view_video_shoot"
    }
}
