/*
 * Shows the tour's videos in a grid, or a placeholder with a capture button when there are none.
 * onViewCreated binds the layout, builds the adapter and grid manager, puts the placeholder into a
 * loading state, then attaches observers on the TourContentViewModel. That view model is scoped to
 * the host activity, so the list, the selected items and the select mode all come from it, and the
 * adapter only reflects them. A tap either toggles selection or opens the video gallery, depending
 * on select mode.
 */
package com.brinotec.brinotec.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.adapters.SelectableMediaItemAdapter
import com.brinotec.brinotec.adapters.VideoRecyclerViewAdapter
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.databinding.LayoutRecyclerViewBinding
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery
import com.brinotec.brinotec.framework.design.DesignPlaceholder
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager
import com.brinotec.brinotec.framework.design.dpToPx
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.viewmodels.TourContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentVideoList : Hilt_FragmentVideoList(R.layout.layout_recycler_view) {

    @Inject lateinit var eventLogger: EventLogger
    @Inject lateinit var userPreferences: UserPreferences

    /**
     * Scoped with activityViewModels, so the host activity and its other fragments share this
     * instance and its selection state.
     */
    private val tourContentViewModel: TourContentViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = LayoutRecyclerViewBinding.bind(view)

        // Set up the recyclerView
        val recyclerView: RecyclerView = binding.recyclerView
        // The adapter is returned so setObservers can push list and selection updates into it.
        val adapter = setupLists(recyclerView)

        // Set up the empty view for the recyclerView
        val designPlaceholder = binding.designPlaceholder
        // The placeholder starts in a loading state here, and the first video emission in
        // setObservers clears it.
        setupEmptyPlaceholder(designPlaceholder)

        // Set observers
        setObservers(binding, adapter)

        // Replays the placeholder animation on every resume of the view. The observer is tied to
        // viewLifecycleOwner, so it goes away with the view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Play animation
                binding.designPlaceholder.playAnimation(0)
            }
        })
    }

    /**
     * Set up the empty placeholder
     */
    private fun setupEmptyPlaceholder(placeholder: DesignPlaceholder) {
        placeholder.apply {
            setPlaceholderImage(R.drawable.ic_illustration_empty_video)
            setPlaceholderText(
                com.brinotec.brinotec.core.R.string.placeholder_empty_videos_title,
                com.brinotec.brinotec.core.R.string.placeholder_empty_videos_subtitle
            )
            setActionButtonText(com.brinotec.brinotec.core.R.string.placeholder_empty_videos_action)
            setLoading(true)

            // Requires the host activity to be ActivityTourContent, because the button asks it to
            // capture into the video destination.
            setActionButtonClickListener {
                (requireActivity() as ActivityTourContent).capture(CaptureDestination.VIDEO)
            }
        }
    }

    /**
     * Sets up the lists with an adapter and a layout manager
     */
    private fun setupLists(recyclerView: RecyclerView): VideoRecyclerViewAdapter {
        val context = recyclerView.context

        // Create the layout manager
        val manager = GridAutofitLayoutManager(context, context.dpToPx(110))

        // Create the adapter
        val adapter = VideoRecyclerViewAdapter(
            manager.columnWidth,
            object : SelectableMediaItemAdapter.Listener<VideoEntity> {
                override fun onItemClicked(item: VideoEntity, isSelectMode: Boolean) {
                    // While select mode is on, a tap toggles the item's selection. Otherwise it
                    // opens the gallery for that video.
                    if (isSelectMode) {
                        tourContentViewModel.toggleSelectedMediaItem(item)
                    } else {
                        ActivityVideoGallery.startActivity(requireActivity(), item)
                    }
                }

                // A long click only toggles this item through the view model. The adapter's select
                // mode is switched later, by selectTriggeredLiveData.
                override fun onItemLongClicked(item: VideoEntity) {
                    eventLogger.logEvent("Tour - Select all - long click")
                    tourContentViewModel.toggleSelectedMediaItem(item)
                }
            }
        )

        // Set up the recycler view
        recyclerView.apply {
            layoutManager = manager
            this.adapter = adapter
        }

        // Return the adapter
        return adapter
    }

    private fun setObservers(
        binding: LayoutRecyclerViewBinding,
        adapter: VideoRecyclerViewAdapter
    ) = with(tourContentViewModel) {

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and a
        // recreated view gets the latest value again.
        videoEntitiesLiveData.observe(viewLifecycleOwner) { videos ->
            adapter.submitList(videos)

            // Loading ends on the first emission, whatever its size. A non-empty list hides the
            // placeholder, and an empty one hides the grid and shows the placeholder.
            binding.designPlaceholder.setLoading(false)
            if (videos.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.designPlaceholder.hide()
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.designPlaceholder.show()
            }
        }

        // The adapter only mirrors the selected set. Toggles go through the view model and come
        // back here.
        selectedVideoEntitiesLiveData.observe(viewLifecycleOwner) { selectedItems ->
            adapter.setSelectedItems(selectedItems)
        }

        selectTriggeredLiveData.observe(viewLifecycleOwner) {
            adapter.setSelectMode(it)
        }

    }

}
