package com.brinotec.multiplatform.api.common

/**
 * Combines several loggers into one that forwards each exception to all of them.
 */
fun Iterable<ApiExceptionLogger>.combine(): ApiExceptionLogger {
    // An empty list gives a no-op. Loggers run in order, and one that throws skips the rest.
    return ApiExceptionLogger { exception ->
        forEach { it.logException(exception) }
    }
}
