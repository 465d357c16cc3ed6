/*
 * Shows a two-column grid of the videos that viewModel.videos emits, collected against the view
 * lifecycle, and marks any video that viewModel.canBePicked rejects with a warning icon. Tapping a
 * video either finishes the hosting ActivityMediaPicker with that video's id or opens a format
 * dialog keyed to the required orientation. An import request from the adapter opens the system
 * visual media picker, limited to MP4. A returned uri moves the parent fragment's nav controller
 * to the preview screen. The result launcher is a property initializer, so it is registered while
 * the fragment is constructed, before it is created, as the activity result API requires.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.video

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.SingleMimeType
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoPickerBinding
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMediaPickerSelectBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoSource
import com.brinotec.brinotec.features.videoeditor.ui.picker.ActivityMediaPicker
import com.brinotec.brinotec.features.videoeditor.ui.picker.FragmentMediaPickerDirections
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerAdapter
import com.brinotec.brinotec.features.videoeditor.ui.picker.mediaPickerViewModels
import com.brinotec.brinotec.framework.glide.middleFrame
import com.brinotec.nodes.flyup.showAlertFlyup
import dagger.hilt.android.AndroidEntryPoint
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.nodes.R as NodesR

@AndroidEntryPoint
internal class FragmentVideoPicker : Hilt_FragmentVideoPicker(R.layout.fragment_video_picker) {

    /**
     * Built by the same mediaPickerViewModels delegate that the preview screen uses.
     */
    private val viewModel by mediaPickerViewModels()

    // -------------------------------
    // UI
    // -------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the id passed to the superclass constructor, so it
        // is only bound here.
        val binding = FragmentVideoPickerBinding.bind(view)

        // -------------------------------
        // Adapter
        // -------------------------------
        val videoPickerAdapter = MediaPickerAdapter(VideoAdapterDelegate())

        // -------------------------------
        // Observers
        // -------------------------------
        setObservers(videoPickerAdapter)

        // -------------------------------
        // UI
        // -------------------------------
        binding.recyclerView.setupList(videoPickerAdapter)
    }

    private fun setObservers(videoPickerAdapter: MediaPickerAdapter<VideoSource>) {
        // Collection follows viewLifecycleOwner, so it stops when the view is destroyed, and each
        // emission hands the whole list to the adapter.
        viewLifecycleOwner.collect(viewModel.videos) { videos ->
            videoPickerAdapter.update(videos)
        }
    }

    private fun RecyclerView.setupList(videoPickerAdapter: MediaPickerAdapter<VideoSource>) {
        // Fixed span count of 2 gives a two-column grid.
        layoutManager = GridLayoutManager(context, 2)
        adapter = videoPickerAdapter
    }

    // -------------------------------
    // Video Picking
    // -------------------------------

    private fun onVideoPicked(videoSource: VideoSource) {
        // This is the same check that bindMedia uses for the warning icon, so a tap on a warned
        // item always leads to the dialog branch.
        val canBePicked = viewModel.canBePicked(videoSource)
        if (canBePicked) {
            // The host must be ActivityMediaPicker, or this cast throws ClassCastException.
            val activity = requireActivity() as ActivityMediaPicker
            activity.finishWithVideoId(videoSource.videoId)
        } else {
            showInvalidFormatDialog()
        }
    }

    // -------------------------------
    // Picker
    // -------------------------------

    private val importVideoLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(PickVisualMedia()) { uri ->
            if (uri != null) {
                // The uri is null when the user leaves the system picker without a choice, and
                // then nothing happens. Navigation goes through the parent fragment's controller,
                // so with no parent fragment the call is skipped.
                val directions = FragmentMediaPickerDirections.actionPreviewVideo(uri)
                parentFragment?.findNavController()?.navigate(directions)
            }
        }

    private fun showInvalidFormatDialog() {
        // When no orientation is required, a rejected video gets no dialog at all.
        val requiredOrientation = viewModel.requiredOrientation ?: return
        requireContext().showAlertFlyup {
            setTitle(CoreR.string.video_picker_format_title)
            setDescription(
                when (requiredOrientation) {
                    VideoOrientation.LANDSCAPE -> CoreR.string.video_picker_format_description_landscape
                    VideoOrientation.PORTRAIT -> CoreR.string.video_picker_format_description_portrait
                }
            )
            setPrimaryButton(CoreR.string.video_picker_format_ok)
            setLeadingIcon(NodesR.drawable.ic_nodes_triangle_exclamation)
        }
    }

    // -------------------------------
    // Adapter
    // -------------------------------

    private inner class VideoAdapterDelegate : MediaPickerAdapter.Delegate<VideoSource> {

        /**
         * The adapter tells items apart by videoId.
         */
        override fun getMediaId(media: VideoSource): Any = media.videoId

        override fun bindMedia(
            binding: ListItemMediaPickerSelectBinding,
            media: VideoSource
        ) {
            // Preview
            Glide.with(binding.root)
                .load(media.file)
                .middleFrame(media.duration)
                .into(binding.previewImage)

            // Duration
            binding.textDuration.text = media.duration.toPrettyString()

            // Warning
            val canBePicked = viewModel.canBePicked(media)
            // This is recomputed on every bind, so the icon follows canBePicked's current answer.
            binding.imageWarning.isVisible = !canBePicked
        }

        override fun onMediaPicked(media: VideoSource) = onVideoPicked(media)

        override fun onImportRequested() {
            // Only video/mp4 can be chosen in the system picker.
            val request = PickVisualMediaRequest(
                mediaType = SingleMimeType("video/mp4")
            )
            importVideoLauncher.launch(request)
        }
    }
}
