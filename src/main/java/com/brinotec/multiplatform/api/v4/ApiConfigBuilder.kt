/*
 * Collects client settings through chained setters and turns them into an ApiConfig in build. Each
 * setter returns the builder through apply. A later call replaces an earlier one, so
 * setEnvironment and setBaseUrl overwrite each other.
 */
package com.brinotec.multiplatform.api.v4

import com.brinotec.multiplatform.api.common.ApiEnvironment
import com.brinotec.multiplatform.api.common.ApiExceptionLogger
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ApiConfigBuilder(private val requestConfigProvider: RequestConfigProvider) {
    private var isLoggingEnabled = false
    /**
     * Staging's base URL is used when neither setBaseUrl nor setEnvironment is called.
     */
    private var baseUrl: String = ApiEnvironment.STAGING.baseUrl
    private val apiExceptionLoggers = mutableListOf<ApiExceptionLogger>()
    private var timeout: Duration? = null

    fun setLoggingEnabled(enabled: Boolean) = apply { isLoggingEnabled = enabled }

    fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

    fun setEnvironment(environment: ApiEnvironment) = setBaseUrl(environment.baseUrl)

    fun addApiExceptionLogger(logger: ApiExceptionLogger) = apply { apiExceptionLoggers += logger }

    fun setTimeout(timeout: Duration) = apply { this.timeout = timeout }

    /**
     * For example, 1500 becomes a Duration of 1.5 seconds.
     */
    fun setTimeoutMilliseconds(milliseconds: Long) = setTimeout(milliseconds.toDuration(DurationUnit.MILLISECONDS))

    /**
     * Copies the logger list, so loggers added after build do not reach a config already built;
     * timeout stays null unless set.
     */
    fun build() =
        ApiConfig(
            requestConfigProvider = requestConfigProvider,
            isLoggingEnabled = isLoggingEnabled,
            baseUrl = baseUrl,
            apiExceptionLoggers = apiExceptionLoggers.toList(),
            timeout = timeout,
        )
}
