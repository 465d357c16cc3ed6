/*
 * Reads a named cookie once a partner's confirmation page loads. processWebPage checks the URL
 * against the partner's confirmationUrl, reads that URL's cookies from the platform CookieManager
 * and publishes the matching value, or a Failure, through jwtCookieValue, which starts as Empty.
 * The partner is supplied through the assisted Factory.
 */
package com.brinotec.brinotec.features.ssowebauth.ui

import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SSOWebAuthViewModel @AssistedInject constructor(
    @Assisted private val partner: SSOPartner
): ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(partner: SSOPartner): SSOWebAuthViewModel
    }

    private val _jwtCookieValue = MutableStateFlow<CResult<String>>(CResult.Empty)
    val jwtCookieValue: StateFlow<CResult<String>> = _jwtCookieValue.asStateFlow()

    fun processWebPage(url: String) {
        // Other URLs return early and leave the published state unchanged.
        if (!url.startsWith(partner.confirmationUrl)) return

        val cookieString = CookieManager.getInstance().getCookie(url)
        // A null cookie string also ends in Failure; the first entry named cookieName
        // wins.
        val jwtCookie = cookieString
            ?.splitToSequence(';')
            ?.firstOrNull { it.trimStart().substringBefore('=') == partner.cookieName }

        if (jwtCookie != null) {
            // Only the text after the first '=' is kept, so "token=a=b" yields "a=b".
            _jwtCookieValue.value = CResult.Success(jwtCookie.substringAfter('=', ""))
        } else {
            _jwtCookieValue.value = CResult.Failure(TextResource.fromText("No cookie found"))
        }
    }
}
