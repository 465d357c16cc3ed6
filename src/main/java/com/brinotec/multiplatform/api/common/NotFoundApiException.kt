/*
 * Exception for missing resources, reported with ApiError.UNKNOWN as its error kind.
 */
package com.brinotec.multiplatform.api.common

class NotFoundApiException(
    message: String? = null,
    cause: Throwable? = null,
) : ApiException(ApiError.UNKNOWN, message, cause)
