/*
 * Wraps a Retrofit call's outcome in a CResult instead of throwing, and decodes the server's error
 * body. A body on success gives Success, and a missing body gives Failure with fixed text. A
 * non-2xx response gives Failure with the optional server description and the HTTP code. Thrown
 * exceptions give Error, except cancellation, which is rethrown.
 */
package com.brinotec.brinotec.api.v4.utils

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.json.apiJson
import com.brinotec.brinotec.api.v4.models.ErrorResponse
import com.brinotec.brinotec.core.framework.TextResource
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun <T> doRequest(tag: String, request: suspend () -> Response<T>): CResult<T> =
        try {
            val response: Response<T> = request()

            if (response.isSuccessful) {
                val body: T? = response.body()

                if (body != null) {
                    CResult.Success(body)
                } else {
                    // A successful response without a body, such as a 204, becomes a Failure that
                    // carries no status code.
                    val errorMessage = "Unknown error happened, response body was null"
                    LogInstrumentation.e(tag, errorMessage)
                    CResult.Failure(TextResource.fromText(errorMessage))
                }
            } else {
                LogInstrumentation.e(tag, "Error response code not OK : code = ${response.code()}")
                val error: ErrorResponse? = response.errorBody()?.toErrorResponseOrNull()
                // This stays null when the error body cannot be parsed, so the Failure may carry
                // only the code, and callers must supply their own message.
                val textResource: TextResource? = error?.error?.localizedDescription?.let { TextResource.fromText(it) }

                CResult.Failure(textResource, response.code())
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: IOException) {
            LogInstrumentation.e(tag, "Network connection error", exception)
            CResult.Error(exception)
        } catch (exception: Exception) {
            LogInstrumentation.e(tag, "Error running request", exception)
            CResult.Error(exception)
        }

suspend fun ResponseBody.toErrorResponseOrNull(): ErrorResponse? {
    // Reading the body blocks, so it is moved to the IO dispatcher. use closes the source even
    // when decoding throws.
    return withContext(Dispatchers.IO) {
        this@toErrorResponseOrNull.source().use { source ->
            try {
                // The nullable serializer lets a literal null body decode to null instead of
                // throwing. Reading consumes the body, so it can be parsed only once.
                apiJson.decodeFromString(ErrorResponse.serializer().nullable, source.readUtf8())
            } catch (e: Exception) {
                // An unreadable or malformed error body yields no error response
                null
            }
        }
    }
}
