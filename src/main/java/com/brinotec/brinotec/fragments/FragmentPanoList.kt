/*
 * Shows the tour's panoramas in a vertical list, or an empty-state placeholder when there are
 * none. On view creation the fragment builds the adapter and its click listener, sets the
 * placeholder to a loading state, then subscribes to three activity-scoped LiveData streams: the
 * pano list, the selected items and the select-mode flag. Item clicks either toggle selection or
 * open the panorama, depending on the mode the adapter reports.
 */
package com.brinotec.brinotec.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.adapters.PanoRecyclerViewAdapter
import com.brinotec.brinotec.adapters.SelectableMediaItemAdapter
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.databinding.LayoutRecyclerViewNoSpacingBinding
import com.brinotec.brinotec.framework.design.DesignPlaceholder
import com.brinotec.brinotec.viewmodels.TourContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that lists Pano in Tour.
 *
 * Its job is to show a list, feed listener events to view model so that it can handle the events.
 */
@AndroidEntryPoint
class FragmentPanoList : Hilt_FragmentPanoList(R.layout.layout_recycler_view_no_spacing) {

    /**
     * Scoped to the host activity, so this fragment shares list, selection and select-mode state
     * with anything else in that activity that uses activityViewModels.
     */
    private val tourContentViewModel: TourContentViewModel by activityViewModels()

    @Inject
    lateinit var eventLogger: EventLogger


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val layoutRecyclerViewBinding = LayoutRecyclerViewNoSpacingBinding.bind(view)

        val recyclerView = layoutRecyclerViewBinding.recyclerView
        // The adapter must exist before setObservers runs, because every observer writes into it.
        val recyclerViewAdapter = setupLists(recyclerView)
        val designPlaceholder = layoutRecyclerViewBinding.designPlaceholder
        setupEmptyPlaceholder(designPlaceholder)

        setObservers(layoutRecyclerViewBinding, recyclerViewAdapter)

        // Tied to viewLifecycleOwner, so the observer is dropped along with the view;
        // playAnimation(0) is called on every resume, not just the first.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    layoutRecyclerViewBinding.designPlaceholder.playAnimation(0)
                }
            }
        })
    }

    private fun setupEmptyPlaceholder(placeholder: DesignPlaceholder) {
        placeholder.setPlaceholderImage(R.drawable.ic_illustration_empty_pano)
        placeholder.setPlaceholderText(
            com.brinotec.brinotec.core.R.string.placeholder_empty_panos_title,
            com.brinotec.brinotec.core.R.string.placeholder_empty_panos_subtitle
        )
        placeholder.setActionButtonText(com.brinotec.brinotec.core.R.string.placeholder_empty_panos_action)
        // Loading stays on until the first list emission clears it, so the empty state is not
        // shown before any data has arrived.
        placeholder.setLoading(true)


        // The cast requires the host to be ActivityTourContent; any other host throws
        // ClassCastException when the button is tapped.
        placeholder.setActionButtonClickListener { // Open pano capture directly
            (requireActivity() as ActivityTourContent).capture(CaptureDestination.PANO)
        }
    }


    private fun setupLists(recyclerView: RecyclerView): PanoRecyclerViewAdapter {
        val panoRecyclerViewAdapter =
            PanoRecyclerViewAdapter(object : SelectableMediaItemAdapter.Listener<PanoEntity> {
                // isSelectMode is supplied by the adapter, whose mode is driven by setSelectMode
                // from selectTriggeredLiveData.
                override fun onItemClicked(
                    item: PanoEntity,
                    isSelectMode: Boolean,
                ) {
                    // TODO should this logic be in viewModel?
                    if (isSelectMode) {
                        tourContentViewModel.toggleSelectedMediaItem(item)
                    } else {
                        tourContentViewModel.openPanorama(
                            requireActivity(),
                            item
                        )
                    }
                }

                // A long click logs the event first and then toggles the item, whatever the
                // current select mode is.
                override fun onItemLongClicked(item: PanoEntity) {
                    eventLogger.logEvent("Tour - Select all - long click")
                    tourContentViewModel.toggleSelectedMediaItem(item)
                }

            })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,
            LinearLayoutManager.VERTICAL,
            false)

        recyclerView.adapter = panoRecyclerViewAdapter
        return panoRecyclerViewAdapter
    }


    private fun setObservers(
        layoutRecyclerViewBinding: LayoutRecyclerViewNoSpacingBinding,
        panoRecyclerViewAdapter: PanoRecyclerViewAdapter,
    ) {
        // Each emission swaps visibility wholesale: an empty list sets the recycler view to GONE
        // and shows the placeholder, while a one-item list makes the recycler view VISIBLE and
        // hides the placeholder.
        tourContentViewModel.panoEntitiesLiveData.observe(viewLifecycleOwner) { roomEntities ->
            panoRecyclerViewAdapter.submitList(roomEntities)
            layoutRecyclerViewBinding.designPlaceholder.setLoading(false)

            if (roomEntities.isNotEmpty()) {
                layoutRecyclerViewBinding.recyclerView.visibility = View.VISIBLE
                layoutRecyclerViewBinding.designPlaceholder.hide()
            } else {
                layoutRecyclerViewBinding.recyclerView.visibility = View.GONE
                layoutRecyclerViewBinding.designPlaceholder.show()
            }
        }

        // Propagate selected state to recycler view
        tourContentViewModel.selectedPanoEntitiesLiveData.observe(viewLifecycleOwner) {
            // Replaces the adapter's selection with the full set from each emission rather than
            // applying incremental changes.
            panoRecyclerViewAdapter.setSelectedItems(it)
        }

        // This flag is what the adapter later passes back as isSelectMode in onItemClicked.
        tourContentViewModel.selectTriggeredLiveData.observe(viewLifecycleOwner) {
            panoRecyclerViewAdapter.setSelectMode(it)
        }
    }
}
