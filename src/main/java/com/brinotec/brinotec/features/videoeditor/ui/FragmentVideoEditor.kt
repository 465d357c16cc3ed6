/*
 * Runs the video editor's project screen: one RecyclerView stacks a project thumbnail, settings, a
 * template placeholder, the sequence list and an add-sequence button, and activity-scoped view
 * models feed their contents and visibility through flows collected on the view lifecycle. User
 * actions on those rows go back to view models, to confirmation dialogs, to the creation flyup or
 * to navigation actions. Capture and picker launches store the target sequence in
 * pendingSequenceId, and the result callbacks registered in onCreate consume it. Saving first
 * checks for a missing name and missing assets, then renders locally or remotely depending on a
 * feature flag.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator
import com.brinotec.brinotec.core.features.capture.registerVideoCaptureNavigator
import com.brinotec.brinotec.core.features.videoeditor.MediaPickerNavigator
import com.brinotec.brinotec.core.features.videoeditor.MediaResult
import com.brinotec.brinotec.core.features.videoeditor.registerMediaPickerNavigator
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.layout.setVisible
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoEditorBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectSavingIssue
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.AddSequenceAdapter
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailSection
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailUiState
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.SettingsAdapter
import com.brinotec.brinotec.features.videoeditor.ui.project.detail.TemplatePlaceholderAdapter
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailAdapter
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.updateState
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.FlyupSequenceCreation
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.SequenceDetailNavigator
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListAdapter
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicPreviewPlayer
import com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel
import com.brinotec.brinotec.framework.design.SpacingItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The layout ID goes to the Hilt_ base class, so the view is inflated from fragment_video_editor
 * without overriding onCreateView, and the injected lateinit fields are ready once super.onCreate
 * has run.
 */
@AndroidEntryPoint
class FragmentVideoEditor :
    Hilt_FragmentVideoEditor(R.layout.fragment_video_editor) {
    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var mediaPickerNavigatorFactory: MediaPickerNavigator.Factory

    @Inject
    lateinit var videoCaptureNavigatorFactory: VideoCaptureNavigator.Factory

    @Inject
    lateinit var sequenceDetailNavigator: SequenceDetailNavigator

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * Shared with [ActivityVideoEditor] and created from its tour, project and orientation.
     */
    private val videoEditorViewModel: VideoEditorViewModel by activityViewModels(
        extrasProducer = {
            val activity = requireActivity() as ActivityVideoEditor
            activity.defaultViewModelCreationExtras.withCreationCallback<VideoEditorViewModel.Factory> { factory ->
                factory.create(
                    activity.tourId,
                    activity.videoProjectId,
                    activity.videoOrientation,
                )
            }
        },
    )

    private val videoProjectViewModel: VideoProjectViewModel by videoProjectViewModels()
    /**
     * Unlike videoProjectViewModel, these share the activity's scope, so their state outlives this
     * fragment's view and is seen by any other screen of the same activity.
     */
    private val sequenceDeletionViewModel: SequenceDeletionViewModel by activityViewModels()
    private val sequenceCreationViewModel: SequenceCreationViewModel by activityViewModels()
    private val templateCreationViewModel: TemplateCreationViewModel by activityViewModels()
    private val sequenceListViewModel: SequenceListViewModel by activityViewModels()
    private val projectThumbnailViewModel: ProjectThumbnailViewModel by activityViewModels()
    private val projectDetailViewModel: ProjectDetailViewModel by activityViewModels()
    /**
     * The host activity must implement TourOwner, or this cast throws ClassCastException on first
     * access to the view model.
     */
    private val projectToolbarViewModel: ProjectToolbarViewModel by activityViewModels(
        extrasProducer = {
            val activity = requireActivity()
            activity.defaultViewModelCreationExtras.withCreationCallback<ProjectToolbarViewModel.Factory> { factory ->
                factory.create((activity as TourOwner).tourId)
            }
        },
    )

    @Inject
    lateinit var musicPreviewPlayer: MusicPreviewPlayer

    /**
     * Both navigators are assigned in onCreate, so openVideoCapture or openMediaPicker called
     * before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var videoCaptureNavigator: VideoCaptureNavigator
    private lateinit var mediaPickerNavigator: MediaPickerNavigator

    /**
     * Holds the sequence ID for a pending capture/picker operation.
     */
    private var pendingSequenceId: VideoProjectSequenceId? = null

    /**
     * Returns the sequence ID stored in [pendingSequenceId] and resets it.
     */
    private fun consumeSequenceId(): VideoProjectSequenceId? {
        return pendingSequenceId?.also { pendingSequenceId = null }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each callback consumes the pending ID, so a result is paired with the sequence chosen
        // just before launching and that ID cannot leak into a later result.
        videoCaptureNavigator = registerVideoCaptureNavigator(videoCaptureNavigatorFactory) { result ->
            handleMediaResult(result, consumeSequenceId())
        }
        mediaPickerNavigator = registerMediaPickerNavigator(mediaPickerNavigatorFactory) { result ->
            handleMediaResult(result, consumeSequenceId())
        }

        // Restores the ID saved in onSaveInstanceState, so a result arriving after recreation
        // still targets the sequence chosen before the launch.
        if (savedInstanceState != null) {
            pendingSequenceId =
                BundleCompat.getParcelable(
                    savedInstanceState,
                    SAVED_STATE_SEQUENCE_ID_KEY,
                    VideoProjectSequenceId::class.java,
                )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null ID is stored and restored as null, so a plain new-sequence launch survives
        // recreation unchanged.
        outState.putParcelable(SAVED_STATE_SEQUENCE_ID_KEY, pendingSequenceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither the binding nor the adapters are kept in fields; they live only as long as this
        // view, through the lambdas and observers that capture them.
        val binding = FragmentVideoEditorBinding.bind(view)
        val adapterHolder = AdapterHolder(
            projectThumbnailAdapter = ProjectThumbnailAdapter(
                ::createSequence,
                onThumbnailClick = {
                    try {
                        // NavController.navigate throws IllegalArgumentException when the current
                        // destination has no such action, for example when an earlier tap has
                        // already left this screen, so that case is swallowed instead of crashing.
                        findNavController().navigate(R.id.action_show_preview)
                    } catch (_: IllegalArgumentException) {
                        // action unavailable from the current destination
                    }
                },
            ),
            sequenceAdapter = SequenceListAdapter(
                onDeleteSequence = { id ->
                    requestSequenceDeletion(id)
                },
                onSequenceOrderChange = { newList ->
                    sequenceListViewModel.reorderSequences(newList)
                },
                onEditSequence = { id ->
                    requestSequenceEdition(id)
                },
                onAudioToggle = { id ->
                    sequenceListViewModel.toggleSequenceAudio(id)
                },
            ),
            settingsAdapter = SettingsAdapter(
                onClick = {
                    try {
                        findNavController().navigate(R.id.action_open_settings)
                    } catch (_: IllegalArgumentException) {
                        // action unavailable from the current destination
                    }
                },
            ),
            templatePlaceholderAdapter = TemplatePlaceholderAdapter(
                onClick = ::fillWithTemplate,
            ),
            addSequenceAdapter = AddSequenceAdapter(
                onClick = ::createSequence,
            ),
        )
        // Registered with the fragment itself rather than viewLifecycleOwner.
        musicPreviewPlayer.register(this)
        // setObservers and setupList receive the same AdapterHolder, so data collected by one is
        // what the list built by the other shows.
        setObservers(binding, adapterHolder)
        setupList(binding.recyclerView, adapterHolder)
        setupToolbar(binding.toolbar)

        // The welcome is marked as seen only from the dialog's callback; while shouldWelcomeUser
        // still returns true, the dialog appears again on the next onViewCreated.
        if (videoEditorViewModel.shouldWelcomeUser()) {
            VideoEditorDialogs.welcomeUser(requireContext()) {
                videoEditorViewModel.markUserAsWelcomed()
            }
        }

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Starts disabled, so back behaves normally for an untouched project; once
        // hasMadeProgressFlow emits true, back saves through saveProjectBeforeLeaving instead of
        // the default handling.
        val projectSavingBackCallback =
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    saveProjectBeforeLeaving()
                }
            }
        viewLifecycleOwner.lifecycleScope.launch {
            videoProjectViewModel.hasMadeProgressFlow.collect { hasMadeProgress ->
                projectSavingBackCallback.isEnabled = hasMadeProgress
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // recreating the view does not stack a second one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, projectSavingBackCallback)
    }

    /**
     * Without remote rendering, this saves the project and starts its rendering; with remote
     * rendering, it saves the draft project and finishes the activity.
     */
    private fun saveProjectBeforeLeaving() {
        if (featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING)) {
            videoProjectViewModel.saveDraftProject()
            requireActivity().finish()
        } else {
            // This path does not finish the activity: it may stop at the naming or missing-clips
            // dialog, or navigate to the render screen.
            saveAndRenderProject()
        }
    }

    private fun setObservers(
        binding: FragmentVideoEditorBinding,
        adapterHolder: AdapterHolder,
    ) {
        // Every flow is collected with the view lifecycle owner as receiver, so collection is
        // bound to this view and not to the fragment.
        with(viewLifecycleOwner) {
            // A null value means there is nothing to announce; for a non-null ID the toast is
            // shown and markNotificationAsShown is then called on the view model.
            collect(sequenceDeletionViewModel.deletedSequenceId) { optionalId ->
                optionalId?.let {
                    showSequenceDeletionNotification()
                }
            }
            collect(templateCreationViewModel.isInProgress) { isInProgress ->
                binding.setTemplateCreationInProgress(isInProgress)
            }
            collect(sequenceListViewModel.items) { items ->
                adapterHolder.sequenceAdapter.submitList(items)
            }
            collect(projectThumbnailViewModel.thumbnail) { thumbnail ->
                adapterHolder.projectThumbnailAdapter.update(thumbnail)
            }
            collect(projectDetailViewModel.uiState) { uiState ->
                updateUiState(
                    uiState,
                    adapterHolder.settingsAdapter,
                    adapterHolder.templatePlaceholderAdapter,
                    adapterHolder.addSequenceAdapter,
                )
            }
            collect(projectToolbarViewModel.uiState) { uiState ->
                binding.toolbar.updateState(uiState)
            }
        }
    }

    private fun updateUiState(
        uiState: ProjectDetailUiState,
        settingsAdapter: SettingsAdapter,
        templatePlaceholderAdapter: TemplatePlaceholderAdapter,
        addSequenceAdapter: AddSequenceAdapter,
    ) {
        // The thumbnail and sequence list sit outside this switch, so ProjectDetailUiState only
        // shows or hides these three sections.
        settingsAdapter.setVisible(uiState.isSectionVisible(ProjectDetailSection.SETTINGS))
        templatePlaceholderAdapter.setVisible(uiState.isSectionVisible(ProjectDetailSection.TEMPLATE))
        addSequenceAdapter.setVisible(uiState.isSectionVisible(ProjectDetailSection.ADD_SEQUENCE))
    }

    private fun FragmentVideoEditorBinding.setTemplateCreationInProgress(isInProgress: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        loadingOverlay.visibility =
            if (isInProgress) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun requestSequenceDeletion(sequenceId: VideoProjectSequenceId) {
        // Deletion runs only from the dialog's confirm callback; the toast follows later through
        // the deletedSequenceId observer.
        VideoEditorDialogs.requestSequenceDeletion(requireActivity()) {
            sequenceDeletionViewModel.deleteSequence(sequenceId)
        }
    }

    private fun requestSequenceCreationForVideo(
        videoId: VideoId,
        sequenceId: VideoProjectSequenceId?,
    ) {
        // Launched in the fragment's lifecycleScope rather than the view's, so the suspend
        // creation keeps running while the fragment exists even if its view is destroyed. The
        // returned ID then goes through requestSequenceEdition.
        lifecycleScope.launch {
            sequenceCreationViewModel.createVideoSequence(videoId, sequenceId)
                .let(::requestSequenceEdition)
        }
    }

    private fun requestSequenceEdition(sequenceId: VideoProjectSequenceId) {
        // A template sequence is filled by recording new footage, and its ID is passed so the
        // capture result lands in that sequence; any other sequence opens the detail screen.
        if (sequenceCreationViewModel.isTemplateSequence(sequenceId)) {
            openVideoCapture(sequenceId)
        } else {
            sequenceDetailNavigator.openSequenceDetail(sequenceId)
        }
    }

    private fun requestSequenceCreationForPhoto(
        photoId: PhotoId,
        sequenceId: VideoProjectSequenceId?,
    ) {
        // The nullable sequence ID is passed unchanged into the action's arguments.
        findNavController().navigate(
            FragmentVideoEditorDirections.actionCreateSequenceFromPhoto(photoId, sequenceId),
        )
    }

    private fun setupList(
        recyclerView: RecyclerView,
        adapterHolder: AdapterHolder,
    ) {
        // The touch helper is attached to the whole list, so it sees view holders of every
        // concatenated adapter, not only the sequence rows.
        adapterHolder.sequenceAdapter.itemTouchHelper.attachToRecyclerView(recyclerView)
        // The order here is the on-screen order: thumbnail, settings, template placeholder,
        // sequences, then the add-sequence button.
        recyclerView.adapter = ConcatAdapter(
            listOfNotNull(
                adapterHolder.projectThumbnailAdapter,
                adapterHolder.settingsAdapter,
                adapterHolder.templatePlaceholderAdapter,
                adapterHolder.sequenceAdapter,
                adapterHolder.addSequenceAdapter,
            ),
        )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator =
            DefaultItemAnimator().apply {
                // Change animations are off, so an item rebound in place, such as a thumbnail
                // update or an audio toggle, does not cross-fade.
                supportsChangeAnimations = false
            }
        recyclerView.addItemDecoration(
            SpacingItemDecorator(
                horizontalSpacing = 16,
                verticalSpacing = 16,
            ),
        )
    }

    private fun showSequenceDeletionNotification() {
        Toast.makeText(
            requireContext(),
            com.brinotec.brinotec.core.R.string.video_editor_remove_video_notification_title,
            Toast.LENGTH_SHORT,
        ).show()
        sequenceDeletionViewModel.markNotificationAsShown()
    }

    /**
     * sequenceId defaults to null when called from the add-sequence button or thumbnail callback.
     * Only the picker and capture options carry it forward; text, intro, property details and
     * outro always create a fresh sequence and ignore it.
     */
    private fun createSequence(sequenceId: VideoProjectSequenceId? = null) {
        FlyupSequenceCreation(
            requireContext(),
            sequenceCreationViewModel.getAvailableCreationOptions(),
        ) { type ->
            when (type) {
                SequenceCreationOption.PICKER -> openMediaPicker(sequenceId)
                SequenceCreationOption.CAPTURE -> openVideoCapture(sequenceId)
                SequenceCreationOption.TEXT -> requestSequenceEdition(sequenceCreationViewModel.createTextSequence())
                SequenceCreationOption.INTRO -> requestSequenceEdition(sequenceCreationViewModel.createIntroSequence())
                SequenceCreationOption.PROPERTY_DETAILS ->
                    requestSequenceEdition(
                        sequenceCreationViewModel.createPropertyDetailsSequence(),
                    )

                SequenceCreationOption.OUTRO -> requestSequenceEdition(sequenceCreationViewModel.createOutroSequence())
            }
        }.show()
    }

    private fun openVideoCapture(sequenceId: VideoProjectSequenceId?) {
        // The project's orientation is passed so the capture matches the project being edited.
        val videoOrientation = videoProjectViewModel.currentVideoProject.orientation
        // Set before launching, so the callback registered in onCreate can consume it when the
        // result arrives.
        pendingSequenceId = sequenceId
        videoCaptureNavigator.captureVideo(videoOrientation)
    }

    private fun openMediaPicker(sequenceId: VideoProjectSequenceId?) {
        val videoOrientation = videoProjectViewModel.currentVideoProject.orientation
        pendingSequenceId = sequenceId
        mediaPickerNavigator.openMediaPicker(videoOrientation)
    }

    private fun handleMediaResult(
        result: MediaResult?,
        sequenceId: VideoProjectSequenceId?,
    ) {
        // A null result does nothing, but the pending ID has already been cleared by
        // consumeSequenceId.
        when (result) {
            is MediaResult.Photo ->
                requestSequenceCreationForPhoto(result.photoId, sequenceId)

            is MediaResult.Video ->
                requestSequenceCreationForVideo(result.videoId, sequenceId)

            null -> Unit
        }
    }

    private fun setupToolbar(toolbar: VideoEditorToolbar) {
        toolbar.setOnSave {
            saveAndRenderProject()
        }
        toolbar.setOnNavigateUp {
            // Routed through the dispatcher so that, once the saving callback is enabled, toolbar
            // up saves just as system back does.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        toolbar.setOnEdit {
            requestProjectName()
        }
    }

    private fun saveAndRenderProject() {
        // Checks run in order. For an unnamed project the name dialog opens, and after a name is
        // set this method runs again. It then either shows the missing-clips dialog or starts the
        // render, so naming is always resolved before assets are checked.
        when {
            videoProjectViewModel.hasSavingIssue(VideoProjectSavingIssue.PROJECT_IS_UNNAMED) ->
                requestProjectName(onNameSet = { saveAndRenderProject() }, forSaving = true)

            videoProjectViewModel.hasSavingIssue(VideoProjectSavingIssue.SOME_ASSETS_ARE_MISSING) ->
                VideoEditorDialogs.requestMissingClipsDeletion(requireActivity())

            else -> startRender()
        }
    }

    private fun startRender() {
        // The flag picks the render call and the matching navigation action. Both run together, so
        // the render screen opens right after the render starts.
        if (featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING)) {
            videoProjectViewModel.startRemoteRender()
            findNavController().navigate(
                FragmentVideoEditorDirections.actionRemoteRenderProject(),
            )
        } else {
            videoProjectViewModel.startRender()
            findNavController().navigate(
                FragmentVideoEditorDirections.actionRenderProject(),
            )
        }
    }

    /**
     * The toolbar edit button uses both defaults: a no-op callback and forSaving false, so
     * renaming from there never triggers a save.
     */
    private fun requestProjectName(
        onNameSet: () -> Unit = {},
        forSaving: Boolean = false,
    ) {
        val currentProjectName = videoProjectViewModel.currentVideoProject.name
        VideoEditorDialogs.requestProjectName(requireActivity(), currentProjectName, forSaving) { projectName ->
            videoProjectViewModel.setProjectName(projectName)
            onNameSet()
        }
    }

    private fun fillWithTemplate() {
        // Template creation starts only after the dialog is confirmed; its progress then shows
        // through the loading overlay driven by isInProgress.
        VideoEditorDialogs.requestTemplateCreation(requireContext()) {
            templateCreationViewModel.startTemplateCreation()
        }
    }

    internal companion object {
        /**
         * The same key is written in onSaveInstanceState and read back in onCreate.
         */
        private const val SAVED_STATE_SEQUENCE_ID_KEY = "sequence_id"
    }

    /**
     * Groups the adapters so onViewCreated can hand them together to setObservers and setupList
     * without storing them in fields that would outlive the view.
     */
    private class AdapterHolder(
        val projectThumbnailAdapter: ProjectThumbnailAdapter,
        val sequenceAdapter: SequenceListAdapter,
        val settingsAdapter: SettingsAdapter,
        val templatePlaceholderAdapter: TemplatePlaceholderAdapter,
        val addSequenceAdapter: AddSequenceAdapter,
    )
}
