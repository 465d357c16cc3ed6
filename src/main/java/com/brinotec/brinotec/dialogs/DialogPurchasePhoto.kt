/*
 * Shows a card dialog that asks the user to unlock a watermark-free photo, then runs the purchase
 * and the follow-up save or share. The assisted factory supplies the photo and the action for each
 * dialog, while the view models come from the host activity. onCreate hands the photo to the
 * purchase view model, subscribes to its three streams and shows a loading card until pricing
 * arrives. The pricing prompt builds the header and buttons, and Unlock calls purchasePhoto. The
 * purchase result then runs the chosen action and closes the dialog, and the completion stream
 * closes the dialog on success or shows an error card.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.usecases.RetrievePurchasePricingUseCase.PurchaseOptionResult
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.orEmpty
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery
import com.brinotec.brinotec.features.gallery.photo.PhotoGalleryViewModel
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DialogPurchasePhoto @AssistedInject constructor(
    private val activity: ComponentActivity,
    @Assisted private val photoEntity: PhotoEntity,
    @Assisted private val purchaseAction: ActivityBaseGallery.PurchaseActionType
) : DesignDialog(activity) {

    /**
     * Scoped to the host activity through viewModels, so this dialog works on the same instance as
     * anything else in that activity that uses it.
     */
    private val purchaseViewModel by activity.viewModels<PurchasePhotoViewModel>()
    /**
     * Activity-scoped as well, so saveSelectedItem and shareSelectedItem act on whatever item the
     * gallery screen has selected.
     */
    private val photoGalleryViewModel by activity.viewModels<PhotoGalleryViewModel>()

    /**
     * Dagger generates this factory, and callers pass only the photo and action while the activity
     * is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            photoEntity: PhotoEntity,
            purchaseAction: ActivityBaseGallery.PurchaseActionType
        ): DialogPurchasePhoto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        purchaseViewModel.initialize(photoEntity)
        setObservers()

        // The button handlers below call cancel() themselves wherever the dialog should close.
        setDismissOnButtonClick(false)
        // The card stays in its loading state until handlePurchasePrompt or a result stream clears
        // it.
        setCardLoading(true)
    }

    private fun setObservers() {
        collect(purchaseViewModel.completedEvent) { handleCompletionEvent(it) }
        collect(purchaseViewModel.purchasedPhotoResult) { onPurchaseResult(it) }
        collect(purchaseViewModel.promptedPurchaseType) { handlePurchasePrompt(it) }
    }

    private fun handlePurchasePrompt(purchaseOptionResult: PurchaseOptionResult) {
        setCardLoading(false)
        // Allowance and Credits both offer Unlock and Cancel, the no-credits and error cases offer
        // only Done, and Unlimited adds nothing.
        when (purchaseOptionResult) {
            is PurchaseOptionResult.Allowance -> {
                addCardHeader(
                    activity.getText(R.string.credit_remove_photo_watermark_title),
                    activity.resources.getQuantityString(
                        R.plurals.unlock_prompt_allowance_photo,
                        purchaseOptionResult.remaining,
                        purchaseOptionResult.remaining
                    )
                )
                addPrimaryButton(R.string.unlock) {
                    purchaseViewModel.purchasePhoto()
                }
                addSecondaryButton(R.string.cancel) {
                    cancel()
                }
            }

            is PurchaseOptionResult.Credits -> {
                addCardHeader(
                    activity.getText(R.string.credit_remove_photo_watermark_title),
                    activity.resources.getQuantityString(
                        R.plurals.unlock_prompt_credits_photo,
                        purchaseOptionResult.cost,
                        purchaseOptionResult.cost
                    )
                )
                addPrimaryButton(R.string.unlock) {
                    purchaseViewModel.purchasePhoto()
                }
                addSecondaryButton(R.string.cancel) {
                    cancel()
                }
            }

            PurchaseOptionResult.NoCreditsAvailable -> {
                addCardHeader(
                    activity.getText(R.string.credit_remove_photo_watermark_title),
                    activity.getText(R.string.unlock_prompt_no_credits_available_photo)
                )
                addPrimaryButton(R.string.done) {
                    cancel()
                }
            }

            is PurchaseOptionResult.OptionError -> {
                addCardHeader(
                    activity.getText(R.string.credit_remove_photo_watermark_title),
                    purchaseOptionResult.message(activity)
                )
                addPrimaryButton(R.string.done) {
                    cancel()
                }
            }

            // Loading was already cleared above, but no header or button is added in this case.
            PurchaseOptionResult.Unlimited -> {
                // Nothing to prompt when unlocking is unlimited
            }
        }
    }

    private fun handleCompletionEvent(result: CResult<Photo>) {
        // Any state other than Loading turns the spinner off, including Success right before the
        // dialog closes.
        setCardLoading(result is CResult.Loading)

        if (result is CResult.Success) {
            cancel()
        } else if (result is CResult.Failure || result is CResult.Error) {
            addCardHeader(
                activity.getString(R.string.unlock_error_title),
                (result.errorMessage ?: TextResource.fromStringId(R.string.unlock_photo_error)).invoke(activity)
            )
            addPrimaryButton(R.string.done) {
                cancel()
            }
        }
    }

    private fun onPurchaseResult(purchaseResult: CResult<Photo?>) {
        setCardLoading(purchaseResult is CResult.Loading)
        // A Success carrying a null photo only clears loading and leaves the dialog open.
        if (purchaseResult is CResult.Success && purchaseResult.value != null) {
            handleAction()
            cancel()
        } else if (purchaseResult is CResult.Failure) {
            // The existing header stays and only the description changes, and disabling the
            // primary button stops a retry from this dialog.
            setCardDescription(purchaseResult.message.orEmpty(activity))
            setPrimaryButtonEnabled(false)
        }
    }

    private fun handleAction() {
        // Only SAVE and SHARE trigger work, and any other action type just closes the dialog after
        // purchase.
        if (purchaseAction == ActivityBaseGallery.PurchaseActionType.SAVE) {
            photoGalleryViewModel.saveSelectedItem()
        } else if (purchaseAction == ActivityBaseGallery.PurchaseActionType.SHARE) {
            photoGalleryViewModel.shareSelectedItem(activity)
        }
    }
}
