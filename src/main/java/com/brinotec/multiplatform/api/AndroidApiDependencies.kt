package com.brinotec.multiplatform.api

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Represents the dependencies for Ktor API interaction on Android.
 *
 * This class provides a specific implementation of the `ApiDependencies` interface,
 * leveraging OkHttp as the HTTP client engine for Android.
 */
class AndroidApiDependencies : ApiDependencies {
    /**
     * Each call builds a new OkHttp engine. Whoever calls this owns its lifetime.
     */
    override fun createHttpClientEngine(): HttpClientEngine = OkHttp.create()
}
