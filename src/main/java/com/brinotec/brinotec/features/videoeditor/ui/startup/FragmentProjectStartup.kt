/*
 * Drives the project start screen. It reads loading, render, thumbnail and toolbar state from four
 * activity-scoped view models and renders it into the view binding. Button taps call into those
 * view models. Results come back as state flows and one-shot events, which are collected against
 * viewLifecycleOwner, and each event is consumed as soon as it is read. Downloading first passes
 * through a storage-permission request whose launcher is registered in onCreate. Opening the
 * editor and closing the screen on delete happen only in response to emitted events, while
 * navigate-up finishes the activity directly.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.file.FileSharer
import com.brinotec.brinotec.core.framework.file.FileType
import com.brinotec.brinotec.core.framework.layout.showToast
import com.brinotec.brinotec.core.framework.media.player.VideoPlayerNavigator
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentProjectStartupBinding
import com.brinotec.brinotec.features.videoeditor.ui.ActivityVideoEditor
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailItem
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel
import com.brinotec.brinotec.framework.glide.middleFrame
import com.brinotec.nodes.flyup.showAlertFlyup
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class FragmentProjectStartup : Hilt_FragmentProjectStartup(R.layout.fragment_project_startup) {

    @Inject
    lateinit var fileSharer: FileSharer

    @Inject
    internal lateinit var videoPlayerNavigator: VideoPlayerNavigator

    @Inject
    lateinit var requestPermissionContract: ActivityResultContract<Permission.Request, Boolean>

    private lateinit var storagePermissionDownloadVideoLauncher: ActivityResultLauncher<Permission.Request>

    /**
     * Shared with the host activity and created with its videoProjectId; the cast throws
     * ClassCastException unless the host is ActivityVideoEditor.
     */
    private val viewModel: ProjectStartupViewModel by activityViewModels(extrasProducer = {
        val activity = requireActivity() as ActivityVideoEditor
        activity.defaultViewModelCreationExtras.withCreationCallback { factory: ProjectStartupViewModel.Factory ->
            factory.create(activity.videoProjectId)
        }
    })

    /**
     * The host must implement TourOwner, because its tourId is what the toolbar view model is
     * created with.
     */
    private val projectToolbarViewModel: ProjectToolbarViewModel by activityViewModels(extrasProducer = {
        val activity = requireActivity()
        activity.defaultViewModelCreationExtras.withCreationCallback { factory: ProjectToolbarViewModel.Factory ->
            factory.create((activity as TourOwner).tourId)
        }
    })

    private val projectThumbnailViewModel by activityViewModels<ProjectThumbnailViewModel>()

    private val projectActionsViewModel by activityViewModels<ProjectActionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the launcher exists before the fragment starts. The callback
        // ignores the granted Boolean, so downloadVideo runs whether or not permission was given.
        storagePermissionDownloadVideoLauncher =
            registerForActivityResult(requestPermissionContract) { projectActionsViewModel.downloadVideo() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding stays a local and is handed to every helper, so the fragment keeps no field
        // pointing at a destroyed view.
        val binding = FragmentProjectStartupBinding.bind(view)
        setClickListeners(binding)
        setCollectors(binding)
    }

    private fun setClickListeners(binding: FragmentProjectStartupBinding) {
        binding.buttonEdit.setOnClickListener { viewModel.editProject() }
        binding.buttonShare.setOnClickListener { projectActionsViewModel.shareVideo() }
        binding.buttonDownload.setOnClickListener {
            // The download button never calls the view model itself; the permission result
            // callback registered in onCreate starts the download.
            storagePermissionDownloadVideoLauncher.launch(Permission.Request(Permission.SHARED_STORAGE))
        }

        binding.toolbar.setOnNavigateUp { requireActivity().finish() }
        binding.toolbar.setOnDelete {
            // deleteProject runs only from the destructive button of the confirmation flyup, never
            // directly from the toolbar tap.
            askForDeletionConfirmation {
                projectActionsViewModel.deleteProject()
            }
        }

        binding.cardView.run {
            setOnClickListener { projectActionsViewModel.playVideo() }
            enableScaleOnTouch()
        }
    }

    private fun setCollectors(binding: FragmentProjectStartupBinding) {
        // Every collector is tied to the view lifecycle rather than the fragment's, matching the
        // lifetime of the binding it writes to.
        viewLifecycleOwner.collect(viewModel.isLoading) { setScreenLoading(binding, it) }
        viewLifecycleOwner.collect(viewModel.uiState) { updateUi(binding, it) }
        viewLifecycleOwner.collect(viewModel.navEvent) { handleNavEvent(binding, it) }

        viewLifecycleOwner.collect(projectThumbnailViewModel.thumbnail) { updateThumbnail(binding, it) }
        viewLifecycleOwner.collect(
            projectToolbarViewModel.uiState,
            ProjectToolbarStateCollector(binding)
        )

        viewLifecycleOwner.collect(projectActionsViewModel.event, ::handleActionsEvent)
    }

    private fun setScreenLoading(binding: FragmentProjectStartupBinding, isLoading: Boolean) {
        binding.spinner.isVisible = isLoading
        // When the view model says the screen should be skipped, the main container stays hidden
        // even after loading ends, so only the spinner is ever shown.
        binding.mainContainer.isVisible = !isLoading && !viewModel.shouldSkipScreen
    }

    private fun updateUi(binding: FragmentProjectStartupBinding, uiState: ProjectStartupUiState) {
        binding.textInfo.text = uiState.formatInfoText(Locale.getDefault())
        setVideoState(binding, hasVideo = uiState.hasVideo)
        updateRenderUiState(binding, uiState.renderState)
    }

    private fun updateRenderUiState(
        binding: FragmentProjectStartupBinding,
        renderState: ProjectRenderUiState
    ) {
        Log.d(TAG, "updateRenderUiState: $renderState")

        // Rendering, Error and Offline each show only their own container. The alpha layer covers
        // the content for every state except Rendered, and editing is blocked only while
        // rendering.
        val isRendering = renderState is ProjectRenderUiState.Rendering
        binding.generationContainer.isVisible = isRendering
        binding.errorContainer.isVisible = renderState is ProjectRenderUiState.Error
        binding.offlineContainer.isVisible = renderState is ProjectRenderUiState.Offline
        binding.alphaLayer.isVisible = renderState !is ProjectRenderUiState.Rendered
        binding.buttonEdit.isEnabled = !isRendering

        if (isRendering) {
            // The smart cast from the `is` check above lets progress be read here; a null progress
            // takes the zeroed branch.
            setRenderingProgress(binding, renderState.progress)
        }
    }

    private fun setVideoState(binding: FragmentProjectStartupBinding, hasVideo: Boolean) {
        binding.buttonShare.isEnabled = hasVideo
        binding.buttonDownload.isEnabled = hasVideo

        binding.buttonPlay.isVisible = hasVideo
        binding.cardView.isEnabled = hasVideo
    }

    private fun setRenderingProgress(
        binding: FragmentProjectStartupBinding,
        progress: Double? = null
    ) {
        if (progress != null) {
            // Progress is a fraction, and toInt truncates, so 0.427 becomes 42 and is shown as "42
            // %".
            val progressPercent = (progress * 100).toInt()
            binding.textGenerationProgress.text = "$progressPercent %"

            binding.progressBar.setMax(100)
            binding.progressBar.setProgressCompat(progressPercent, true)
        } else {
            // With no known progress, both max and progress are zeroed without animation instead
            // of keeping the last value.
            binding.progressBar.setMax(0)
            binding.progressBar.setProgressCompat(0, false)
        }
    }

    private fun handleNavEvent(
        binding: FragmentProjectStartupBinding,
        navEvent: ProjectStartupNavEvent?
    ) {
        // Consumed before acting so the same event is not handled twice; a null event does
        // nothing.
        viewModel.consumeNavigationEvent()

        when (navEvent) {
            null -> {}
            ProjectStartupNavEvent.EDIT_PROJECT -> {
                // Hidden before navigating so the startup content does not flash while the editor
                // destination opens.
                binding.mainContainer.isVisible = false
                findNavController().navigate(FragmentProjectStartupDirections.actionOpenVideoEditor())
            }
        }
    }

    private fun handleActionsEvent(event: ProjectActionsEvent?) {
        // Same consume-first rule as navigation events, so a toast, share or close is not repeated
        // for one event.
        projectActionsViewModel.consumeEvent()

        when (event) {
            // CloseScreen is how a finished deletion ends the screen, since deleteProject itself
            // does not finish the activity here.
            ProjectActionsEvent.CloseScreen -> requireActivity().finish()
            is ProjectActionsEvent.ShareRequested -> {
                fileSharer.shareFile(file = event.videoFile, type = FileType.VIDEO)
            }

            is ProjectActionsEvent.PlayRequested -> videoPlayerNavigator.playVideo(Uri.fromFile(event.videoFile))
            ProjectActionsEvent.DownloadSucceeded -> {
                requireContext().showToast(CoreR.string.video_editor_export_video_confirmation)
            }

            ProjectActionsEvent.DownloadFailed -> {
                requireContext().showToast(CoreR.string.unknown_error_generic)
            }

            null -> {}
        }
    }

    private fun updateThumbnail(binding: FragmentProjectStartupBinding, thumbnail: ProjectThumbnailItem) {
        when(thumbnail){
            is ProjectThumbnailItem.Thumbnail -> {
                // The middleFrame extension receives the clip's duration and start position along
                // with the source. Any other thumbnail kind clears the image, so an earlier frame
                // is not left showing.
                Glide.with(this)
                    .load(thumbnail.thumbnail)
                    .middleFrame(thumbnail.duration, thumbnail.startPosition)
                    .into(binding.imageThumbnail)
            }
            else -> Glide.with(this).clear(binding.imageThumbnail)
        }
    }

    private fun askForDeletionConfirmation(onConfirm: () -> Unit) {
        requireContext().showAlertFlyup {
            setTitle(CoreR.string.video_editor_delete_project_title)
            setDescription(CoreR.string.video_editor_delete_project_description)
            // Only this destructive primary button runs onConfirm; the cancel button has no action
            // attached.
            setPrimaryButton(CoreR.string.video_editor_delete_video_project, destructive = true) { onConfirm() }
            setSecondaryButton(android.R.string.cancel)
            setButtonLayoutVertical()
        }
    }

    companion object {
        private const val TAG = "FragmentProjectStartup"
    }
}
