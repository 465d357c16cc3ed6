/*
 * Shows the tour's photos as an auto-fitting grid, using the TourContentViewModel shared through
 * the host activity. onCreateView inflates the view, obtains the view model and builds the
 * adapter, grid and placeholder. It then registers observers and connects the list to the
 * activity's toolbar shadow. The photo list fills the adapter and switches the empty placeholder,
 * the selection list marks chosen tiles, and the select-mode flag decides whether a tap selects or
 * opens the gallery. Every change to selection goes through the view model.
 */
package com.brinotec.brinotec.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.activities.ActivityTourContent;
import com.brinotec.brinotec.adapters.PhotoRecyclerViewAdapter;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.databinding.LayoutRecyclerViewBinding;
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery;
import com.brinotec.brinotec.framework.design.DesignTools;
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.viewmodels.TourContentViewModel;

public class FragmentPhotoList extends ActivityTourContent.AnimatedOnSelectFragment {

    /**
     * Log tag for list-change messages.
     */
    private static final String TAG = "FragmentPhotoList";

    private LayoutRecyclerViewBinding binding;
    private TourContentViewModel tourContentViewModel;
    private PhotoRecyclerViewAdapter photoRecyclerViewAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = LayoutRecyclerViewBinding.inflate(inflater);

        initViewModel();
        // Builds the adapter before setObservers so callbacks always find it.
        setupLists();
        setupEmptyPlaceholder();
        setObservers();
        setupParentToolbarAnimation();

        return binding.getRoot();
    }

    private void initViewModel() {
        // Activity scope gives the activity's fragments one shared instance.
        tourContentViewModel =
                new ViewModelProvider(getActivity()).get(TourContentViewModel.class);
    }

    private void setupEmptyPlaceholder() {
        binding.designPlaceholder.setPlaceholderImage(R.drawable.ic_illustration_empty_photos);
        binding.designPlaceholder.setPlaceholderText(R.string.placeholder_empty_photos_title,
                R.string.placeholder_empty_photos_subtitle);
        binding.designPlaceholder.setActionButtonText(R.string.placeholder_empty_photos_action);
        // Loading lasts until the photo list first emits, empty or not.
        binding.designPlaceholder.setLoading(true);
        // The action button starts photo capture through the host activity; requireActivity throws
        // if the fragment is detached.
        binding.designPlaceholder.setActionButtonClickListener(view ->
                ((ActivityTourContent)requireActivity()).capture(MediaItem.MediaType.PHOTO));
    }

    private void setupLists() {
        // Adapter typed to PhotoEntity; both click kinds go to the view model or the gallery.
        photoRecyclerViewAdapter = new PhotoRecyclerViewAdapter<PhotoEntity>(getActivity()) {
            @Override
            public void onItemLongClicked(PhotoEntity item) {
                // A long press toggles selection in any mode.
                tourContentViewModel.toggleSelectedMediaItem(item);
            }

            @Override
            public void onItemClicked(PhotoEntity item, PhotoVH viewholder) {
                // In select mode a tap toggles the item; otherwise the photo gallery activity
                // opens for that item.
                if (isSelectMode()) {
                    tourContentViewModel.toggleSelectedMediaItem(item);
                } else {
                    ActivityPhotoGallery.startActivity(getActivity(), item);
                }
            }
        };
        // Columns are fitted to a 110 dp target width converted to pixels, with the fraction
        // dropped by the int cast.
        GridAutofitLayoutManager layoutManager =
                new GridAutofitLayoutManager(getActivity(),
                        (int) DesignTools.convertDpToPx(getActivity(), 110));
        // Image height matches the column width read straight after construction.
        photoRecyclerViewAdapter.setImageHeight(layoutManager.getColumnWidth());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(photoRecyclerViewAdapter);

    }

    /**
     * Lets the activity drive its toolbar shadow from this list's scrolling; needs the inflated
     * binding.
     */
    private void setupParentToolbarAnimation() {
        ((ActivityTourContent)getActivity())
                .setupToolbarShadow(binding.recyclerView);
    }

    private void setObservers() {
        // Observed through the view lifecycle; a list already held by the view model is delivered
        // once the view starts.
        tourContentViewModel.getPhotoEntitiesLiveData().observe(getViewLifecycleOwner(), photoEntities -> {
            // Logged on every emission, including the replayed one.
            Log.i(TAG, "Received photo list change callback");
            photoRecyclerViewAdapter.update(photoEntities);
            binding.designPlaceholder.setLoading(false);
            // Non-empty hides the placeholder; an empty list shows it with loading already
            // cleared.
            if(photoEntities.size() != 0) {
                binding.designPlaceholder.hide();
            } else {
                binding.designPlaceholder.show();
            }
        });

        // Copies the selected photos into the adapter for display.
        tourContentViewModel.getSelectedPhotoEntitiesLiveData()
                .observe(getViewLifecycleOwner(), photoEntities ->
                        photoRecyclerViewAdapter.setSelectedItems(photoEntities));

        // This flag is what isSelectMode reports inside onItemClicked.
        tourContentViewModel.getSelectTriggeredLiveData()
                .observe(getViewLifecycleOwner(), isTriggered ->
                        photoRecyclerViewAdapter.setSelectMode(isTriggered));
    }

    @Override
    public void onPageSelectAnimation() {
        // Replays the placeholder animation from its start when the page is selected.
        binding.designPlaceholder.playAnimation(0);
    }
}
