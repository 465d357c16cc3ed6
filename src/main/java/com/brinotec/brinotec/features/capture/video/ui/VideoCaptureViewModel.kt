/*
 * Drives a video capture screen by keeping one MutableStateFlow of VideoCaptureUiState that every
 * action changes through atomic updates, with the state and rotation-animation flows derived from
 * it. On creation it launches coroutines that feed screen orientation, lens availability and
 * stabilization support into that state, and that pass each new lens choice to the lens
 * controller. markAsReady moves an idle capture to Ready. toggleCapture then starts a session from
 * Ready or stops one from Started. The session's own state flow drives duration updates and the
 * final Saved or Error state, and clear returns to Idle.
 */
package com.brinotec.brinotec.features.capture.video.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider
import com.brinotec.brinotec.features.capture.camera.core.VideoCapture
import com.brinotec.brinotec.features.capture.camera.core.VideoStabilizationController
import com.brinotec.brinotec.features.capture.common.data.CaptureLogger
import com.brinotec.brinotec.features.capture.common.domain.CaptureType
import com.brinotec.brinotec.features.capture.common.domain.RearLens
import com.brinotec.brinotec.features.capture.video.domain.BackLens
import com.brinotec.brinotec.features.capture.video.domain.VideoLensController
import com.brinotec.brinotec.features.capture.video.domain.switch
import com.brinotec.brinotec.features.capture.video.domain.toVideoFile
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoCaptureViewModel @AssistedInject constructor(
    @Assisted val requiredOrientation: VideoOrientation?,
    @Assisted val isPickerMode: Boolean,
    private val videoCapture: VideoCapture,
    private val videoStabilizationController: VideoStabilizationController,
    screenOrientationProvider: ScreenOrientationProvider,
    private val videoLensController: VideoLensController,
    private val tempFileProvider: TempFileProvider,
    captureLoggerFactory: CaptureLogger.Factory,
) : ViewModel() {

    companion object {

        /**
         * One minute, that is 60 seconds.
         */
        val MAX_VIDEO_DURATION: Duration = 1.toDuration(DurationUnit.MINUTES)
    }

    private val captureLogger: CaptureLogger = captureLoggerFactory.create(CaptureType.VIDEO)

    /**
     * Set while the temp file and session are being created, when the state still reads Ready, so
     * toggleCapture can refuse a second start in that gap.
     */
    private var isStartingCapture = false

    private val _uiState = MutableStateFlow(
        VideoCaptureUiState(
            requiredOrientation = requiredOrientation,
            isPickerMode = isPickerMode
        )
    )
    val uiState: StateFlow<VideoCaptureUiState>
        get() = _uiState

    /**
     * Eager sharing keeps value current with no collectors; it reads Idle until the first
     * emission.
     */
    val state = _uiState.map { it.state }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, VideoCaptureState.Idle)

    var isVideoStabilizationEnabled: Boolean
        get() = _uiState.value.isVideoStabilizationEnabled
        set(enabled) {
            // The UI state changes at once, so the getter reports the new value before the
            // controller call launched next has finished.
            _uiState.update { it.copy(isVideoStabilizationEnabled = enabled) }
            viewModelScope.launch { videoStabilizationController.enableVideoStabilization(enabled) }
        }


    init {
        viewModelScope.launch {
            // The collection runs until viewModelScope is cancelled, and each orientation it gets
            // replaces the stored one.
            screenOrientationProvider
                .provideScreenOrientation()
                .collect { screenOrientation ->
                    _uiState.update { it.copy(orientation = screenOrientation) }
                }
        }


        viewModelScope.launch {
            initializeLensAvailability()
        }

        viewModelScope.launch {
            initializeVideoStabilizationAvailability()
        }

        // Because of distinctUntilChanged, setVideoLens runs for the starting lens and then only
        // when the lens differs from the previous value.
        viewModelScope.launch {
            uiState.map { it.lens }
                .distinctUntilChanged()
                .collect { lens ->
                    videoLensController.setVideoLens(lens)
                }
        }
    }

    /**
     * Reads false until the mapped flow emits, then follows shouldShowRotationAnimation and skips
     * repeated values.
     */
    val showRotationAnimation = _uiState.map { it.shouldShowRotationAnimation }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private suspend fun initializeLensAvailability() {
        _uiState.update {
            it.copy(
                hasWideAngleLens = videoLensController.hasWideAngleLens(),
                hasFrontFacingLens = videoLensController.hasFrontFacingLens()
            )
        }
    }

    private suspend fun initializeVideoStabilizationAvailability() {
        _uiState.update {
            it.copy(
                isVideoStabilizationSupported = videoStabilizationController.isVideoStabilizationAvailable()
            )
        }
    }

    // Only an idle capture becomes ready; any other state is kept.
    fun markAsReady() {
        _uiState.update { current ->
            current.copy(state = current.state.takeIf { it != VideoCaptureState.Idle }
                ?: VideoCaptureState.Ready)
        }
    }

    // Applies f only when the current state is a T, and publishes the result if it changed.
    private inline fun <reified T : VideoCaptureState> updateStateGiven(f: (T) -> VideoCaptureState) {
        // This reads _uiState inside the atomic update, so the check sees the latest state.
        _uiState.update { current ->
            val currentState = current.state
            // If the state is not a T, the UI state is returned as it is, so a stop or duration
            // update after Saved or Error is ignored.
            if (currentState !is T) return@update current

            val newState = f(currentState)
            if (currentState == newState) current else current.copy(state = newState)
        }
    }

    private fun updateState(newState: VideoCaptureState) {
        _uiState.update {
            // Replaces the state unconditionally, unlike updateStateGiven, but keeps the same
            // instance when the value is equal.
            if (it.state == newState) it else it.copy(state = newState)
        }
    }

    fun startCapture() {
        captureLogger.logTake(isUsingWideAngle())
        // Set before the coroutine launches, so a toggleCapture call that arrives before the
        // launched code runs already sees it.
        isStartingCapture = true
        viewModelScope.launch {
            val (videoFile, session) = try {
                val file = tempFileProvider.provideTempFile(".mp4")
                file to videoCapture.captureVideo(file)
            } finally {
                // Cleared in finally, so a throwing file or capture call cannot leave
                // toggleCapture blocked.
                isStartingCapture = false
            }
            // The file and session are known only now, so Started replaces Ready here rather than
            // in toggleCapture.
            updateState(VideoCaptureState.Started(session))
            // This suspends for as long as the session's state flow is active and turns each
            // capture state into a UI state.
            session.state.collect { captureState ->
                when (captureState) {
                    is VideoCapture.Recording -> {
                        // Duration updates apply only while still Started. A Recording value that
                        // arrives after Saved has no effect.
                        updateStateGiven<VideoCaptureState.Started> {
                            it.updateDuration(captureState.duration)
                        }
                    }

                    VideoCapture.Saved -> {
                        updateState(VideoCaptureState.Saved(videoFile.toVideoFile()))
                    }

                    VideoCapture.Failed -> {
                        updateState(VideoCaptureState.Error)
                    }
                }
            }
        }
    }

    private fun isUsingWideAngle(): Boolean {
        val lens = uiState.value.lens
        // Any lens that is not a BackLens, or a back lens other than WIDE, gives false.
        return (lens as? BackLens)?.rearLens == RearLens.WIDE
    }
    fun stopCapture() {
        // Does nothing unless a capture is Started, and does nothing if stop() returns an equal
        // state.
        updateStateGiven<VideoCaptureState.Started> {
            it.stop()
        }
    }

    fun clear() {
        // Resets the state only. Lens, orientation and stabilization values stay as they are.
        updateState(VideoCaptureState.Idle)
    }

    fun switchCamera() {
        _uiState.update { current ->
            current.copy(lens = current.lens.switch())
        }
    }

    fun toggleCapture() = when (_uiState.value.state) {
        // For example, two quick taps in Ready: the first starts capture and returns true, and the
        // second sees isStartingCapture and returns false.
        VideoCaptureState.Ready -> if (isStartingCapture) false else {
            startCapture()
            true
        }

        is VideoCaptureState.Started -> {
            stopCapture()
            true
        }

        else -> false
    }

    fun setRearLens(rearLens: RearLens) {
        // Always selects a back lens, whatever lens is current, and the lens collector in init
        // forwards it.
        _uiState.update { it.copy(lens = BackLens(rearLens)) }
    }

    /**
     * Supplies the two per-screen arguments, while Dagger injects the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            requiredOrientation: VideoOrientation?,
            isPickerMode: Boolean
        ): VideoCaptureViewModel
    }

}
