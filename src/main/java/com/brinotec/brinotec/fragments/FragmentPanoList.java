/*
 * Shows the tour's panoramas as a vertical single-column list, using the TourContentViewModel
 * shared through the host activity. onCreateView inflates the view, obtains the view model and
 * builds the adapter and placeholder. It then registers the observers and finally connects the
 * list to the activity's toolbar shadow. Selection is held by the view model: every long press,
 * and any tap in select mode, toggles an item there, and the adapter only reflects the result.
 * Outside select mode a tap asks the view model to open the panorama.
 */
package com.brinotec.brinotec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.activities.ActivityTourContent;
import com.brinotec.brinotec.adapters.PanoRecyclerViewAdapter;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.databinding.LayoutRecyclerViewNoSpacingBinding;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;

/**
 * A page of ActivityTourContent; the page-selection hook below replays the empty-state animation.
 */
public class FragmentPanoList extends ActivityTourContent.AnimatedOnSelectFragment {

    private LayoutRecyclerViewNoSpacingBinding binding;
    private TourContentViewModel tourContentViewModel;
    private PanoRecyclerViewAdapter panoRecyclerViewAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without a parent; the fragment framework attaches the returned root to the
        // container.
        binding = LayoutRecyclerViewNoSpacingBinding.inflate(inflater);

        initViewModel();
        // Creates the adapter before setObservers, whose callbacks write into it.
        setupLists();
        setupEmptyPlaceholder();
        setObservers();
        setupParentToolbarAnimation();

        return binding.getRoot();
    }

    private void initViewModel() {
        // Activity scope shares this instance, with its lists and selection, among the activity's
        // fragments.
        tourContentViewModel =
                new ViewModelProvider(getActivity()).get(TourContentViewModel.class);
    }

    private void setupEmptyPlaceholder() {
        binding.designPlaceholder.setPlaceholderImage(R.drawable.ic_illustration_empty_pano);
        binding.designPlaceholder.setPlaceholderText(
                R.string.placeholder_empty_panos_title,
                R.string.placeholder_empty_panos_subtitle);
        binding.designPlaceholder.setActionButtonText(R.string.placeholder_empty_panos_action);
        // Remains loading until the panorama list first emits, empty or not.
        binding.designPlaceholder.setLoading(true);
        // The action button starts panorama capture through the host activity; requireActivity
        // throws if the fragment is detached.
        binding.designPlaceholder.setActionButtonClickListener(view ->
                ((ActivityTourContent)requireActivity()).capture(MediaItem.MediaType.PANO));
    }

    private void setupLists() {
        panoRecyclerViewAdapter = new PanoRecyclerViewAdapter(getActivity()) {
            @Override
            public void onItemClicked(PanoEntity item, PanoVH viewholder) {
                // In select mode a tap toggles the item like a long press; otherwise the view
                // model opens the panorama viewer for it.
                if (isSelectMode()) {
                    tourContentViewModel.toggleSelectedMediaItem(item);
                } else {
                   tourContentViewModel.openPanorama(getActivity(), item);
                }
            }

            @Override
            public void onItemLongClicked(PanoEntity item) {
                // A long press toggles selection in any mode.
                tourContentViewModel.toggleSelectedMediaItem(item);
            }
        };
        // A vertical, non-reversed list; unlike the photo and floor-plan grids, rows need no
        // column-width sizing.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(),
                        RecyclerView.VERTICAL,
                        false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(panoRecyclerViewAdapter);
    }

    /**
     * Lets the activity drive its toolbar shadow from this list's scrolling; binding must be
     * inflated first.
     */
    private void setupParentToolbarAnimation() {
        ((ActivityTourContent)getActivity())
                .setupToolbarShadow(binding.recyclerView);
    }

    private void setObservers() {
        // Observed through the view lifecycle, so callbacks end with the view; LiveData delivers
        // any stored list once the view starts.
        tourContentViewModel.getPanoEntitiesLiveData().observe(getViewLifecycleOwner(), pList -> {
            panoRecyclerViewAdapter.update(pList);
            binding.designPlaceholder.setLoading(false);

            // Any non-empty list hides the placeholder; an empty one shows it after loading is
            // cleared.
            if(pList.size() != 0) {
                binding.designPlaceholder.hide();
            } else {
                binding.designPlaceholder.show();
            }
        });

        // Mirrors the view model's selected panoramas into the adapter for display.
        tourContentViewModel.getSelectedPanoEntitiesLiveData()
                .observe(getViewLifecycleOwner(), pList ->
                        panoRecyclerViewAdapter.setSelectedItems(pList));

        // This flag is what isSelectMode reports inside onItemClicked.
        tourContentViewModel.getSelectTriggeredLiveData()
                .observe(getViewLifecycleOwner(), isTriggered ->
                        panoRecyclerViewAdapter.setSelectMode(isTriggered));
    }

    @Override
    public void onPageSelectAnimation() {
        // Restarts the placeholder animation from the beginning when this page becomes selected.
        binding.designPlaceholder.playAnimation(0);
    }
}
