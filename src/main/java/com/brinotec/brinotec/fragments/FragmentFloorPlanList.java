/*
 * Shows the tour's floor plans as a grid of tiles, backed by the TourContentViewModel shared
 * through the host activity. onCreateView inflates the binding and fetches that view model. It
 * then wires the toolbar shadow, the empty placeholder and the adapter with its grid, and
 * registers observers last. Three LiveData streams drive the screen: the entity list fills the
 * adapter and toggles the placeholder, the selection list marks chosen tiles, and the select-mode
 * flag changes how taps behave. Taps and long presses report back to the view model, which holds
 * the selection.
 */
package com.brinotec.brinotec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.activities.ActivityTourContent;
import com.brinotec.brinotec.adapters.CubiRecyclerViewAdapter;
import com.brinotec.brinotec.database.entities.CubiEntity;
import com.brinotec.brinotec.databinding.LayoutRecyclerViewBinding;
import com.brinotec.brinotec.dialogs.GeneralDialog;
import com.brinotec.brinotec.framework.design.DesignTools;
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt entry point; onPageSelectAnimation at the end overrides a hook declared further up the
 * superclass chain.
 */
@AndroidEntryPoint
public class FragmentFloorPlanList extends Hilt_FragmentFloorPlanList {

    private LayoutRecyclerViewBinding binding;
    private TourContentViewModel tourContentViewModel;
    private CubiRecyclerViewAdapter cubiRecyclerViewAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = LayoutRecyclerViewBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so fragments in the same activity receive the same view model
        // instance and share its lists and selection.
        tourContentViewModel = new ViewModelProvider(getActivity())
                .get(TourContentViewModel.class);

        setupParentToolbarAnimation();
        setupEmptyPlaceholder();
        // Runs before setObservers so the adapter already exists when any observer callback writes
        // into it.
        setupLists();
        setObservers();

        return binding.getRoot();
    }

    private void setupEmptyPlaceholder() {
        binding.designPlaceholder.setPlaceholderImage(R.drawable.ic_illustration_floor_plan);
        binding.designPlaceholder.setPlaceholderText(
                R.string.placeholder_empty_floorplans_title,
                R.string.placeholder_empty_floorplans_subtitle);
        binding.designPlaceholder.setActionButtonText(R.string.placeholder_empty_floorplans_action);
        // Starts in the loading state; the first emission of the entity list clears it, whether
        // that list is empty or not.
        binding.designPlaceholder.setLoading(true);
        // The action button starts floor-plan capture through the host activity; requireActivity
        // throws rather than returning null if the fragment is detached when clicked.
        binding.designPlaceholder.setActionButtonClickListener(view ->
                ((ActivityTourContent)requireActivity()).capture(MediaItem.MediaType.CUBICASA));
    }

    private void setObservers() {
        // Bound to the view lifecycle, so callbacks stop with the view and a recreated view
        // registers fresh observers. LiveData replays its current value once the view starts, so a
        // list the view model already holds ends loading at once.
        tourContentViewModel.getCubiEntitiesLiveData().observe(getViewLifecycleOwner(), cubiEntities -> {
            binding.designPlaceholder.setLoading(false);
            // The adapter is refreshed first; an empty list then shows the placeholder, and any
            // other size hides it.
            cubiRecyclerViewAdapter.update(cubiEntities);
            if(cubiEntities.isEmpty()) {
                binding.designPlaceholder.show();
            } else {
                binding.designPlaceholder.hide();
            }
        });

        // Copies the view model's selection into the adapter for display only.
        tourContentViewModel.getSelectedCubiEntities()
                .observe(getViewLifecycleOwner(), cubiEntities ->
                        cubiRecyclerViewAdapter.setSelectedItems(cubiEntities));

        // This flag is what isSelectMode reports inside onItemClicked.
        tourContentViewModel.getSelectTriggeredLiveData()
                .observe(getViewLifecycleOwner(), isTriggered ->
                        cubiRecyclerViewAdapter.setSelectMode(isTriggered));
    }

    /**
     * Configure recyclerview with an adapter and list manager
     *
     */
    private void setupLists() {
        cubiRecyclerViewAdapter = new CubiRecyclerViewAdapter(getActivity()) {
            @Override
            public void onItemLongClicked(CubiEntity item) {
                // A long press toggles the item in the selection regardless of the current mode.
                tourContentViewModel.toggleSelectedMediaItem(item);
            }

            @Override
            public void onItemClicked(CubiEntity item, CubiVH viewholder) {
                // In select mode a tap behaves like a long press; otherwise it opens a dialog
                // built from the item's processing status and the tour name.
                if (isSelectMode()) {
                    tourContentViewModel.toggleSelectedMediaItem(item);
                } else {
                    // Reads the tour's current value synchronously instead of observing it, so the
                    // tour LiveData must already hold an entity when a tile is tapped.
                    String tourName = tourContentViewModel
                            .getTourEntityLiveData()
                            .getValue()
                            .getName();
                    GeneralDialog.alertFloorPlanOpen(
                            getActivity(),
                            item.getProcessStatus(),
                            tourName
                    );
                }
            }
        };
        // Columns are fitted to a target width of 110 dp converted to pixels; the cast drops any
        // fraction, so a conversion of 288.75 passes 288.
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(
                getActivity(),
                (int) DesignTools.convertDpToPx(getActivity(), 110));
        // Image height is taken from the column width right after the layout manager is built.
        cubiRecyclerViewAdapter.setImageHeight(layoutManager.getColumnWidth());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(cubiRecyclerViewAdapter);
    }

    private void setupParentToolbarAnimation() {
        ((ActivityTourContent)getActivity())
                .setupToolbarShadow(binding.recyclerView);
    }

    @Override
    public void onPageSelectAnimation() {
        // Replays the placeholder animation from its start whenever this page is selected.
        binding.designPlaceholder.playAnimation(0);
    }
}
