/*
 * Holds the credits screen's state: the credit balance and the product list. Credits info lives in
 * a private flow that starts as Loading. It is filled by fetchCreditsInformation and filled again
 * after each purchase event whose code is OK. Products and purchase events are read straight from
 * the billing client, so the client owns that state. All billing calls run on viewModelScope and
 * stop when the view model is cleared.
 */
package com.brinotec.brinotec.features.inapppurchases.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.brinotec.brinotec.api.v4.models.CreditsInformation
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.features.inapppurchases.data.IAPResult
import com.brinotec.brinotec.features.inapppurchases.domain.GetCreditsInfoUseCase
import com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CreditsViewModel @Inject constructor(
    private val getCreditsInfoUseCase: GetCreditsInfoUseCase,
    private val iapBillingClient: IAPBillingClient,
) : ViewModel() {
    private val _creditsInfoResult =
        MutableStateFlow<CResult<CreditsInformation>>(CResult.Loading())
    val creditsInfoResult = _creditsInfoResult.asStateFlow()
    /**
     * Each read returns the billing client's own flow, so fetchProducts shows up here with no
     * copying in this class.
     */
    val products: StateFlow<CResult<List<ProductDetails>>>
        get() = iapBillingClient.productList
    val eventPurchaseResult: SharedFlow<IAPResult>
        get() = iapBillingClient.eventPurchaseResult

    /**
     * Collection starts when the view model is built and lasts as long as viewModelScope. Results
     * with any code other than OK pass through and change nothing.
     */
    init {
        // Reload credits after a successful purchase
        eventPurchaseResult
            .map { purchaseResult ->
                if (purchaseResult.billingResultCode == BillingResponseCode.OK) {
                    // Collecting inside map suspends the pipeline, so the next purchase event
                    // waits until this reload's flow completes.
                    getCreditsInfoUseCase.getCreditsInformation(true)
                        .collect { _creditsInfoResult.value = it }
                }
            }.launchIn(viewModelScope)
    }

    fun refreshPendingPurchase() {
        viewModelScope.launch { iapBillingClient.refreshPendingPurchases() }
    }

    fun fetchCreditsInformation() {
        // Each call starts a new collector writing the same state. If calls overlap, the latest
        // emission wins.
        viewModelScope.launch {
            getCreditsInfoUseCase.getCreditsInformation()
                .collect { _creditsInfoResult.value = it }
        }
    }

    fun fetchProducts() {
        viewModelScope.launch {
            iapBillingClient.fetchProducts()
        }
    }

    fun triggerPurchaseFlow(activity: Activity, product: ProductDetails) {
        viewModelScope.launch {
            iapBillingClient.purchase(activity, product)
        }
    }
}
