package com.brinotec.multiplatform.api.common

/**
 * Extension to convert a [Throwable] to [ApiException].
 */
internal fun Throwable.toApiException(
    error: ApiError = ApiError.UNKNOWN,
    errorMessage: String? = null,
): ApiException {
    // An explicit errorMessage wins over this.message, and the original throwable is kept as
    // cause.
    return ApiException(error, errorMessage ?: this.message, this)
}
