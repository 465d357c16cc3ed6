/*
 * Base screen for one video sequence: it reads the sequence id from the fragment arguments, builds
 * view models keyed by that id, and drives a media player and a subclass-supplied scaffold from
 * their state. onViewCreated gets the scaffold from the subclass, binds a new player to the view
 * lifecycle, then collects detail state (UI and mute) and preview state (seek mode or looping
 * playback). The toolbar options lead either to a rename flyup or to a deletion dialog that hands
 * the id to an activity-scoped view model and pops the back stack.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.core.framework.media.bindToLifecycleOwner
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer
import com.brinotec.brinotec.core.framework.media.seekTo
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoTrim
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorDialogs
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorFragment
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SeekVideoPreview
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.VideoPreview
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

abstract class SequenceDetailFragment(
    contentLayoutId: Int = 0
) : VideoEditorFragment(contentLayoutId) {

    companion object {
        /**
         * Key under which callers must put the VideoProjectSequenceId Parcelable in the fragment
         * arguments.
         */
        private const val ARG_SEQUENCE_ID = "sequenceId"

        const val MAX_DESCRIPTION_CHAR = 40
    }

    @Inject
    @AudioVideoPlayer
    lateinit var playerProvider: Provider<Player>

    /**
     * Scoped to the activity, not this fragment, so it is not cleared when this screen pops itself
     * right after requesting deletion.
     */
    private val sequenceDeletionViewModel by activityViewModels<SequenceDeletionViewModel>()
    /**
     * The assisted factory gets sequenceId through Hilt creation extras when the view model is
     * first created, so the arguments must already be set by then.
     */
    private val sequenceDetailViewModel by viewModels<SequenceDetailViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<SequenceDetailViewModel.Factory> { factory ->
            factory.create(sequenceId)
        }
    })
    val sequencePreviewViewModel by viewModels<SequencePreviewViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<SequencePreviewViewModel.Factory> { factory ->
            factory.create(sequenceId)
        }
    })

    /**
     * Fails with an exception if the arguments are missing or hold no id, through requireArguments
     * and the non-null assertion.
     */
    private val sequenceId
        get() = BundleCompat.getParcelable(
            requireArguments(),
            ARG_SEQUENCE_ID,
            VideoProjectSequenceId::class.java
        )!!

    abstract fun onScaffoldViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ): SequenceDetailScaffold

    /**
     * Final so that subclasses plug in through onScaffoldViewCreated; the scaffold must exist
     * before the player and the collectors are wired to it.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scaffold = onScaffoldViewCreated(view, savedInstanceState)

        // Each view creation gets its own player, bound to viewLifecycleOwner rather than to the
        // fragment.
        val player = playerProvider.get()
        player.bindToLifecycleOwner(viewLifecycleOwner)
        scaffold.setupToolbar(this, ::showOptions)
        scaffold.setPlayer(player)

        viewLifecycleOwner.launchAndRepeatOnLifecycle {
            launch {
                sequenceDetailViewModel.uiState.collect { uiState ->
                    scaffold.updateUi(uiState)

                    // When keepAudio is false, the sound is muted with volume 0 and the media is
                    // left unchanged.
                    player.volume = if (uiState.keepAudio) 1f else 0f
                }
            }

            launch {
                // collectLatest cancels the previous branch when a new state arrives, which is the
                // only thing that ends the open seekPosition collection below.
                sequencePreviewViewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is SeekVideoPreview -> {
                            scaffold.setGenerating(false)
                            scaffold.imageOverlay = null
                            // Without a trim the whole file loads, so any position can be sought;
                            // pausing makes each seek show a still frame.
                            player.updateVideo(uiState.video, trim = null)
                            player.pause()
                            uiState.seekPosition.collect {
                                player.seekTo(it)
                            }
                        }
                        is VideoPreview -> {
                            scaffold.setGenerating(uiState.isLoading)
                            scaffold.imageOverlay = uiState.overlayImage
                            val previewMedia = uiState.previewMedia
                            if (previewMedia != null) {
                                player.updateVideo(previewMedia.video, previewMedia.trim)
                                player.play()
                            } else {
                                player.stop()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun Player.updateVideo(
        videoFile: File,
        trim: VideoTrim?
    ) {
        // UNSET means no clipping; for example, a trim from 2s to 5s gives a start of 2000 ms and
        // an end of 5000 ms.
        val clipping = if (trim == null) {
            MediaItem.ClippingConfiguration.UNSET
        } else {
            MediaItem.ClippingConfiguration.Builder()
                .setStartPositionMs(trim.start.inWholeMilliseconds)
                .setEndPositionMs(trim.end.inWholeMilliseconds)
                .build()
        }

        val mediaItem = MediaItem.Builder()
            .setUri(Uri.fromFile(videoFile))
            .setClippingConfiguration(clipping)
            .build()

        // MediaItem compares by value, so repeated states with the same file and trim leave
        // playback running, while a new file or trim reloads the item.
        if (currentMediaItem != mediaItem) {
            // Loops the single clip while the preview is shown.
            repeatMode = Player.REPEAT_MODE_ONE
            setMediaItem(mediaItem)
            prepare()
        }
    }

    private fun showOptions() {
        SequenceOptionsFlyup(
            context = requireContext(),
            onRename = ::renameSequence,
            onDelete = ::deleteSequence
        )
            .show()
    }

    private fun renameSequence() {
        FlyupNameSequence(
            context = requireContext(),
            initialName = sequenceDetailViewModel.uiState.value.name,
            onNameSet = { sequenceDetailViewModel.setName(it) }
        )
            .show()
    }

    private fun deleteSequence() {
        VideoEditorDialogs
            .requestSequenceDeletion(requireActivity()) {
                sequenceDeletionViewModel.deleteSequence(sequenceId)
                // Pops only after the deletion has been handed to the activity-scoped view model.
                findNavController().popBackStack()
            }
    }
}
