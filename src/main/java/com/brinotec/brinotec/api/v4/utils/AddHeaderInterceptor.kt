/*
 * Rebuilds every outgoing OkHttp request with authorization, language, content type, device
 * fingerprint and Base64 device-details headers, then passes it on down the chain. Each value is
 * read from the injected providers on every request, so a changed token or language applies from
 * the next call. If the device details cannot be serialized, the header carries an empty JSON
 * object and the request still goes out.
 */
package com.brinotec.brinotec.api.v4.utils

import android.util.Base64
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.brinotec.brinotec.framework.CurrentLanguageProvider
import com.brinotec.brinotec.framework.DeviceInformationRepository
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddHeaderInterceptor @Inject constructor(
        private val currentLanguageProvider: CurrentLanguageProvider,
        private val userPreferences: UserPreferences,
        private val deviceInformationRepository: DeviceInformationRepository,
        private val deviceDetailsFactory: DeviceDetails.Factory,
        @Named("SNAKE_CASE") private val jsonFormat: Json
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        addHeaders(requestBuilder)
        // The builder is finished through the instrumentation helper rather than build(), and
        // proceed hands the rebuilt request to the next interceptor.
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }

    private fun addHeaders(requestBuilder: Request.Builder) {
        // Authorization is added only when both the stored token object and its token are
        // non-null; otherwise the request is sent without it.
        userPreferences.getAuthorizationTokenForV4()?.token?.let { jwt ->
            requestBuilder.addHeader("Authorization", "Bearer $jwt")
        }

        requestBuilder
            .addHeader("Accept-Language", getLanguage())
            .addHeader("Content-Type", "application/json")
            .addHeader("X-Device-Fingerprint", deviceInformationRepository.fingerprint)
            .addHeader("X-Device-Details-B64", getDeviceDetails().toBase64())
    }

    /**
     * NO_WRAP keeps the encoded value on one line, because a line break inside a header value
     * would make the header invalid.
     */
    private fun String.toBase64(): String = Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)

    /**
     * Encodes with the injected snake_case Json. kotlinx SerializationException extends
     * IllegalArgumentException, so serialization failures are logged and replaced by "{}", which
     * still decodes as valid JSON.
     */
    private fun getDeviceDetails(): String {
        return try {
            jsonFormat.encodeToString(deviceDetailsFactory.createDeviceDetails())
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.e(TAG, "Error when serializing device details", e)
            "{}"
        }
    }

    private fun getLanguage(): String {
        val currentLanguage = currentLanguageProvider.getCurrentLanguage()

        // The match is exact: "fr" is sent unchanged, while "de" or a regional tag such as "fr-FR"
        // falls back to "en".
        return "en".takeIf { currentLanguage !in SUPPORTED_LANGUAGES } ?: currentLanguage
    }

    companion object {
        private val TAG = "AddHeaderInterceptor"
        private val SUPPORTED_LANGUAGES = setOf("fr", "en", "nl", "pt", "it", "es", "ja")
    }
}
