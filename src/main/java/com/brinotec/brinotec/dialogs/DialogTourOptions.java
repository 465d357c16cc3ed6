/*
 * Shows an options card for one tour picked by a long click, driven by the HomeViewModel shared
 * with the owner activity. On creation it inflates its layout, subscribes to the long-clicked-tour
 * and deleted-tour streams, and wires each action button. Each long-clicked tour replaces the
 * current one and redraws its details and which buttons and banners show. Every action hands the
 * current tour to the view model or another screen and closes the card; the activity passed in
 * must be an AppCompatActivity, since it is cast to one.
 */
package com.brinotec.brinotec.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.activities.ActivityWebPanoPreview;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.DialogTourOptionsBinding;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.viewmodels.HomeViewModel;

import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import org.apache.commons.lang3.StringUtils;

public class DialogTourOptions extends DesignDialog {

    /**
     * Set only by loadTourData, so every action works on the last long-clicked tour.
     */
    private TourEntity currentTourEntity;
    private final HomeViewModel homeViewModel;
    private UserPreferences userPreferences;
    private DialogTourOptionsBinding binding;

    @AssistedInject
    public DialogTourOptions(Activity activity, UserPreferences userPreferences) {
        super(activity);
        setOwnerActivity(activity);
        this.userPreferences = userPreferences;
        // Scoping the view model to the activity makes this dialog share the instance that the
        // home screen posts long clicks and deletions to.
        homeViewModel = new ViewModelProvider((AppCompatActivity) activity).get(HomeViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTourOptionsBinding.inflate(getLayoutInflater());
        setCardContent(binding.getRoot());
        removeRootContainerPadding();

        initViewModel();
        setClickListeners();
    }

    private void initViewModel() {
        // Both observers follow the owner activity's lifecycle, not the dialog's; LiveData also
        // hands a new observer the latest value, so the last long-clicked tour is drawn right
        // away.
        homeViewModel.getObservableDeletedTour().observe((AppCompatActivity) getOwnerActivity(), this::handleDeletedTour);
        homeViewModel.getObservableLongClickedTour().observe((AppCompatActivity) getOwnerActivity(), this::loadTourData);
        // Read once at creation, so a later change in whether selection is allowed is not
        // reflected while the card is built.
        binding.selectionButton.setVisibility(homeViewModel.isSelectionAllowed() ? View.VISIBLE : View.GONE);
    }

    private void handleDeletedTour(TourEntity tour) {
        // Null updates are ignored, and deleting some other tour leaves the card open; only
        // removal of the shown tour closes it.
        if (tour != null && tour.equals(currentTourEntity)) {
            cancel();
        }
    }

    /**
     * The tour must be non-null, since its getters are called directly.
     */
    private void loadTourData(TourEntity tour) {
        this.currentTourEntity = tour;
        binding.tourName.setText(currentTourEntity.getName());
        binding.tourDate.setText(GlobalFunctions.fromYYYYMMddToTextDate(currentTourEntity.getTimeStamp()));
        binding.panoCountText.setText(String.valueOf(currentTourEntity.getPanoCount()));
        binding.videoCountText.setText(String.valueOf(currentTourEntity.getVideoCount()));
        binding.photoCountText.setText(String.valueOf(currentTourEntity.getPhotoCount()));
        // If the latest image is missing or fails to load, Glide shows the empty-photo drawable
        // instead.
        Glide.with(getOwnerActivity())
                .load(currentTourEntity.getLatestTourImage())
                .error(ContextCompat.getDrawable(getOwnerActivity(), R.drawable.ic_empty_photo_land))
                .into(binding.previewImage);

        // StringUtils.equals is null-safe, so a tour with a null status simply hides the upload
        // button.
        if (StringUtils.equals(currentTourEntity.getTourStatus(), "unuploaded")) {
            binding.uploadButton.setVisibility(View.VISIBLE);
        } else {
            binding.uploadButton.setVisibility(View.GONE);
        }

        if(currentTourEntity.isReuploadable()) {
            binding.retryUploadButton.setVisibility(View.VISIBLE);
        } else {
            binding.retryUploadButton.setVisibility(View.GONE);
        }

        if(currentTourEntity.isPlayable()) {
            binding.playTour.setVisibility(View.VISIBLE);
        } else {
            binding.playTour.setVisibility(View.GONE);
        }
        binding.shareButton.setVisibility(currentTourEntity.isSharable() ? View.VISIBLE : View.GONE);
        binding.bannerArchived.setVisibility(currentTourEntity.isArchived() ? View.VISIBLE : View.GONE);
        binding.bannerTransferred.setVisibility(currentTourEntity.isTransferredOwnership() ? View.VISIBLE : View.GONE);
    }

    private void setClickListeners() {
        // The card closes before the confirmation opens; deleteTour runs only if the user
        // confirms, and it reads currentTourEntity at that moment.
        new ScaleTouchAnimator.Builder().onView(binding.deleteButton).setClickListener(v -> {
            cancel();
            GeneralDialog.confirmDeleteTour(getOwnerActivity(), 1, view -> homeViewModel.deleteTour(currentTourEntity));
        }).build();

        new ScaleTouchAnimator.Builder().onView(binding.shareButton).setClickListener(v -> shareTour()).build();
        new ScaleTouchAnimator.Builder().onView(binding.selectionButton).setClickListener(view -> selectTour()).build();
        new ScaleTouchAnimator.Builder().onView(binding.uploadButton).setClickListener(view -> uploadTour()).build();
        new ScaleTouchAnimator.Builder().onView(binding.retryUploadButton).setClickListener(view -> forceReuploadTour()).build();
        new ScaleTouchAnimator.Builder().onView(binding.playTour).setClickListener(view -> playTour()).build();
        binding.closeButtonTourOptions.setOnClickListener(view -> cancel());
    }

    /**
     * The card closes first in both branches; a user without upload rights gets an alert and
     * nothing is queued.
     */
    private void uploadTour(){
        cancel();
        if (userPreferences.canUserUpload()) {
            homeViewModel.uploadTour(currentTourEntity);
        } else {
            GeneralDialog.alertCantUpload(getOwnerActivity(), null);
        }
    }

    private void forceReuploadTour() {
        homeViewModel.forceReuploadTour(currentTourEntity);
        cancel();
    }

    private void shareTour() {
        cancel();
        // When sharing or saving is blocked, the user's access status is passed to the alert.
        if (userPreferences.canUserShareOrSave()) {
            homeViewModel.shareTour(getOwnerActivity(), currentTourEntity);
        } else {
            GeneralDialog.alertShareSaveBlocked(getOwnerActivity(), userPreferences.getAccessStatusEnum());
        }
    }

    private void selectTour() {
        homeViewModel.toggleSelectedTour(currentTourEntity);
        cancel();
    }

    private void playTour() {
        ActivityWebPanoPreview.startActivity(getOwnerActivity(), currentTourEntity);
        cancel();
    }

    /**
     * create takes no assisted parameters, so both the activity and the preferences come from the
     * injection graph.
     */
    @AssistedFactory
    public interface Factory {
        DialogTourOptions create();
    }
}
