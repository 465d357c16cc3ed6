/*
 * Holds the purchase state for a web panorama preview. It starts from the passed entity's flag,
 * then refreshes that state from a sync call launched at construction. The factory supplies the
 * entity and Dagger injects the use case.
 */
package com.brinotec.brinotec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.api.v4.usecases.GetPanoramaAndSyncUseCase
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.database.entities.PanoEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WebPanoPreviewViewModel @AssistedInject constructor(
    @Assisted panoEntity: PanoEntity,
    private val panoramaSyncUseCase: GetPanoramaAndSyncUseCase
): ViewModel() {

    /**
     * Seeded from the entity so observers have a value before the sync finishes; a successful sync
     * overwrites it.
     */
    private val _panoPurchased = MutableStateFlow(panoEntity.isPurchased)
    val panoPurchased: StateFlow<Boolean> = _panoPurchased

    private val _showUnpurchasedFlyUp = MutableStateFlow(false)
    val showUnpurchasedFlyUp = _showUnpurchasedFlyUp.asStateFlow()

    init {
        viewModelScope.launch {
            val result = panoramaSyncUseCase.getPanoAndSync(panoEntity)
            // On any non-success result both flows keep their current values, so the fly-up stays
            // hidden.
            if (result is CResult.Success) {
                _panoPurchased.value = result.value.purchased
                // For example, purchased=false sets this to true; nothing here resets it
                // afterwards.
                _showUnpurchasedFlyUp.value = !result.value.purchased
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(panoEntity: PanoEntity): WebPanoPreviewViewModel
    }

}
