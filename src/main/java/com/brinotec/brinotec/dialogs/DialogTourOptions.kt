/*
 * Shows one tour's preview image, name, date, media counts and status banners in a dialog and
 * offers actions on it. The assisted Factory builds it from a TourWithMetadata and the caller's
 * HomeViewModel. onCreate fills the views from the tour, subscribes to deletions and then wires
 * the buttons. Each action button closes the dialog with cancel() and passes the work to
 * HomeViewModel, a GeneralDialog confirm or alert, or the pano preview activity.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.bumptech.glide.Glide
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityWebPanoPreview
import com.brinotec.brinotec.database.dto.MediaItemPreview
import com.brinotec.brinotec.database.dto.TourWithMetadata
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.databinding.DialogTourOptionsBinding
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.NodalUtils
import com.brinotec.brinotec.viewmodels.HomeViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DialogTourOptions @AssistedInject constructor(
    private val activity: ComponentActivity,
    private val userPreferences: UserPreferences,
    @Assisted private val currentTourWithMetadata: TourWithMetadata,
    @Assisted private val homeViewModel: HomeViewModel
) : DesignDialog(activity) {

    /**
     * Assigned in onCreate, so any view access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogTourOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before loadTourData, initViewModel and setClickListeners run,
        // because all three read views from it.
        binding = DialogTourOptionsBinding.inflate(layoutInflater)
        setCardContent(binding.root)
        removeRootContainerPadding()

        loadTourData(currentTourWithMetadata)

        initViewModel()
        setClickListeners()
    }

    private fun initViewModel() {
        // Observing with the dialog as lifecycle owner ties this subscription to the dialog, so a
        // tour deleted elsewhere while the dialog is open can close it.
        homeViewModel.observableDeletedTour.observe(this) {
            handleDeletedTour(it)
        }
        // Selection depends on the view model's current state, so it is checked once when the
        // dialog is created, not on every click.
        binding.containerActions.selectionButton.visibility = when {
            homeViewModel.isSelectionAllowed() -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun handleDeletedTour(tourEntity: TourEntity) {
        // Compares with ==, so TourEntity.equals decides whether the deleted tour is the one
        // shown; a deletion of any other tour leaves the dialog open.
        if (tourEntity == currentTourWithMetadata.tour) {
            cancel()
        }
    }

    private fun loadTourData(tourWithMetadata: TourWithMetadata) {
        loadImage(tourWithMetadata.mediaItemPreview)

        val tour = tourWithMetadata.tour
        val counts = tourWithMetadata.counts

        binding.tourName.text = tour.name
        binding.tourDate.text = GlobalFunctions.fromYYYYMMddToTextDate(tour.timestamp)
        binding.panoCountText.text = counts.panoCount.toString()
        binding.videoCountText.text = counts.videoCount.toString()
        binding.photoCountText.text = counts.photoCount.toString()

        // Each action and banner is shown only when its condition holds and otherwise set to GONE,
        // so it takes no layout space.
        binding.containerActions.apply {
            uploadButton.visibility = when {
                // For example, a tour with any status other than UNUPLOADED hides the upload
                // action.
                tourWithMetadata.tourStatus == MediaItem.ProcessStatus.UNUPLOADED -> View.VISIBLE
                else -> View.GONE
            }
            playTour.visibility = when {
                tourWithMetadata.isPlayable() -> View.VISIBLE
                else -> View.GONE
            }
            shareButton.visibility = when {
                tourWithMetadata.isSharable() -> View.VISIBLE
                else -> View.GONE
            }
            bannerArchived.visibility = when {
                tour.isArchived -> View.VISIBLE
                else -> View.GONE
            }
            bannerTransferred.visibility = when {
                tour.isTransferredOwnership -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun loadImage(mediaItemPreview: MediaItemPreview?) {
        // Without a usable context Glide is skipped, and the preview view keeps whatever the
        // layout gives it.
        if (!NodalUtils.isValidContextForGlide(context)) return
        Glide
            .with(context)
            .loadMediaItem(mediaItemPreview)
            .placeholder(R.drawable.app_img_placeholder)
            .error(R.drawable.app_img_placeholder)
            .into(binding.previewImage)
    }

    private fun setClickListeners() {
        binding.containerActions.apply {
            deleteButton.setOnClickListener { deleteTour() }
            shareButton.setOnClickListener { shareTour() }
            selectionButton.setOnClickListener { selectTour() }
            uploadButton.setOnClickListener { uploadTour() }
            playTour.setOnClickListener { playTour() }
        }

        binding.closeButtonTourOptions.setOnClickListener {
            cancel()
        }
    }

    private fun deleteTour() {
        // The options dialog closes first, and the tour is deleted only if the user confirms in
        // the follow-up dialog.
        cancel()
        GeneralDialog.confirmDeleteTour(activity, 1) {
            homeViewModel.deleteTour(currentTourWithMetadata.tour)
        }
    }

    private fun uploadTour() {
        cancel()
        // Upload permission is checked at click time, so a change in preferences after the dialog
        // opened still applies.
        if (userPreferences.canUserUpload()) {
            homeViewModel.uploadTour(currentTourWithMetadata.tour)
        } else {
            GeneralDialog.alertCantUpload(activity, null)
        }
    }

    private fun shareTour() {
        cancel()
        // When sharing or saving is blocked, the current accessStatus is passed to the alert.
        if (userPreferences.canUserShareOrSave()) {
            homeViewModel.shareTour(activity, currentTourWithMetadata)
        } else {
            GeneralDialog.alertShareSaveBlocked(activity, userPreferences.accessStatus)
        }
    }

    private fun selectTour() {
        // The selection is toggled before the dialog closes.
        homeViewModel.toggleSelectedTour(currentTourWithMetadata)
        cancel()
    }

    private fun playTour() {
        ActivityWebPanoPreview.startActivity(context, currentTourWithMetadata.tour)
        cancel()
    }


    /**
     * Dagger supplies the activity and UserPreferences, and the caller passes the tour and
     * HomeViewModel through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            currentTourWithMetadata: TourWithMetadata,
            homeViewModel: HomeViewModel
        ): DialogTourOptions
    }
}
