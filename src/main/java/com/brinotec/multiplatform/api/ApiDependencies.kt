package com.brinotec.multiplatform.api

import io.ktor.client.engine.HttpClientEngine

/**
 * Represents the dependencies required for the SDK to interact with Ktor APIs.
 */
interface ApiDependencies {

    /**
     * Platform hook. Each target supplies its own engine, e.g. OkHttp on Android.
     */
    fun createHttpClientEngine(): HttpClientEngine
}
