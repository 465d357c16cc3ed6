/*
 * Shows the tour's photos in a grid fed by the activity-scoped TourContentViewModel, with a
 * placeholder screen when there are none. onViewCreated builds the adapter and grid first, then
 * sets up the placeholder in its loading state, then registers LiveData observers. Those observers
 * push the photo list, the selected photos and the select-mode flag into the adapter. Taps and
 * long presses go back the other way: the adapter listener either toggles selection in the view
 * model or opens the photo gallery. The placeholder keeps loading until the first photo list
 * arrives.
 */
package com.brinotec.brinotec.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.adapters.PhotoRecyclerViewAdapter
import com.brinotec.brinotec.adapters.SelectableMediaItemAdapter
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.databinding.LayoutRecyclerViewBinding
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery
import com.brinotec.brinotec.framework.design.DesignPlaceholder
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager
import com.brinotec.brinotec.framework.design.dpToPx
import com.brinotec.brinotec.viewmodels.TourContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentPhotoList :
    Hilt_FragmentPhotoList(R.layout.layout_recycler_view) {

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Scoped to the hosting activity, so anything else in that activity asking for this type
     * shares the same instance and selection state.
     */
    private val tourContentViewModel: TourContentViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = LayoutRecyclerViewBinding.bind(view)

        val recyclerView = binding.recyclerView
        // The adapter has to exist before setObservers, which hands it to the LiveData callbacks.
        val adapter = setupLists(recyclerView)
        val designPlaceholder = binding.designPlaceholder
        setupEmptyPlaceholder(designPlaceholder)
        setObservers(binding, adapter)

        // Bound to the view lifecycle, so the observer goes away with the view; the placeholder
        // animation is restarted on every resume.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    binding.designPlaceholder.playAnimation(0)
                }

                else -> {}
            }
        })
    }

    private fun setupEmptyPlaceholder(placeholder: DesignPlaceholder) {
        placeholder.apply {
            setPlaceholderImage(R.drawable.ic_illustration_empty_photos)
            setPlaceholderText(
                com.brinotec.brinotec.core.R.string.placeholder_empty_photos_title,
                com.brinotec.brinotec.core.R.string.placeholder_empty_photos_subtitle
            )
            setActionButtonText(com.brinotec.brinotec.core.R.string.placeholder_empty_photos_action)
            // Starts in loading mode so the empty message doesn't flash before data arrives; the
            // photo list observer turns loading off.
            setLoading(true)
            // Casts the host to ActivityTourContent, so a click in any other host activity throws
            // ClassCastException.
            setActionButtonClickListener {
                (requireActivity() as ActivityTourContent).capture(CaptureDestination.PHOTO)
            }
        }
    }

    private fun setupLists(
        recyclerView: RecyclerView
    ): PhotoRecyclerViewAdapter<PhotoEntity> {

        val context = recyclerView.context

        val adapterListener =
            object : SelectableMediaItemAdapter.Listener<PhotoEntity> {
                override fun onItemClicked(
                    item: PhotoEntity,
                    isSelectMode: Boolean
                ) {
                    // In select mode a tap changes the selection instead of opening the gallery.
                    if (isSelectMode) {
                        tourContentViewModel.toggleSelectedMediaItem(item)
                    } else {
                        ActivityPhotoGallery.startActivity(context, item)
                    }
                }

                // A long press toggles the item whatever the current mode is, and logs the event
                // first.
                override fun onItemLongClicked(item: PhotoEntity) {
                    eventLogger.logEvent("Tour - Select all - long click")
                    tourContentViewModel.toggleSelectedMediaItem(item)
                }
            }

        val layoutManager = GridAutofitLayoutManager(
            context,
            context.dpToPx(110)
        )
        // The adapter takes the layout manager's columnWidth as its image height, so thumbnail
        // height follows the column width derived from 110 dp.
        val adapter = PhotoRecyclerViewAdapter<PhotoEntity>(
            imageHeight = layoutManager.columnWidth,
            listener = adapterListener
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        return adapter
    }

    private fun setObservers(
        binding: LayoutRecyclerViewBinding,
        adapter: PhotoRecyclerViewAdapter<PhotoEntity>
    ) {
        tourContentViewModel
            .photoEntitiesLiveData.observe(viewLifecycleOwner) { photoEntities ->
                LogInstrumentation.i(TAG, "Received photo list change callback")
                // Each emission replaces the whole list; an empty list hides the grid and shows
                // the placeholder, so deleting the last photo switches to the empty state.
                adapter.submitList(photoEntities)
                binding.designPlaceholder.setLoading(false)
                if (photoEntities.isNotEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.designPlaceholder.hide()
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.designPlaceholder.show()
                }
            }
        // Selection and select mode live in the view model; the adapter only reflects them, and
        // changes from toggleSelectedMediaItem come back through these observers.
        tourContentViewModel
            .selectedPhotoEntitiesLiveData.observe(viewLifecycleOwner) { photoEntities ->
                adapter.setSelectedItems(photoEntities)
            }
        tourContentViewModel
            .selectTriggeredLiveData.observe(viewLifecycleOwner) { isSelectModeEnabled ->
                adapter.setSelectMode(isSelectModeEnabled)
            }
    }

    companion object {
        /**
         * Tag for the log line written on each photo list change.
         */
        private const val TAG = "FragmentPhotoList"
    }
}
