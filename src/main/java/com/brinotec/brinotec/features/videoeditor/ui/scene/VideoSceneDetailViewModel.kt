/*
 * Holds a working copy of one project scene, lets the screen edit it, and writes it back to the
 * shared project holder only when saveChanges is called. The scene id comes from saved state, and
 * init loads that sequence from the project holder into uiState. Plain edits rewrite the scene in
 * uiState through updateScene. Video and photo effects run as coroutines in viewModelScope: each
 * new request cancels the previous job of its kind, and the finished job swaps in the processed
 * asset and clears the loading flag.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase
import com.brinotec.brinotec.features.videoeditor.domain.ApplyVideoEffectUseCase
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect
import com.brinotec.brinotec.features.videoeditor.domain.VideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.getSequence
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoSceneDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val applyVideoEffectUseCase: ApplyVideoEffectUseCase,
    private val applyPhotoEffectUseCase: ApplyPhotoEffectUseCase,
) : ViewModel() {
    private val sequenceId: VideoProjectSequenceId
    private val _uiState: MutableStateFlow<VideoSceneDetailUiState>
    val uiState: StateFlow<VideoSceneDetailUiState> get() = _uiState
    /**
     * Each pending field holds the in-flight job of its kind, or null when none is running; the
     * job clears the field itself when it completes.
     */
    private var pendingPhotoEffect: PendingPhotoEffect? = null
    private var pendingVideoEffect: PendingVideoEffect? = null

    val orientation: VideoOrientation
        get() = videoProjectStateHolder.currentVideoProject.orientation

    val currentScene: VideoProjectSequence get() = uiState.value.scene
    /**
     * Null when the scene's asset is not a video asset, which makes setVideoEffect and
     * reverseScene do nothing.
     */
    private val currentVideoSequenceAsset get() = currentScene.asset as? VideoSequenceAsset

    init {
        // Throws IllegalArgumentException with this message when the navigation argument is
        // absent.
        sequenceId = requireNotNull(savedStateHandle.get<VideoProjectSequenceId>(ARG_VIDEO_SCENE_ID)) {
            "No VideoSceneId was provided"
        }
        _uiState =
            MutableStateFlow(
                VideoSceneDetailUiState(
                    scene = videoProjectStateHolder.getSequence(sequenceId) as VideoSequence,
                )
            )
    }

    /**
     * Until this runs, edits live only in uiState; here the current scene is passed to the
     * project's plus inside updateProject.
     */
    fun saveChanges() {
        videoProjectStateHolder.updateProject { currentVideoProject ->
            currentVideoProject.plus(currentScene)
        }
    }

    fun setName(name: String) {
        updateScene { imageVideoSequence ->
            imageVideoSequence.copy(name = name)
        }
    }

    fun trimScene(start: Duration, end: Duration) {
        updateScene { replace ->
            replace.trim(start, end)
        }
    }

    fun setDescription(description: String) {
        updateScene { imageVideoSequence ->
            imageVideoSequence.copy(description = description)
        }
    }

    private fun applyVideoEffect(asset: VideoSequenceAsset, effect: VideoEffect?, isReversed: Boolean) {
        setLoading(true)
        // A newer request replaces an older one, so only the last chosen effect and direction can
        // reach uiState.
        pendingVideoEffect?.cancel()
        val job = viewModelScope.launch {
            val videoSequenceAsset = applyVideoEffectUseCase.applyVideoEffect(asset.source, effect, isReversed)
            // Updating from currentUiState rather than the captured asset keeps name or
            // description edits made while the job ran; the new asset also turns audio off and
            // drops the transition.
            _uiState.update { currentUiState ->
                currentUiState.copy(
                    scene = currentUiState.scene.copy(
                        asset = videoSequenceAsset,
                        isAudioEnabled = false,
                        transition = null,
                    ),
                    isLoading = false,
                )
            }
            pendingVideoEffect = null
        }
        pendingVideoEffect = PendingVideoEffect(job = job, effect = effect, isReversed = isReversed)
    }

    fun setVideoEffect(videoEffect: VideoEffect?) {
        currentVideoSequenceAsset?.let { videoSequenceAsset ->
            val isReversed = pendingVideoEffect?.isReversed ?: videoSequenceAsset.isReversed
            applyVideoEffect(videoSequenceAsset, videoEffect, isReversed)
        }
    }

    fun reverseScene(isReversed: Boolean) {
        currentVideoSequenceAsset?.let { videoSequenceAsset ->
            if (isReversed && videoSequenceAsset.source.duration > MAX_REVERSE_DURATION) {
                _uiState.update { it.copy(shouldWarnReverse = true) }
            } else {
                // Mirrors setVideoEffect: an effect still pending wins over the asset's stored
                // effect, even when that pending effect is null.
                val effect = pendingVideoEffect.let { if (it != null) it.effect else videoSequenceAsset.effect }
                applyVideoEffect(videoSequenceAsset, effect, isReversed)
            }
        }
    }

    private fun applyPhotoEffect(asset: PhotoSequenceAsset, effect: PhotoEffect?) {
        setLoading(true)
        pendingPhotoEffect?.cancel()
        val job = viewModelScope.launch {
            // Orientation is read from the project holder when the job runs, not when it was
            // requested.
            val photoSequenceAsset = applyPhotoEffectUseCase.applyPhotoEffect(asset.source, effect, orientation)
            _uiState.update { currentUiState ->
                currentUiState.copy(
                    scene = currentUiState.scene.copy(asset = photoSequenceAsset),
                    isLoading = false,
                )
            }
            pendingPhotoEffect = null
        }
        // Photo effects have no direction to carry over, so only the job is kept.
        pendingPhotoEffect = PendingPhotoEffect(job = job)
    }

    fun setPhotoEffect(effect: PhotoEffect?) {
        val asset = currentScene.asset as? PhotoSequenceAsset
        asset?.let { applyPhotoEffect(it, effect) }
    }

    private fun updateScene(f: (VideoSequence) -> VideoSequence) {
        // MutableStateFlow.update may run the lambda more than once under concurrent updates, so f
        // must not have side effects.
        _uiState.update { it.copy(scene = f(it.scene)) }
    }

    private fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    fun toggleAudio() {
        updateScene { it.toggleAudio() }
    }

    fun markReverseWarningAsSeen() {
        // Clears the flag that reverseScene sets for over-long sources.
        _uiState.update { it.copy(shouldWarnReverse = false) }
    }

    companion object {
        const val ARG_VIDEO_SCENE_ID = "videoSceneId"
        const val MAX_CUSTOM_LABEL_CHAR = 25
        const val MAX_DESCRIPTION_CHAR = 40
        /**
         * Upper bound on source duration for reversing, checked with a strict greater-than, so a
         * source of exactly one minute is allowed.
         */
        val MAX_REVERSE_DURATION = 1.toDuration(DurationUnit.MINUTES)
    }

    private data class PendingPhotoEffect(
        private val job: Job,
    ) {
        fun cancel() {
            job.cancel()
        }
    }

    private data class PendingVideoEffect(
        private val job: Job,
        val effect: VideoEffect? = null,
        val isReversed: Boolean = false,
    ) {
        fun cancel() {
            job.cancel()
        }
    }
}
