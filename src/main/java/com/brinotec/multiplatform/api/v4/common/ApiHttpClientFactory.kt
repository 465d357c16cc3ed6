/*
 * Builds the Ktor HttpClient for the v4 API from an engine and an ApiConfig. Every request gets a
 * base URL, a JSON accept type, an optional bearer token and device headers. These are read from
 * the config's request-config provider. Failed responses go to an exception handler that feeds the
 * combined exception loggers. The apiJson instance serializes both request bodies and the
 * device-details header. Logging and timeouts follow config values read when the client is built.
 */
package com.brinotec.multiplatform.api.v4.common

import com.brinotec.multiplatform.api.common.apiJson
import com.brinotec.multiplatform.api.common.combine
import com.brinotec.multiplatform.api.v4.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.EMPTY
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.encodeBase64

internal class ApiHttpClientFactory(
    private val engine: HttpClientEngine,
    private val config: ApiConfig,
) {
    /**
     * Each call builds a new client; nothing is cached here.
     */
    fun createHttpClient() = HttpClient(engine) {
        // Non-2xx responses throw, which is what routes them into the validator installed below.
        expectSuccess = true

        HttpResponseValidator { configureHttpCallValidator(this) }

        defaultRequest {
            configureDefaultRequest(this)
        }

        install(Resources)
        install(ContentNegotiation) { json(apiJson) }
        install(Logging) { configureLogging(this) }
        install(HttpTimeout) { configureTimeout(this) }
    }

    private fun configureDefaultRequest(
        requestBuilder: DefaultRequest.DefaultRequestBuilder,
    ) {
        // Read inside the default-request block, so a changed token or language reaches later
        // requests without rebuilding the client.
        val requestConfig = config.requestConfigProvider.provideRequestConfig()

        // The trailing slash lets relative resource paths resolve under api/v4 instead of
        // replacing its last segment.
        requestBuilder.url(config.baseUrl + "/api/v4/")
        requestBuilder.accept(ContentType.Application.Json)

        // With no token, no Authorization header is sent.
        requestConfig.authToken?.let { requestBuilder.bearerAuth(it) }
        requestBuilder.header("X-Device-Fingerprint", requestConfig.deviceConfig.deviceFingerprint)
        requestBuilder.header("Accept-Language", requestConfig.language)
        // Device details are sent as Base64-encoded JSON
        requestBuilder.header(
            "X-Device-Details-B64",
            requestConfig.deviceConfig.toDeviceDetails().toJson().encodeBase64()
        )
    }

    private fun configureLogging(loggingConfig: LoggingConfig) {
        loggingConfig.apply {
            val loggingEnabled = config.isLoggingEnabled
            logger = if (loggingEnabled) {
                KermitLogger
            } else {
                Logger.EMPTY
            }
            level = if (loggingEnabled) {
                LogLevel.ALL
            } else {
                LogLevel.NONE
            }
        }
    }

    private fun configureHttpCallValidator(validatorConfig: HttpCallValidatorConfig) {
        val exceptionLogger = config.apiExceptionLoggers.combine()
        val exceptionHandler = HttpExceptionHandler(exceptionLogger)
        // The request argument is ignored; only the exception is passed on.
        validatorConfig.handleResponseExceptionWithRequest { e, _ ->
            exceptionHandler.handleException(e)
        }
    }

    private fun DeviceDetails.toJson(): String = apiJson.encodeToString(DeviceDetails.serializer(), this)

    private fun configureTimeout(timeoutConfig: HttpTimeoutConfig) {
        // A null timeout leaves the plugin defaults. Otherwise one value, such as 30 seconds as
        // 30000 ms, caps both the whole request and socket inactivity.
        config.timeout?.inWholeMilliseconds?.let { timeoutInMs ->
            timeoutConfig.requestTimeoutMillis = timeoutInMs
            timeoutConfig.socketTimeoutMillis = timeoutInMs
        }
    }
}
