/*
 * Builds a configured v4 API client through a new ApiHttpClientFactory on each call.
 */
package com.brinotec.multiplatform.api.v4.common

import com.brinotec.multiplatform.api.v4.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

internal fun apiHttpClient(
    engine: HttpClientEngine,
    apiConfig: ApiConfig,
): HttpClient = ApiHttpClientFactory(engine, apiConfig).createHttpClient()
