/*
 * Shows a gallery of photos and guides the user through unlocking one. An unlock request first
 * checks the network and shows an alert. Only that alert's button then checks that the photo is
 * rendered before the purchase dialog opens. The selected photo travels in the intent, where the
 * assisted view model factory reads it. The companion can either start the screen or just build
 * its intent.
 */
package com.brinotec.brinotec.features.gallery.photo

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.nodes.flyup.showAlertFlyup
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
class ActivityPhotoGallery : Hilt_ActivityPhotoGallery() {

    /**
     * Created lazily with the photo read from the intent, so the intent must carry the selected
     * photo extra by the time this is first used.
     */
    override val galleryViewModel: PhotoGalleryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PhotoGalleryViewModel.Factory> { factory ->
                factory.create(selectedPhoto)
            }
        }
    )

    /**
     * Injected by Hilt, so it is set before onUnlockMediaRequest can run.
     */
    @Inject
    lateinit var connectivityManager: NetworkAvailabilityChecker

    @Inject
    lateinit var purchasePhotoDialogFactory: DialogPurchasePhoto.Factory

    /**
     * Read again on each access, and it throws if the intent lacks the extra.
     */
    private val selectedPhoto: PhotoEntity
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_SELECTED_PHOTO, PhotoEntity::class.java)!!

    override fun onUnlockMediaRequest(photoEntity: PhotoEntity, purchaseActionType: PurchaseActionType) {
        // With no network, only an informational alert with an OK button is shown and the purchase
        // path is never reached.
        if (!connectivityManager.isNetworkAvailable()) {
            // Internet is not available
            showAlertFlyup {
                setTitle(R.string.unlock)
                setDescription(R.string.unlock_photo_description_no_internet)
                setPrimaryButton(R.string.ok)
                setLeadingIcon(
                    leadingIcon = R.drawable.ic_alert_error
                )
            }
        } else {
            // Internet is available, show the unlock dialog
            showAlertFlyup {
                setTitle(R.string.unlock)
                setDescription(R.string.unlock_photo_description)
                // The purchase check starts only when the user taps this button, not when the
                // alert opens.
                setPrimaryButton(
                    R.string.unlock_photo_action,
                    onClickListener = { onPurchaseMediaRequest(photoEntity, purchaseActionType) }
                )
                setLeadingIcon(
                    leadingIcon = R.drawable.ic_alert_error
                )
            }
        }
    }

    private fun onPurchaseMediaRequest(photoEntity: PhotoEntity, purchaseActionType: PurchaseActionType) {
        // Any status other than RENDERED blocks the purchase dialog and shows an error alert
        // instead.
        if (photoEntity.processStatus != MediaItem.ProcessStatus.RENDERED) {
            // Photo is not yet rendered, show an error and do not allow the unlock process
            showAlertFlyup {
                setTitle(R.string.unlock)
                setDescription(R.string.unlock_photo_unavailable_during_rendering)
                setPrimaryButton(R.string.ok)
                setLeadingIcon(
                    leadingIcon = R.drawable.ic_alert_error
                )
            }
        } else {
            // Show the Unlock dialog
            purchasePhotoDialogFactory.create(photoEntity, purchaseActionType).show()
        }
    }

    companion object {

        private const val EXTRA_SELECTED_PHOTO = "selected_photo"

        fun startActivity(context: Context, selectedPhoto: PhotoEntity) {
            context.startActivity(createStartIntent(context, selectedPhoto))
        }

        /**
         * Returns the intent without starting it, so callers can start it their own way.
         */
        fun createStartIntent(context: Context, selectedPhoto: PhotoEntity): Intent {
            return Intent(context, ActivityPhotoGallery::class.java)
                .putExtra(EXTRA_SELECTED_PHOTO, selectedPhoto)
        }
    }
}
