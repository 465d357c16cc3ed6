/*
 * Provides the user's credit balance as a cold flow that runs again for each collector. When
 * onlyCached is set and UserPreferences holds a value, that value is emitted alone. Otherwise the
 * flow emits Loading, then the API result, saving a Success to preferences first.
 */
package com.brinotec.brinotec.features.inapppurchases.domain

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.models.CreditsInformation
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.UserPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCreditsInfoUseCase @Inject constructor(
  private val userApi: UserApi,
  private val userPreferences: UserPreferences
) {

  fun getCreditsInformation(onlyCached: Boolean = false): Flow<CResult<CreditsInformation>> = flow {
    LogInstrumentation.i(TAG, "getCreditsInformation: Fetching user credit balance")
    val cachedCreditsInformation = userPreferences.getCreditsInformation()
    // The cache is served only when onlyCached is true; with no cached value the flow falls
    // through to the network.
    if (onlyCached && cachedCreditsInformation != null) {
      emit(CResult.Success(cachedCreditsInformation))
      return@flow
    }

    // Loading appears only on the network path, so a cache hit yields exactly one Success.
    emit(CResult.Loading())

    val result = doRequest(TAG) {
      userApi.getCreditsInformation()
    }

    // Caching failures must not prevent the result from being emitted
    if (result is CResult.Success) {
      userPreferences.runCatching {
        saveCreditsInformation(result.value)
      }
    }

    emit(result)
  }
}
