/*
 * Shows a gallery that opens on one chosen photo, which callers pass in through an intent built by
 * the static start helpers. initViewModel reads that photo back from the intent, loads it into a
 * view model and hands the model to the base gallery. Save and share requests from the gallery
 * each open a purchase dialog built by an injected factory.
 */
package com.brinotec.brinotec.features.gallery.photo;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto;
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery;

import javax.inject.Inject;

public class ActivityPhotoGallery extends Hilt_ActivityPhotoGallery<PhotoEntity> {
    private static final String TAG = "ActivityPhotoGallery";

    /**
     * Key shared by createStartIntent and getExtraPhotoEntity, so both must use this same
     * constant.
     */
    private static final String EXTRA_SELECTED_PHOTO = "selected_photo";

    @Inject
    DialogPurchasePhoto.Factory purchasePhotoDialogFactory;


    public ActivityPhotoGallery() {
    }


    public static void startActivity(Context context, PhotoEntity selectedPhoto) {
        Intent intent = createStartIntent(context, selectedPhoto);

        context.startActivity(intent);
    }

    public static Intent createStartIntent(Context context, PhotoEntity selectedPhoto) {
        Intent intent = new Intent(context, ActivityPhotoGallery.class);
        intent.putExtra(EXTRA_SELECTED_PHOTO, selectedPhoto);

        return intent;
    }

    @Override
    public void initViewModel() {
        PhotoGalleryViewModel vm = new ViewModelProvider(this).get(PhotoGalleryViewModel.class);
        vm.load(getExtraPhotoEntity());
        setGalleryViewModel(vm);
    }

    private PhotoEntity getExtraPhotoEntity() {
        Intent intent = getIntent();

        // getSerializableExtra returns null when the intent lacks this extra, so a null photo then
        // reaches vm.load.
        return (PhotoEntity) intent.getSerializableExtra(EXTRA_SELECTED_PHOTO);
    }

    @Override
    public void onPurchaseMediaRequest(PhotoEntity item, ActivityBaseGallery.PurchaseActionType purchaseActionType) {
        // Only SAVE maps to the save dialog; every other action type falls through to SHARE.
        if (purchaseActionType == ActivityBaseGallery.PurchaseActionType.SAVE) {
            purchasePhotoDialogFactory.create(item, DialogPurchasePhoto.PurchaseAction.SAVE).show();
        } else {
            purchasePhotoDialogFactory.create(item, DialogPurchasePhoto.PurchaseAction.SHARE).show();
        }
    }
}
