/*
 * Shows one video project: its name and tour name, a looping video player when the project has a
 * file, and toasts for save results. onViewCreated binds the view, then wires the buttons and then
 * the observers. A Player is requested from the injected Provider only when a file exists, and it
 * is tied to viewLifecycleOwner. Save status updates come from the view model's flow, and each
 * SAVED or ERROR result is cleared after its toast is shown.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.media.bindToLifecycleOwner
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoProjectGalleryBinding
import com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel.SaveStatus
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.FlowCollector
import com.brinotec.brinotec.core.R as CoreR

@AndroidEntryPoint
@SuppressLint("UnsafeOptInUsageError")
internal class FragmentVideoProjectGallery :
        Hilt_FragmentVideoProjectGallery(R.layout.fragment_video_project_gallery) {
    @Inject @AudioVideoPlayer lateinit var playerProvider: Provider<Player>

    private val viewModel: VideoProjectGalleryViewModel by videoProjectGalleryViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVideoProjectGalleryBinding.bind(/* root = */ view)
        setListeners(binding)
        setObservers(binding)
    }

    private fun setObservers(binding: FragmentVideoProjectGalleryBinding) {
        // Title and subtitle are read once at view creation and are not observed, so later changes
        // to the project or tour name are not shown.
        binding.textTitle.apply { text = viewModel.videoProject.name }
        binding.textSubtitle.apply { text = viewModel.tour.name }
        val videoFile: File? = viewModel.videoProject.file
        // Without a file, no player is requested and the player view is never initialized.
        if (videoFile != null) {
            val player: Player = playerProvider.get()
            binding.player.initialize(player, viewLifecycleOwner)
            val toolbar: ConstraintLayout = binding.toolbar
            // The toolbar's visibility is animated together with the player controls.
            binding.player.animateVisibilityWithControls(toolbar)
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.fromFile(videoFile))
            player.setMediaItem(mediaItem)
            // REPEAT_MODE_ONE replays the single media item without end.
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.prepare()
            player.play()
            // The player is passed to bindToLifecycleOwner together with the view's lifecycle, not
            // the fragment's.
            player.bindToLifecycleOwner(viewLifecycleOwner)
        }
        // Collected on viewLifecycleOwner, the same owner the player is bound to.
        viewLifecycleOwner.collect(
            flow = viewModel.saveStatus,
            action =
                object : FlowCollector<SaveStatus> {
                    override suspend fun emit(value: SaveStatus) {
                        // Only SAVED and ERROR produce a toast; any other status is ignored and is
                        // not cleared.
                        when (value) {
                            SaveStatus.SAVED ->
                                showSaveConfirmationToast(
                                    message = CoreR.string.video_editor_export_video_confirmation
                                )
                            SaveStatus.ERROR ->
                                showSaveConfirmationToast(
                                    message = CoreR.string.unknown_error_generic
                                )
                            else -> Unit
                        }
                    }
                }
        )
    }

    /**
     * After showing the toast, the save status is reset through clearSaveStatus.
     */
    private fun showSaveConfirmationToast(@StringRes message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        viewModel.clearSaveStatus()
    }

    private fun setListeners(binding: FragmentVideoProjectGalleryBinding) {
        binding.buttonBack.enableScaleOnTouch()
        // Back finishes the whole hosting activity rather than popping the navigation stack.
        binding.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.buttonOptions.enableScaleOnTouch()
        binding.buttonOptions.setOnClickListener {
            // Navigation runs only while the fragment is resumed; a click that arrives in any
            // other state is dropped.
            if (isResumed) {
                findNavController()
                    .navigate(FragmentVideoProjectGalleryDirections.actionOpenOptions())
            }
        }
    }
}
