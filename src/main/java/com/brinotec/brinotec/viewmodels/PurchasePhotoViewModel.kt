/*
 * Drives the one-time photo purchase flow. initialize stores the photo entity, clears the previous
 * purchase result and starts a check that fetches and syncs the photo. A failed sync or an already
 * purchased photo goes to completedEvent. Otherwise pricing is looked up by media type: an
 * Unlimited result starts purchasePhoto at once, and any other result goes to promptedPurchaseType
 * for the screen to show. purchasePhoto publishes Loading, then the use case's result, on
 * purchasedPhotoResult.
 */
package com.brinotec.brinotec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.usecases.GetPhotoAndSyncUseCase
import com.brinotec.brinotec.api.v4.usecases.PurchasePhotoUseCase
import com.brinotec.brinotec.api.v4.usecases.RetrievePurchasePricingUseCase
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.database.entities.PhotoEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PurchasePhotoViewModel @Inject constructor(
    private val purchasePhotoUseCase: PurchasePhotoUseCase,
    private val getPhotoAndSyncUseCase: GetPhotoAndSyncUseCase,
    private val retrievePurchasePricingUseCase: RetrievePurchasePricingUseCase,
) : ViewModel() {

    /**
     * Receives either the failed sync result or the synced photo when it is already purchased; it
     * stays Empty while a purchase is pending or being prompted.
     */
    private val _completedEvent = MutableStateFlow<CResult<Photo>>(CResult.Empty)

    private val _purchasedPhotoResult = MutableStateFlow<CResult<Photo>>(CResult.Empty)
    /**
     * Has no replay, so a pricing result emitted while nothing collects is not delivered to
     * collectors that subscribe later.
     */
    private val _promptedPurchaseType =
        MutableSharedFlow<RetrievePurchasePricingUseCase.PurchaseOptionResult>()
    /**
     * Only initialize sets this, so calling purchasePhoto first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPhotoEntity: PhotoEntity

    val completedEvent: StateFlow<CResult<Photo>> = _completedEvent.asStateFlow()
    val purchasedPhotoResult: StateFlow<CResult<Photo>> get() = _purchasedPhotoResult.asStateFlow()

    /**
     * Exposes a flow indicating what price should be displayed for the one-time purchase screen.
     */
    val promptedPurchaseType: SharedFlow<RetrievePurchasePricingUseCase.PurchaseOptionResult> =
        _promptedPurchaseType.asSharedFlow()

    fun initialize(photoEntity: PhotoEntity) {
        currentPhotoEntity = photoEntity
        // Reset the purchase result for the newly shown photo
        _purchasedPhotoResult.value = CResult.Empty
        checkCurrentPurchaseState(photoEntity)
    }

    fun purchasePhoto() {
        viewModelScope.launch {
            // Loading(0f) is published before the suspending use-case call, so observers see
            // progress until the call's result replaces it.
            _purchasedPhotoResult.update {
                CResult.Loading(0f)
            }
            _purchasedPhotoResult.update {
                purchasePhotoUseCase.purchasePhoto(currentPhotoEntity)
            }
        }
    }

    private fun checkCurrentPurchaseState(photoEntity: PhotoEntity) {
        viewModelScope.launch {
            val photoResult = getPhotoAndSyncUseCase.getPhotoAndSync(photoEntity)

            if (photoResult is CResult.Success) {
                if (photoResult.value.purchased) {
                    _completedEvent.emit(photoResult)
                } else {
                    val pricingResult =
                        retrievePurchasePricingUseCase.retrievePurchasePricing(photoEntity.mediaType)
                    // Here the result is compared by type, so only the Unlimited option skips the
                    // prompt.
                    if (pricingResult is RetrievePurchasePricingUseCase.PurchaseOptionResult.Unlimited) {
                        // Unlimited plan: purchase the capture right away
                        purchasePhoto()
                    } else {
                        _promptedPurchaseType.emit(pricingResult)
                    }
                }
            } else {
                _completedEvent.emit(photoResult)
            }
        }
    }
}
