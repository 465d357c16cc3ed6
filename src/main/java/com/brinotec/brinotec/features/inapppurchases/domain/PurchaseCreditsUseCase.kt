package com.brinotec.brinotec.features.inapppurchases.domain

import com.android.billingclient.api.Purchase
import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.models.CreditsInformation
import com.brinotec.brinotec.api.v4.requests.PurchaseCreditsRequest
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.UserPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PurchaseCreditsUseCase @Inject constructor(
  private val userApi: UserApi,
  private val userPreferences: UserPreferences
) {

  fun purchaseCredits(purchase: Purchase): Flow<CResult<CreditsInformation>> = flow {
    // Only the first product is sent; first() throws if the purchase lists no products.
    val purchaseRequest = PurchaseCreditsRequest(
      purchase.purchaseToken,
      purchase.products.first()
    )

    emit(CResult.Loading())

    val result = doRequest(TAG) {
      userApi.purchaseCredits(purchaseRequest)
    }

    if (result is CResult.Success) {
      // Cached where GetCreditsInfoUseCase reads it, for the reload after a purchase. This call is
      // not wrapped in runCatching, so an exception here ends the flow before the result is emitted.
      userPreferences.saveCreditsInformation(result.value)
    }

    emit(result)
  }
}
