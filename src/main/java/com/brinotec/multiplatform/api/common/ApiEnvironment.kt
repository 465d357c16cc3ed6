package com.brinotec.multiplatform.api.common

/**
 * [ApiEnvironment] will be used to direct all API calls to the specified environment.
 *
 * @param baseUrl The base URL of the environment.
 */
enum class ApiEnvironment(val baseUrl: String) {
    /**
     * Each base URL ends without a trailing slash. Keep new entries the same.
     */
    STAGING("https://staging.platform.example"),
    PRODUCTION("https://api.platform.example")
}
