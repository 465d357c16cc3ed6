/*
 * Holds the settings for the v4 HTTP client; only code in this module can construct it, for
 * example ApiConfigBuilder.build.
 */
package com.brinotec.multiplatform.api.v4

import com.brinotec.multiplatform.api.common.ApiExceptionLogger
import kotlin.time.Duration

class ApiConfig internal constructor(
    internal val requestConfigProvider: RequestConfigProvider,
    internal val isLoggingEnabled: Boolean,
    internal val baseUrl: String,
    internal val apiExceptionLoggers: Iterable<ApiExceptionLogger>,
    internal val timeout: Duration?,
)
