/*
 * Runs the photo capture screen: it sets up the camera preview and starts the camera with a photo
 * mode and an aspect ratio. It wires the on-screen controls to two view models and redraws the UI
 * from their flows. A capture tap keeps a copy of the current preview frame and asks the capture
 * view model to start. From then on the capture state flow drives everything else: controls show
 * only while idle, and movement monitoring starts while capturing. On Captured the saved frame
 * goes to the view model, monitoring stops and the screen navigates to validation; on Failed it
 * shows an error and resets. The preview must be bound to the view lifecycle before the camera
 * initializer runs, and listeners and observers are attached only after both.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.core.framework.navigation.safeNavigate
import com.brinotec.brinotec.features.capture.R
import com.brinotec.brinotec.features.capture.camera.core.AspectRatio
import com.brinotec.brinotec.features.capture.camera.core.AspectRatioController
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer
import com.brinotec.brinotec.features.capture.common.domain.RearLens
import com.brinotec.brinotec.features.capture.common.ui.RotationGravity
import com.brinotec.brinotec.features.capture.common.ui.UiRotation
import com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel
import com.brinotec.brinotec.features.capture.common.ui.alignAfterRotation
import com.brinotec.brinotec.features.capture.common.ui.rotate
import com.brinotec.brinotec.features.capture.databinding.FragmentPhotoCaptureBinding
import com.brinotec.brinotec.features.capture.sensor.MovementMonitor
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FragmentPhotoCapture :
    Hilt_FragmentPhotoCapture(R.layout.fragment_photo_capture) {
    @Inject
    lateinit var aspectRatioController: AspectRatioController

    @Inject
    lateinit var cameraInitializer: CameraInitializer

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var movementMonitor: MovementMonitor


    private val viewModel: PhotoCaptureViewModel by photoCaptureViewModels()
    /**
     * Both of these view models are scoped to the activity, so other fragments in the same
     * activity, such as the settings screen reached from here, share the same instances and the
     * same preference flow.
     */
    private val uiRotationViewModel: UiRotationViewModel by activityViewModels()
    private val settingsViewModel: PhotoCaptureSettingsViewModel by activityViewModels()

    /**
     * This holds an immutable copy of the preview frame taken at the capture tap, and it is handed
     * to the view model once the state reaches Captured.
     */
    private var previewBitmap: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPhotoCaptureBinding.bind(view)

        // The camera config needs the ratio before initialization, so the first stored preference
        // is read synchronously. When the flag forbids ratio changes, the camera is always set up
        // at 4:3.
        val aspectRatio =
            if (isAspectRatioChangeAllowed())
                runBlocking { settingsViewModel.preferences.first().aspectRatio }
            else AspectRatio.RATIO_4_3

        val config = CameraInitializer.Config(
            CameraInitializer.Mode.PHOTO,
            aspectRatio,
        )

        // The preview is bound to the view lifecycle before the camera initializer runs on the
        // same owner.
        binding.cameraPreview.initWithLifecycleOwner(viewLifecycleOwner)
        binding.cameraPreview.isTapToFocusEnabled = true
        cameraInitializer.initialize(
            config,
            viewLifecycleOwner,
        )
        setListeners(binding)
        setObservers(binding)
    }

    private fun startMovementMonitoring() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Monitoring runs while the fragment itself is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                movementMonitor.startMonitoring()
            }
        }
    }

    private fun stopMovementMonitoring() {
        movementMonitor.stopMonitoring()
    }

    private fun setListeners(binding: FragmentPhotoCaptureBinding) {
        // The capture is cancelled in the view model before the hosting activity finishes.
        binding.buttonClose.setOnClickListener {
            viewModel.cancelCapture()
            requireActivity().finish()
        }

        binding.buttonCameraCapture.enableScaleOnTouch()
        binding.buttonCameraCapture.setOnClickListener {
            startCapture(binding)
        }

        binding.containerTimer.enableScaleOnTouch()
        binding.containerTimer.setOnClickListener {
            settingsViewModel.switchTimer()
        }

        // Selecting WIDE enables the wide-angle lens, and any other lens disables it.
        binding.selectionRearLens.setOnLensSelectedListener {
            settingsViewModel.setWideAngleLensEnabled(
                it == RearLens.WIDE
            )
        }

        // The click sends the inverse of the button's current state. The button itself changes
        // only when the preference flow emits back through setOutdoorCaptureEnabled.
        binding.buttonIndoorOutdoor.setOnClickListener {
            settingsViewModel.setExteriorModeEnabled(
                !binding.buttonIndoorOutdoor.isOutdoor
            )
        }
        binding.buttonSettings.setOnClickListener {
            findNavController()
                .safeNavigate(
                    FragmentPhotoCaptureDirections
                        .actionOpenSettings()
                )
        }
    }

    /**
     * A frame is copied only if the preview has one and its config is non-null. Otherwise
     * previewBitmap keeps whatever an earlier capture stored.
     */
    private fun startCapture(binding: FragmentPhotoCaptureBinding) {
        binding.cameraPreview.previewBitmap?.let { bitmap ->
            bitmap.config?.let { previewBitmap = bitmap.copy(it, false) }
        }

        viewModel.startCapture()
    }

    /**
     * Every preference emission reapplies all six settings at once, so the UI always mirrors the
     * latest stored preferences rather than tracking individual changes.
     */
    fun setObservers(binding: FragmentPhotoCaptureBinding) {
        viewLifecycleOwner.collect(uiRotationViewModel.uiRotation) { uiRotation ->
            rotateUi(binding, uiRotation)
        }

        viewLifecycleOwner.collect(viewModel.state) {
            handleState(binding, it)
        }

        viewLifecycleOwner.collect(settingsViewModel.preferences) {
            LogInstrumentation.d(this.TAG, "preferences changed: $it")
            setGridEnabled(binding, it.isGridEnabled)
            setOrientationGuideEnabled(binding, it.isGuideEnabled)
            setTimerSeconds(binding, it.timerSeconds)
            setWideAngleLensEnabled(binding, it.isWideAngleLensEnabled)
            setOutdoorCaptureEnabled(binding, it.exteriorModeEnabled)
            setAspectRatio(it.aspectRatio)
        }

        // The rear-lens selector is shown only while the view model reports a wide-angle lens as
        // available.
        viewLifecycleOwner.collect(viewModel.isWideAngleAvailable) {
            binding.selectionRearLens.isVisible = it
        }
    }

    private fun setOutdoorCaptureEnabled(
        binding: FragmentPhotoCaptureBinding,
        outdoorCaptureEnabled: Boolean,
    ) {
        binding.buttonIndoorOutdoor.isOutdoor = outdoorCaptureEnabled
    }

    private fun setOrientationGuideEnabled(
        binding: FragmentPhotoCaptureBinding,
        guideEnabled: Boolean,
    ) {
        binding.cameraPreview.setOrientationGuideVisible(guideEnabled)
    }

    private fun setGridEnabled(binding: FragmentPhotoCaptureBinding, gridEnabled: Boolean) {
        binding.cameraPreview.setGridVisible(gridEnabled)
    }

    private fun setTimerSeconds(binding: FragmentPhotoCaptureBinding, timerSeconds: Int) {
        // The label shows the value with an "s" suffix, for example 3 becomes "3s" and 0 becomes
        // "0s".
        binding.textTimer.text = "${timerSeconds}s"
    }

    private fun setWideAngleLensEnabled(
        binding: FragmentPhotoCaptureBinding,
        wideAngleLensEnabled: Boolean,
    ) {
        binding.selectionRearLens.selectedLens =
            if (wideAngleLensEnabled) RearLens.WIDE else RearLens.NORMAL
    }

    /**
     * When the flag forbids changes, preference updates leave the camera at the 4:3 ratio from the
     * initial config. Otherwise the controller is updated inside the view lifecycle scope.
     */
    private fun setAspectRatio(aspectRatio: AspectRatio) {
        if (isAspectRatioChangeAllowed()) {
            // Set aspect ratio on camera controller.
            viewLifecycleOwner.lifecycleScope.launch {
                aspectRatioController.setAspectRatio(aspectRatio)
            }
        }
    }

    /**
     * INVISIBLE keeps each control's layout space, so hiding the controls does not shift the
     * layout. The alpha is set along with visibility, so showing a control again also restores
     * full opacity.
     */
    private fun setControlsVisible(binding: FragmentPhotoCaptureBinding, visible: Boolean) {
        val views =
            listOf(
                binding.buttonCameraCapture,
                binding.buttonClose,
                binding.buttonSettings,
                binding.containerTimer,
                binding.selectionRearLens,
                binding.buttonIndoorOutdoor,
            )

        views.forEach { view ->
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            view.alpha = if (visible) 1f else 0f
        }
    }

    /**
     * Only views visible at this moment are animated. Each one gets a 500 ms rotate animation
     * whose end transform is kept through fillAfter. The indoor/outdoor layout is handled
     * separately because it also has to be realigned against the constraint layout.
     */
    private fun rotateUi(binding: FragmentPhotoCaptureBinding, uiRotation: UiRotation) {
        (
                listOf(
                    binding.buttonClose,
                    binding.buttonSettings,
                    binding.containerTimer,
                ) + binding.selectionRearLens.viewsToRotate
                )
            .filter { it.isVisible }
            .forEach { view ->
                val animation = uiRotation.toRotateAnimation()
                animation.fillAfter = true
                animation.duration = 500
                view.startAnimation(animation)
            }

        rotateIndoorOutdoorButton(binding, uiRotation)
    }

    private fun rotateIndoorOutdoorButton(
        binding: FragmentPhotoCaptureBinding,
        uiRotation: UiRotation,
    ) {
        val rotation = uiRotation.currentOrientation

        // The layout is rotated to the current orientation and then realigned to the bottom center
        // of the constraint layout, so it stays anchored there after the rotation.
        binding.layoutIndoorOutdoor.rotate(rotation)
        binding.layoutIndoorOutdoor.alignAfterRotation(
            binding.constraintLayout,
            uiRotation,
            RotationGravity.CENTER_BOTTOM,
        )
    }

    /**
     * The countdown and control visibility are updated for every state before the per-state
     * actions, so controls are hidden whenever the state is anything other than Idle.
     */
    private fun handleState(binding: FragmentPhotoCaptureBinding, state: PhotoCaptureState) {
        LogInstrumentation.v(this.TAG, "Capture State = $state")
        updateCountDown(binding, state)
        setControlsVisible(binding, state is PhotoCaptureState.Idle)
        when (state) {
            is PhotoCaptureState.Capturing -> {
                startMovementMonitoring()
            }
            is PhotoCaptureState.Captured -> {
                // The saved preview frame, if any, is passed on before monitoring stops and the
                // screen navigates to validation.
                previewBitmap?.let { viewModel.setPlaceholderBitmap(it) }
                stopMovementMonitoring()
                findNavController()
                    .safeNavigate(FragmentPhotoCaptureDirections.actionValidatePhoto())
            }
            is PhotoCaptureState.Failed -> {
                // After the error is shown, the view model is asked to reset.
                requireContext().showErrorFlyup()
                viewModel.reset()
            }
            else -> {
                // Ignore other states
            }
        }
    }

    private fun updateCountDown(binding: FragmentPhotoCaptureBinding, state: PhotoCaptureState) {
        // A CountingDown state with 3 seconds left shows "3". Zero, a negative count or any other
        // state sets the text to null, which clears the countdown.
        val count = (state as? PhotoCaptureState.CountingDown)?.remainingSeconds ?: 0
        binding.textCountDown.text = (if (count > 0) "$count" else null)
    }

    /**
     * Ratio changes are allowed only while the 16:9 removal flag is off.
     */
    private fun isAspectRatioChangeAllowed(): Boolean =
        !featureFlagRepository.isFeatureEnabled(FeatureFlag.PHOTO_CAPTURE_16_9_REMOVAL)

    companion object {
        private const val TAG = "FragmentPhotoCapture"
    }
}
