/*
 * Turns a signup request into a flat map of HubSpot contact properties and sends it through the
 * data source. Null or rejected values are dropped rather than sent, and attribution data from the
 * mapper is merged in last. Callers either await the suspend variant or hand over a ViewModel to
 * fire and forget.
 */
package com.brinotec.brinotec.framework.hubspot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.api.v4.requests.CreateUserRequest
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class HubspotSignupUseCase @Inject constructor(
    private val hubSpotDataSource: HubspotDataSource,
    private val hubspotAttributionMapper: HubspotAttributionMapper
) {

    /**
     * Suspends until the data source finishes.
     */
    suspend fun sendSignupInformation(signupRequest: CreateUserRequest) {
        hubSpotDataSource.updateUser(
            email = signupRequest.email, buildRequestMap(signupRequest)
        )
    }

    /**
     * Launches in viewModelScope, so the send is cancelled if the view model is cleared and the
     * caller gets no result.
     */
    fun sendSignupInformation(signupRequest: CreateUserRequest, viewModel: ViewModel) {
        viewModel.viewModelScope.launch {
            sendSignupInformation(signupRequest)
        }
    }

    /**
     * Map.plus lets attribution entries replace any same-named key built here.
     */
    private fun buildRequestMap(signupRequest: CreateUserRequest): Map<String, String> =
        mapOfNotNull(
            Pair("role", signupRequest.role?.name?.lowercase()),
            Pair("goals", goalsToString(signupRequest)),
            Pair("mobilephone", signupRequest.phoneNumber),
            Pair("firstname", signupRequest.firstName),
            Pair("lastname", signupRequest.lastName),
            Pair("company", signupRequest.organisationName),
            Pair("phone_os", "android"),
            Pair("hs_language", getLocaleToString(signupRequest)),
        ).plus(hubspotAttributionMapper.getAttributionData())

    // Builds a map, leaving out the pairs whose value is null
    private fun <K, V> mapOfNotNull(vararg pairs: Pair<K, V?>): Map<K, V> =
        pairs.mapNotNull { (key, value) ->
            value?.let { Pair(key, it) }
        }.toMap()

    /**
     * For example, goals [a, b] gives "a;b", while null or empty goals give null, so the key is
     * omitted.
     */
    private fun goalsToString(signupRequest: CreateUserRequest) =
        signupRequest.goals?.takeIf { it.isNotEmpty() }?.joinToString(";")

    /**
     * For example, "FR" becomes "fr" and is kept, while "de" gives null and is dropped.
     */
    private fun getLocaleToString(signupRequest: CreateUserRequest) =
        signupRequest.locale?.lowercase(Locale.ROOT)?.takeIf {
            ACCEPTED_LOCALES.contains(it)
        }

    companion object {
        private val ACCEPTED_LOCALES = listOf("fr", "en", "nl", "pt", "it", "es", "ja")
    }
}
