/*
 * Works out how one media type can be bought, from the first successful credits result that
 * arrives within a timeout. Outcomes are checked in a fixed order: unlimited allowance, then
 * remaining allowance, then enough credits to pay the cost, then no credits. If no success arrives
 * in time, an error carrying a text resource is returned instead.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.models.CreditsInformation
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.inapppurchases.domain.GetCreditsInfoUseCase
import com.brinotec.brinotec.framework.pojo.MediaItem

import javax.inject.Inject

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

class RetrievePurchasePricingUseCase @Inject constructor(
    private val getCreditsInfoUseCase: GetCreditsInfoUseCase,
) {
    sealed class PurchaseOptionResult {
        data object Unlimited : PurchaseOptionResult()
        data class Allowance(val remaining: Int) : PurchaseOptionResult()
        data class Credits(val cost: Int) : PurchaseOptionResult()
        data object NoCreditsAvailable : PurchaseOptionResult()
        data class OptionError(val message: TextResource) : PurchaseOptionResult()
    }

    companion object {
        /**
         * Milliseconds, so the wait is five seconds.
         */
        private const val CREDITS_INFO_TIMEOUT = 5000L
    }

    suspend fun retrievePurchasePricing(mediaType: MediaItem.MediaType): PurchaseOptionResult {
        // Waits for the first successful credits result; null if it does not arrive in time
        val creditsInformationResult = withTimeoutOrNull(CREDITS_INFO_TIMEOUT) {
            // The predicate given to first skips any non-success emissions and keeps waiting. If
            // the flow completes without a success, first throws instead of returning null.
            getCreditsInfoUseCase.getCreditsInformation()
                .first { it is CResult.Success }
        }
        // Generic types are erased, so the cast only checks for CResult.Success. A null here means
        // the timeout expired.
        @Suppress("UNCHECKED_CAST")
        val creditsInformation: CreditsInformation? =
            (creditsInformationResult as? CResult.Success<CreditsInformation>)?.value

        // Branch order sets the priority. For example, a type with an unlimited allowance and
        // spare credits yields Unlimited.
        return when {
            creditsInformation == null -> {
                PurchaseOptionResult.OptionError(TextResource.fromStringId(R.string.unlock_photo_error))
            }

            // Each map used below must hold an entry for mediaType, or the !! throws.
            creditsInformation.allowancesUnlimited[mediaType]!! -> {
                PurchaseOptionResult.Unlimited
            }

            creditsInformation.isAllowanceAvailable(mediaType) -> {
                PurchaseOptionResult.Allowance(remaining = creditsInformation.allowances[mediaType]!!)
            }

            creditsInformation.isEnoughCreditAvailable(mediaType) -> {
                PurchaseOptionResult.Credits(cost = creditsInformation.costs[mediaType]!!)
            }

            else -> {
                // Reached when there is no allowance and too few credits.
                PurchaseOptionResult.NoCreditsAvailable
            }
        }
    }
}
