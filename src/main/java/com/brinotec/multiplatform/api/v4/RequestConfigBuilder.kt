/*
 * Builds a RequestConfig around a fixed DeviceConfig with chainable setters.
 */
package com.brinotec.multiplatform.api.v4

class RequestConfigBuilder(private val deviceConfig: DeviceConfig) {
    private var authToken: String? = null
    /**
     * Language stays "en" until setLanguage is called; authToken stays null unless set, and
     * setAuthToken(null) clears it.
     */
    private var language: String = "en"

    fun setLanguage(language: String) = apply { this.language = language }

    fun setAuthToken(authToken: String?) = apply { this.authToken = authToken }

    fun build() =
        RequestConfig(
            deviceConfig = deviceConfig,
            authToken = authToken,
            language = language,
        )
}
