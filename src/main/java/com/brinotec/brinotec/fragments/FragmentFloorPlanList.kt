/*
 * Shows the tour's floor plans as a selectable grid and swaps to an illustrated empty-state
 * placeholder when there are none. onViewCreated builds the adapter first, then configures the
 * placeholder, then subscribes to the activity-scoped view model, whose list, selection and
 * select-mode streams drive the adapter. Clicks and long clicks go back into the same view model,
 * so selection state lives there rather than in the adapter. The placeholder stays in its loading
 * state until the first list emission arrives.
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
import com.brinotec.brinotec.adapters.CubiRecyclerViewAdapter
import com.brinotec.brinotec.adapters.SelectableMediaItemAdapter
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.databinding.LayoutRecyclerViewBinding
import com.brinotec.brinotec.dialogs.GeneralDialog
import com.brinotec.brinotec.framework.design.DesignPlaceholder
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager
import com.brinotec.brinotec.framework.design.dpToPx
import com.brinotec.brinotec.viewmodels.TourContentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentFloorPlanList: Hilt_FragmentFloorPlanList(R.layout.layout_recycler_view) {


    /**
     * Scoped to the host activity rather than this fragment, so the list and selection survive
     * recreation of this fragment's view.
     */
    private val tourContentViewModel: TourContentViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutRecyclerViewBinding.bind(view)

        val adapter = setupLists(binding.recyclerView)
        setupEmptyPlaceholder(binding.designPlaceholder)
        setObservers(binding, adapter)

        // Tied to the view lifecycle, so the observer is dropped with the view and the placeholder
        // animation restarts on every resume.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event === Lifecycle.Event.ON_RESUME) {
                    binding.designPlaceholder.playAnimation(0)
                }
            }
        )
    }

    private fun setupEmptyPlaceholder(designPlaceholder: DesignPlaceholder) {
        designPlaceholder.setPlaceholderImage(R.drawable.ic_illustration_floor_plan)
        designPlaceholder.setPlaceholderText(CoreR.string.placeholder_empty_floorplans_title, CoreR.string.placeholder_empty_floorplans_subtitle)
        designPlaceholder.setActionButtonText(CoreR.string.placeholder_empty_floorplans_action)
        // Stays loading until the first list emission clears it, so an empty placeholder is not
        // shown before data arrives.
        designPlaceholder.setLoading(true)
        // The cast requires the host to be ActivityTourContent; any other host would throw here.
        designPlaceholder.setActionButtonClickListener {
            (requireActivity() as ActivityTourContent).capture(CaptureDestination.CUBICASA)
        }
    }

    private fun setObservers(binding: LayoutRecyclerViewBinding, adapter: CubiRecyclerViewAdapter) {

        tourContentViewModel.cubiEntitiesLiveData.observe(viewLifecycleOwner) { cubicasa: List<CubiEntity> ->
            binding.designPlaceholder.setLoading(false)
            adapter.submitList(cubicasa)
            // An empty list, for example after every floor plan is removed, hides the grid and
            // shows the placeholder instead.
            if (cubicasa.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.designPlaceholder.show()
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.designPlaceholder.hide()
            }
        }

        // Selection and select mode come from the view model, so the adapter only mirrors state
        // the listener below changes.
        tourContentViewModel.selectedCubiEntitiesLiveData.observe(viewLifecycleOwner) { list: List<CubiEntity> ->
            adapter.setSelectedItems(list)
        }

        tourContentViewModel.selectTriggeredLiveData.observe(viewLifecycleOwner) { selectMode: Boolean ->
            adapter.setSelectMode(selectMode)
        }

    }

    private fun setupLists(recyclerView: RecyclerView): CubiRecyclerViewAdapter {

        val listener = object : SelectableMediaItemAdapter.Listener<CubiEntity> {
            override fun onItemClicked(item: CubiEntity, isSelectMode: Boolean) {
                // In select mode a tap toggles selection; otherwise the dialog opens only once the
                // tour and its name are loaded, and the tap does nothing before then.
                if (isSelectMode) {
                    tourContentViewModel.toggleSelectedMediaItem(item)
                } else {
                    val tourEntity = tourContentViewModel.tourEntityLiveData.value
                    if (tourEntity != null) {
                        val name = tourEntity.name
                        if (name != null) {
                            GeneralDialog.alertFloorPlanOpen(requireActivity(), item.processStatus, name)
                        }
                    }
                }
            }

            // A long click always toggles selection, whether or not select mode is on.
            override fun onItemLongClicked(item: CubiEntity) {
                tourContentViewModel.toggleSelectedMediaItem(item)
            }
        }

        val columnWidth = recyclerView.context.dpToPx(110)
        val layoutManager = GridAutofitLayoutManager(recyclerView.context, columnWidth)
        // The adapter takes the column width back from the layout manager, so both use the same
        // value.
        val adapter = CubiRecyclerViewAdapter(layoutManager.columnWidth, listener)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        return adapter

    }

}
