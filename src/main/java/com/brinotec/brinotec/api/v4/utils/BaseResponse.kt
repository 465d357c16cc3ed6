package com.brinotec.brinotec.api.v4.utils

import com.brinotec.brinotec.api.v4.models.ErrorResponse

/**
 * A v4 response body: the payload under data, or the error when the request failed.
 */
class BaseResponse<T>(
    val data: T? = null,
    val error: ErrorResponse.Error? = null,
)
