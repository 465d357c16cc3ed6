package com.brinotec.multiplatform.api.common

/**
 * Represents various kinds of API Error.
 */
enum class ApiError {

    /**
     * An error occurred that doesn't fit into any other category.
     */
    UNKNOWN,

    /**
     * A network error occurred.
     */
    NETWORK,

    /**
     * The API Key is invalid.
     */
    UNAUTHORIZED,
}
