/*
 * Builds the Ktor HttpClient for an ApiConfig, each time with a new engine.
 */
package com.brinotec.multiplatform.api.v4

import com.brinotec.multiplatform.api.ApiDependencies
import com.brinotec.multiplatform.api.apiDependencies
import com.brinotec.multiplatform.api.v4.common.apiHttpClient
import io.ktor.client.HttpClient

/**
 * Created once and shared by every call below.
 */
private val apiDependencies: ApiDependencies = apiDependencies()

internal fun createHttpClient(apiConfig: ApiConfig): HttpClient =
    apiHttpClient(
        apiDependencies.createHttpClientEngine(),
        apiConfig,
    )
