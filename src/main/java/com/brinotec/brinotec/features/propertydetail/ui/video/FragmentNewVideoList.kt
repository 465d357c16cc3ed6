/*
 * Shows a tour's video content as one vertical list: a section of video projects on top and a grid
 * of video clips below, joined by a ConcatAdapter. onViewCreated builds both sections' adapters,
 * and setObservers then feeds them. Video entities from the activity-shared TourContentViewModel
 * are passed into VideoListViewModel, whose uiState drives the clip grid, the project carousel and
 * the empty-state placeholder. Clip selection lives in TourContentViewModel: clicks toggle it
 * there, and the clip adapter redraws from its LiveData. Opening projects and the editor goes
 * through the injected VideoEditorNavigator.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.adapters.SelectableMediaItemAdapter
import com.brinotec.brinotec.adapters.VideoRecyclerViewAdapter
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummary
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.layout.SingleItemRecyclerViewAdapter
import com.brinotec.brinotec.core.framework.layout.show
import com.brinotec.brinotec.core.framework.layout.singleItemRecyclerViewAdapter
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.databinding.LayoutRecyclerViewBinding
import com.brinotec.brinotec.databinding.ListItemVideoClipListBinding
import com.brinotec.brinotec.databinding.ListItemVideoProjectListBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery
import com.brinotec.brinotec.framework.design.DesignPlaceholder
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager
import com.brinotec.brinotec.framework.design.PeekingLinearLayoutManager
import com.brinotec.brinotec.framework.design.dpToPx
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.viewmodels.TourContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentNewVideoList : Hilt_FragmentNewVideoList(R.layout.layout_recycler_view) {

    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var videoEditorNavigator: VideoEditorNavigator

    private val tourContentViewModel: TourContentViewModel by activityViewModels()
    /**
     * Scoped to the activity and built through the Hilt assisted factory with the host's tourId,
     * so fragments in the same activity share one instance; the cast makes this throw if the host
     * activity is not a TourOwner.
     */
    private val videoListViewModel: VideoListViewModel by activityViewModels(
        extrasProducer = {
            val activity = requireActivity()
            activity.defaultViewModelCreationExtras.withCreationCallback<VideoListViewModel.Factory> { factory ->
                factory.create((activity as TourOwner).tourId)
            }
        }
    )

    /**
     * isRendered is true only when the summary already has a file.
     */
    private fun openVideoProject(videoProject: VideoProjectSummary) {
        videoEditorNavigator.viewVideoProject(
            tourId = videoListViewModel.tourId,
            videoProjectId = videoProject.videoProjectId,
            isRendered = videoProject.file != null,
        )
    }

    /**
     * Every call in this fragment passes no arguments, so the editor always opens with no project
     * id and the TOOL origin.
     */
    private fun openVideoEditor(
        videoProjectId: VideoProjectId? = null,
        from: VideoEditorNavigator.Origin = VideoEditorNavigator.Origin.TOOL
    ) {
        videoEditorNavigator.openVideoEditor(
            tourId = videoListViewModel.tourId,
            videoProjectId = videoProjectId,
            from = from,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutRecyclerViewBinding.bind(view)

        // Starts as a no-op and is replaced once the project section is inflated. Until then, the
        // intro coroutine's call to it does nothing.
        var resetProjectScroll = {}

        // Clips
        val mediaItemListener = object : SelectableMediaItemAdapter.Listener<VideoEntity> {
            // In select mode a tap toggles the clip's selection; otherwise it opens the clip in
            // the video gallery.
            override fun onItemClicked(item: VideoEntity, isSelectMode: Boolean) {
                if (isSelectMode) {
                    tourContentViewModel.toggleSelectedMediaItem(item)
                } else {
                    ActivityVideoGallery.startActivity(requireActivity(), item)
                }
            }

            // A long press toggles selection whatever the current mode.
            override fun onItemLongClicked(item: VideoEntity) {
                tourContentViewModel.toggleSelectedMediaItem(item)
            }
        }

        // The 110 dp size is handed to the grid layout manager, and the clip adapter gets the
        // grid's columnWidth, so thumbnails and columns are sized from the same layout manager.
        val thumbSize = view.context.dpToPx(110)
        val gridLayoutManager = GridAutofitLayoutManager(view.context, thumbSize)
        val videoRecyclerViewAdapter = VideoRecyclerViewAdapter(gridLayoutManager.columnWidth, mediaItemListener)

        // Projects
        val videoProjectListAdapter = VideoProjectListAdapter(
            object : VideoProjectListAdapter.Listener {
                override fun onItemClicked(item: VideoProjectSummary) {
                    openVideoProject(item)
                }
            }
        )

        // Clip section
        val videoListAdapter = singleItemRecyclerViewAdapter {
            // The clip grid is nested inside the outer list. Turning off nested scrolling leaves
            // vertical scrolling to the outer RecyclerView.
            val binding = ListItemVideoClipListBinding.inflate(layoutInflater, it, false)
                .apply {
                    recyclerView.adapter = videoRecyclerViewAdapter
                    recyclerView.layoutManager = gridLayoutManager
                    recyclerView.isNestedScrollingEnabled = false
                }

            binding
        }.apply { stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }

        videoListAdapter.show()

        // Project section
        val videoProjectListSectionAdapter = object : SingleItemRecyclerViewAdapter<Boolean, ListItemVideoProjectListBinding>() {
            override fun inflate(parent: ViewGroup): ListItemVideoProjectListBinding =
                ListItemVideoProjectListBinding.inflate(layoutInflater, parent, false)
                    .apply {
                        videoProjectRecyclerView.apply {
                            layoutManager = PeekingLinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
                            adapter = videoProjectListAdapter
                            // Without an item animator, lists submitted to the carousel are not
                            // animated.
                            itemAnimator = null
                            isNestedScrollingEnabled = false
                        }
                        applyPageTransformation(videoProjectRecyclerView)
                        buttonNewProject.setOnClickListener {
                            openVideoEditor()
                        }
                        placeholder.setOnClickScale {
                            openVideoEditor()
                        }
                        // Captures the carousel so the intro coroutine can scroll it back to the
                        // first project.
                        resetProjectScroll = {
                            videoProjectRecyclerView.smoothScrollToPosition(0)
                        }
                    }

            // The item is an "is empty" flag: true shows the placeholder card and hides the
            // carousel and the new-project button; false does the reverse.
            override fun bind(binding: ListItemVideoProjectListBinding, item: Boolean) {
                binding.apply {
                    placeholder.isVisible = item
                    videoProjectRecyclerView.isVisible = !item
                    buttonNewProject.isVisible = !item
                }
            }
        }.apply { stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }

        // Starts in the empty state so the placeholder card shows before the first uiState
        // arrives.
        videoProjectListSectionAdapter.update(true)

        // Set up lists
        setupLists(
            recyclerView = binding.recyclerView,
            videoProjectsAdapter = videoProjectListSectionAdapter,
            videoListAdapter = videoListAdapter
        )

        // Setup placeholder
        setupEmptyPlaceholder(binding.designPlaceholder)

        // Observers
        setObservers(
            binding = binding,
            videoRecyclerViewAdapter = videoRecyclerViewAdapter,
            videoProjectListAdapter = videoProjectListSectionAdapter,
            videoProjectSummaryListAdapter = videoProjectListAdapter,
        )

        // Intro
        viewLifecycleOwner.lifecycleScope.launch {
            // Each time the view reaches RESUMED, the placeholder animation replays and, 500 ms
            // later, the carousel scrolls back to its start. The block is cancelled when the view
            // drops below RESUMED, which can cut the delay short and skip the scroll.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.designPlaceholder.playAnimation(0)
                delay(500)
                resetProjectScroll.invoke()
            }
        }
    }

    private fun setupEmptyPlaceholder(placeholder: DesignPlaceholder) = with(placeholder) {
        setPlaceholderImage(R.drawable.ic_illustration_empty_video)
        setPlaceholderText(
            com.brinotec.brinotec.core.R.string.placeholder_empty_videos_new_title,
            com.brinotec.brinotec.core.R.string.placeholder_empty_videos_new_subtitle
        )
        // Loading stays on until the first uiState emission turns it off in setObservers.
        setLoading(true)
        setActionButtonText(com.brinotec.brinotec.core.R.string.placeholder_empty_videos_action_create_project)
        setActionButtonClickListener {
            openVideoEditor()
        }
        setSecondaryActionButtonText(com.brinotec.brinotec.core.R.string.placeholder_empty_videos_action_capture_clip)
        // Assumes the host is an ActivityTourContent and asks it to start a video capture.
        setSecondaryActionButtonClickListener {
            (requireActivity() as ActivityTourContent).capture(CaptureDestination.VIDEO)
        }
    }

    private fun setupLists(
        recyclerView: RecyclerView,
        videoProjectsAdapter: RecyclerView.Adapter<*>,
        videoListAdapter: RecyclerView.Adapter<*>,
    ) {
        recyclerView.apply {
            // The adapter order puts the project section above the clip section.
            adapter = ConcatAdapter(
                videoProjectsAdapter,
                videoListAdapter,
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setObservers(
        binding: LayoutRecyclerViewBinding,
        videoRecyclerViewAdapter: VideoRecyclerViewAdapter,
        videoProjectListAdapter: SingleItemRecyclerViewAdapter<Boolean, ListItemVideoProjectListBinding>,
        videoProjectSummaryListAdapter: VideoProjectListAdapter,
    ) {
        // The entity list is not bound directly; VideoListViewModel turns it into the uiState
        // collected below.
        tourContentViewModel.videoEntitiesLiveData.observe(viewLifecycleOwner) {
            videoListViewModel.updateVideos(it)
        }
        tourContentViewModel.selectedVideoEntitiesLiveData.observe(viewLifecycleOwner) { selectedVideoEntities ->
            videoRecyclerViewAdapter.setSelectedItems(selectedVideoEntities)
        }
        tourContentViewModel.selectTriggeredLiveData.observe(viewLifecycleOwner) { selectTriggered ->
            videoRecyclerViewAdapter.setSelectMode(selectTriggered)
        }
        // On every uiState, loading is turned off and isEmpty picks between the list and the
        // full-screen placeholder. Clips and projects are submitted either way, so the adapters
        // stay current while hidden.
        viewLifecycleOwner.collect(videoListViewModel.uiState) { uiState ->
            binding.designPlaceholder.setLoading(false)
            if (!uiState.isEmpty) {
                binding.recyclerView.isVisible = true
                binding.designPlaceholder.hide()
            } else {
                binding.recyclerView.isVisible = false
                binding.designPlaceholder.show()
            }
            videoRecyclerViewAdapter.submitList(uiState.clips)
            updateVideoProjects(videoProjectListAdapter, videoProjectSummaryListAdapter, uiState.projects)
        }
    }

    fun updateVideoProjects(
        adapter: SingleItemRecyclerViewAdapter<Boolean, ListItemVideoProjectListBinding>,
        videoProjectSummaryListAdapter: VideoProjectListAdapter,
        videoProjects: List<VideoProjectSummary>
    ) {
        // With no projects, update(true) shows the placeholder card; with three projects,
        // update(false) shows the carousel holding those three. The summary adapter always
        // receives the list.
        adapter.update(videoProjects.isEmpty())
        videoProjectSummaryListAdapter.submitList(videoProjects)
    }

    private fun applyPageTransformation(recyclerView: RecyclerView) {
        // The LinearSnapHelper makes the carousel settle on an item after a fling or drag.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private var downX = 0f

            // On ACTION_DOWN this stores x and stops the parent from intercepting, so horizontal
            // drags stay in the carousel. On a move, the parent may intercept again once the
            // carousel cannot scroll further in the drag's direction. For example, with downX 300
            // and x 250, the finger moved left by 50. If canScrollHorizontally(1) is false,
            // because the last item is in view, the parent is allowed to take over. Returning
            // false means this listener never consumes events, so the carousel still scrolls
            // itself.
            override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    downX = motionEvent.x
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                if ((motionEvent.action == MotionEvent.ACTION_MOVE && motionEvent.x - downX < 0) && !recyclerView.canScrollHorizontally(1)) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else if ((motionEvent.action == MotionEvent.ACTION_MOVE && motionEvent.x - downX > 0) && !recyclerView.canScrollHorizontally(-1)) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
            // Left empty: a child's request to stop interception needs no action here.
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            // Never called for consuming events, because onInterceptTouchEvent always returns
            // false.
            override fun onTouchEvent(view: RecyclerView, event: MotionEvent) {
            }
        })
    }
}
