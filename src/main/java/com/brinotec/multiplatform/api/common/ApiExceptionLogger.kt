package com.brinotec.multiplatform.api.common

/**
 * An interface for logging [ApiException]s.
 */
fun interface ApiExceptionLogger {

    /**
     * Logs a [ApiException].
     */
    fun logException(exception: ApiException)
}
