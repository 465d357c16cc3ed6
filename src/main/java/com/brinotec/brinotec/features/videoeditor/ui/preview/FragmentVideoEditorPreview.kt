/*
 * Shows a full-screen preview of the current video project. On view creation it unlocks rotation,
 * builds a VideoPreviewPlayer from freshly provided video and music players, sizes the player view
 * to the project's aspect ratio, and hides the player while the view is paused. Project sequences
 * become preview sequences, taking the view model's preview file first, then a video asset's file,
 * then a raw resource for content sequences, and dropping sequences with none. On each sequence
 * change an overlay image is loaded only when the sequence has no preview. onDestroyView restores
 * the orientation saved at creation.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.core.framework.media.player.AudioPlayer
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoEditorPreviewBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.ContentSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoTrim
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel
import com.brinotec.brinotec.features.videoeditor.ui.videoProjectViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.Duration
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentVideoEditorPreview : Hilt_FragmentVideoEditorPreview(R.layout.fragment_video_editor_preview) {

    /**
     * Provider.get() is called once per created view in setPlayerView, so each view gets the
     * instance the binding supplies at that moment.
     */
    @AudioVideoPlayer
    @Inject
    lateinit var videoPlayerProvider: Provider<Player>

    @AudioPlayer
    @Inject
    lateinit var musicPlayerProvider: Provider<Player>

    private val videoProjectViewModel: VideoProjectViewModel by videoProjectViewModels()
    private val viewModel by viewModels<ProjectPreviewViewModel>()

    /**
     * Read on first use, which is during onViewCreated, then kept for the fragment's lifetime even
     * if the view model's current project changes later.
     */
    private val videoProject by lazy { videoProjectViewModel.currentVideoProject }

    /**
     * Non-null only when this fragment changed the activity's orientation, so onDestroyView
     * restores only a change it made itself.
     */
    private var originalRequestOrientation: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVideoEditorPreviewBinding.bind(view)

        requireActivity().apply {
            val currentOrientation = requestedOrientation
            // An activity already on full sensor is left untouched; a portrait-locked one has
            // portrait saved here and put back in onDestroyView.
            if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR) {
                originalRequestOrientation = currentOrientation
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }

        binding.setPlayerView()
        binding.setPlayerFormat()

        binding.toolbar.setBackButtonBehavior(this@FragmentVideoEditorPreview)
        binding.toolbar.title = getString(CoreR.string.video_editor_preview_title)

        // Tied to the view lifecycle, so the player view is shown on resume and made invisible on
        // pause for as long as this view exists.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> binding.setPreviewVisible(true)
                Lifecycle.Event.ON_PAUSE -> binding.setPreviewVisible(false)
                else -> Unit
            }

        })
    }

    override fun onDestroyView() {
        // Cleared after restoring so a later view of this fragment records the orientation afresh
        // instead of reusing a stale value.
        originalRequestOrientation?.let {
            requireActivity().requestedOrientation = it
            originalRequestOrientation = null
        }
        super.onDestroyView()
    }

    private fun FragmentVideoEditorPreviewBinding.setPlayerView() {
        val videoPlayer = VideoPreviewPlayer(
            videoPlayer = videoPlayerProvider.get(),
            musicPlayer = musicPlayerProvider.get(),
            lifecycleOwner = viewLifecycleOwner,
            videoProjectPreview = videoProject.toVideoProjectPreview(),
            onSequenceChange = { sequenceId ->
                onSequenceChange(sequenceId)
            }
        )

        playerView.player = videoPlayer.videoPlayer
        playerControlView.apply {
            initialize(player = videoPlayer.videoPlayer, lifecycleOwner = viewLifecycleOwner)
            setShowMultiWindowTimeBar(true)
            // A tap toggles the controls, and collecting visibilityFlow in the view's scope keeps
            // the toolbar shown or hidden together with them.
            setOnClickListener { toggleVisibility() }
            viewLifecycleOwner.lifecycleScope.launch {
                visibilityFlow.collect { visible ->
                    toolbar.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun FragmentVideoEditorPreviewBinding.onSequenceChange(sequenceId: VideoProjectSequenceId) {
        val requestManager = Glide.with(this@FragmentVideoEditorPreview)
        // Without a preview file the overlay is fetched and loaded inside a view-lifecycle
        // coroutine; with one, any Glide request is cancelled and the bitmap emptied so a previous
        // sequence's overlay does not stay on screen.
        if (viewModel.getPreviewForSequence(sequenceId) == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                requestManager.load(viewModel.getOverlayForSequence(sequenceId)).into(imageOverlay)
            }
        } else {
            requestManager.clear(imageOverlay)
            imageOverlay.setImageBitmap(null)
        }
    }

    private fun FragmentVideoEditorPreviewBinding.setPlayerFormat() {
        ConstraintSet().run {
            clone(constraintLayout)
            // The ratio uses ConstraintLayout's width:height form, so landscape projects get 16:9
            // and portrait ones 9:16.
            setDimensionRatio(
                playerView.id, when (videoProject.orientation) {
                    VideoOrientation.LANDSCAPE -> "16:9"
                    VideoOrientation.PORTRAIT -> "9:16"
                }
            )
            applyTo(constraintLayout)
        }
    }

    private fun FragmentVideoEditorPreviewBinding.setPreviewVisible(enable: Boolean) {
        // INVISIBLE rather than GONE keeps the player's space in the layout while hidden.
        playerView.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    private fun VideoProject.toVideoProjectPreview(): VideoProjectPreview {
        return VideoProjectPreview(
            sequences = sequences.mapNotNull { sequence -> sequence.toVideoSequencePreview() },
            music = music
        )
    }

    private fun VideoProjectSequence.toVideoSequencePreview(): VideoSequencePreview? {
        return VideoSequencePreview(
            sequenceId = sequenceId,
            previewable = viewModel.getPreviewForSequence(sequenceId)?.let {
                PreviewableFile(it)
            } ?: when {
                this is VideoSequence -> {
                    asset?.file?.let { sourceIndicatorFile ->
                        PreviewableFile(sourceIndicatorFile)
                    }
                }

                this is ContentSequence -> {
                    PreviewableResource(R.raw.empty_60s)
                }

                else -> null
            } ?: return null,
            duration = duration,
            trim = when {
                this is VideoSequence -> trim

                // Content sequences play the raw resource trimmed from zero to their own duration,
                // e.g. a 5 s sequence uses 0 to 5 s of it.
                this is ContentSequence -> VideoTrim(
                    start = Duration.ZERO,
                    end = duration,
                )

                else -> null
            },
            keepAudio = this is VideoSequence && keepAudio
        )
    }
}
