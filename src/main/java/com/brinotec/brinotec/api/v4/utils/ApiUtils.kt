/*
 * Runs a Retrofit call and returns its body, or throws ApiException carrying a user-facing
 * TextResource. A server-supplied localized description is used when the error body parses.
 * Otherwise a generic message containing the support email is used, and IO failures get a
 * network-error message.
 */
package com.brinotec.brinotec.api.v4.utils

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.usecases.ApiException
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.framework.SupportEmailProvider
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class ApiUtils @Inject constructor(private val supportEmailProvider: SupportEmailProvider) {
    fun getUnknownErrorMessage(): TextResource {
        return TextResource.fromStringId(R.string.unknown_error, supportEmailProvider.getSupportEmail())
    }

    /**
     * In doRequestOrThrow only IOException and IllegalArgumentException reach this point, so the
     * else branch covers the IllegalArgumentException case.
     */
    private fun getErrorMessageForThrowable(e: Throwable): TextResource {
        return when (e) {
            is IOException -> TextResource.fromStringId(R.string.network_error)
            else -> getUnknownErrorMessage()
        }
    }

    suspend fun <T> doRequestOrThrow(tag: String, request: suspend () -> Response<T>): T {
        return try {
            val response = request()
            if (response.isSuccessful) {
                // A successful response with no body, such as a 204, counts as an error because a
                // non-null T must be returned.
                response.body() ?: throw ApiException(getUnknownErrorMessage())
            } else {
                LogInstrumentation.e(tag, "Error response code not OK: code = ${response.code()}")
                // Any non-2xx code whose error body is missing, malformed or has no description
                // ends with the unknown-error message.
                val textResource = response.errorBody()?.toErrorResponseOrNull()?.error?.localizedDescription
                        ?.let { TextResource.fromText(it) }
                        ?: getUnknownErrorMessage()
                throw ApiException(textResource)
            }
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.e(tag, "Error running request", e)
            throw ApiException(getErrorMessageForThrowable(e))
        } catch (e: IOException) {
            LogInstrumentation.e(tag, "Error running request", e)
            throw ApiException(getErrorMessageForThrowable(e))
        }
    }
}
