package com.brinotec.multiplatform.api.common

/**
 * [ApiException] that will be returned by the SDK.
 *
 * - [error] The kind of error, [ApiError.UNKNOWN] by default.
 * - [message] The error message.
 * - [cause] The original exception.
 */
open class ApiException(
    val error: ApiError = ApiError.UNKNOWN,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
