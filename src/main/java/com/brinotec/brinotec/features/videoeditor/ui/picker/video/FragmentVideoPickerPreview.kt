/*
 * Plays the video at the navigation argument's uri in a looping player that starts by itself. The
 * screen offers close and confirm buttons. Confirm passes the uri to the shared view model's
 * importVideo before popping back, and close only pops. A new player is taken from the injected
 * provider each time the view is created, and it is handed the view's lifecycle owner.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.video

import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.framework.media.bindToLifecycleOwner
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoPickerPreviewBinding
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel
import com.brinotec.brinotec.features.videoeditor.ui.picker.mediaPickerViewModels
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
internal class FragmentVideoPickerPreview :
    Hilt_FragmentVideoPickerPreview(R.layout.fragment_video_picker_preview) {

    /**
     * videoUri is the uri that the picker screen passes through actionPreviewVideo.
     */
    private val args by navArgs<FragmentVideoPickerPreviewArgs>()
    private val viewModel: MediaPickerViewModel by mediaPickerViewModels()

    /**
     * A Provider rather than a single injected Player, so each view creation calls get() for a
     * player.
     */
    @Inject
    @AudioVideoPlayer
    lateinit var playerProvider: Provider<Player>

    // -------------------------------
    // UI
    // -------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVideoPickerPreviewBinding.bind(view)

        // -------------------------------
        // UI
        // -------------------------------
        binding.setupPlayer()
        binding.setListeners()
    }

    // -------------------------------
    // Player
    // -------------------------------

    private fun FragmentVideoPickerPreviewBinding.setupPlayer() {
        val player = playerProvider.get()
        playerView.player = player
        // With REPEAT_MODE_ONE, the single item loops for as long as the preview is shown.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.setMediaItem(MediaItem.fromUri(args.videoUri))
        // The media item is set before prepare, so prepare loads this uri.
        player.prepare()
        // Playback starts by itself once prepare has buffered enough.
        player.playWhenReady = true
        // The player is bound to viewLifecycleOwner rather than to the fragment, which matches
        // setupPlayer running once per created view.
        player.bindToLifecycleOwner(viewLifecycleOwner)
    }

    // -------------------------------
    // Listeners
    // -------------------------------

    private fun FragmentVideoPickerPreviewBinding.setListeners() {
        // Close
        buttonClose.enableScaleOnTouch()
        buttonClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Confirm
        buttonConfirm.setOnClickListener {
            // The import is requested before the pop, so the uri reaches the view model before the
            // picker screen is back on top.
            viewModel.importVideo(args.videoUri)
            findNavController().popBackStack()
        }
    }
}
