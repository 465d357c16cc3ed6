/*
 * Holds one immutable snapshot of the capture screen: the recording state, the device orientation
 * and the lens capabilities. Derived getters turn these into the enabled and visible flags for
 * each control. The private flags are read only through those getters. Lens and orientation
 * controls show only while no recording has started, which is the Idle or Ready state.
 */
package com.brinotec.brinotec.features.capture.video.ui

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientation
import com.brinotec.brinotec.features.capture.common.domain.RearLens
import com.brinotec.brinotec.features.capture.video.domain.BackLens
import com.brinotec.brinotec.features.capture.video.domain.VideoLens

data class VideoCaptureUiState(
    private val requiredOrientation: VideoOrientation? = null,
    private val isPickerMode: Boolean = false,
    val state: VideoCaptureState = VideoCaptureState.Idle,
    val orientation: ScreenOrientation = ScreenOrientation.ORIENTATION_0,
    private val hasWideAngleLens: Boolean = false,
    private val hasFrontFacingLens: Boolean = false,
    val lens: VideoLens = BackLens(),
    private val isVideoStabilizationSupported: Boolean = false,
    val isVideoStabilizationEnabled: Boolean = false
) {

    /**
     * Null whenever the lens is not a BackLens.
     */
    val rearLens: RearLens? = (lens as? BackLens)?.rearLens

    /**
     * With no required orientation, any device orientation counts as valid.
     */
    private fun hasValidOrientation() = when (requiredOrientation) {
        VideoOrientation.LANDSCAPE -> orientation.isLandscape()
        VideoOrientation.PORTRAIT -> orientation.isPortrait()
        null -> true
    }

    private fun VideoCaptureState.isBeforeRecording() =
        this == VideoCaptureState.Idle || this == VideoCaptureState.Ready

    val shouldControlsBeVisible get() = state.isBeforeRecording()

    /**
     * Enabled only in Ready or Started, and only in a valid orientation. Rotating the device
     * during recording therefore disables the button.
     */
    val isCaptureButtonEnabled
        get() = hasValidOrientation() && (state is VideoCaptureState.Ready || state is VideoCaptureState.Started)

    /**
     * For example, a LANDSCAPE requirement with a portrait device and state Ready gives true.
     */
    val shouldShowRotationAnimation: Boolean get() = state.isBeforeRecording() && !hasValidOrientation()

    /**
     * Also requires the current lens to be a back lens, so it hides while the front camera is in
     * use.
     */
    val isLensSelectionVisible get() = hasWideAngleLens && lens is BackLens && shouldControlsBeVisible

    val isLensSwitchVisible get() = hasFrontFacingLens && shouldControlsBeVisible

    val isStabilizationButtonVisible get() = isVideoStabilizationSupported && shouldControlsBeVisible

    val isGalleryButtonVisible get() = isPickerMode && shouldControlsBeVisible
}
