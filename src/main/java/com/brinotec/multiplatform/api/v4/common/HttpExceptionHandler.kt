/*
 * Turns any failure from an HTTP call into the API's own exception types, logs it and throws it
 * again. handleException passes the cause to convertThrowable, which sends HTTP response errors to
 * convertResponseException to be mapped by status code. Only results that are ApiException reach
 * the logger.
 */
package com.brinotec.multiplatform.api.v4.common

import com.brinotec.multiplatform.api.common.ApiError
import com.brinotec.multiplatform.api.common.ApiException
import com.brinotec.multiplatform.api.common.ApiExceptionLogger
import com.brinotec.multiplatform.api.common.NotFoundApiException
import com.brinotec.multiplatform.api.common.toApiException
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.util.concurrent.CancellationException

class HttpExceptionHandler(
  private val apiExceptionLogger: ApiExceptionLogger
) {
  fun handleException(cause: Throwable) {
    val finalException = convertThrowable(cause)

    if (finalException is ApiException) {
      apiExceptionLogger.logException(finalException)
    }

    // handleException never returns normally; it rethrows even when the cause was left
    // unconverted.
    throw finalException
  }

  private fun convertThrowable(cause: Throwable): Throwable {
    // Branch order matters because IOException and CancellationException are both Exceptions;
    // cancellation passes through unconverted and so is never logged.
    return when (cause) {
      is ResponseException -> convertResponseException(cause)
      is IOException -> cause.toApiException(ApiError.NETWORK)
      is CancellationException -> cause
      is Exception -> cause.toApiException()
      else -> cause
    }
  }

  private fun convertResponseException(cause: ResponseException): ApiException {
    return when (cause.response.status) {
      HttpStatusCode.NotFound -> NotFoundApiException(cause.message, cause)
      HttpStatusCode.Unauthorized -> cause.toApiException(ApiError.UNAUTHORIZED)
      else -> cause.toApiException()
    }
  }
}
