/*
 * Turns a Retrofit call that returns a BaseResponse envelope into a CResult, logging each problem
 * under the caller's tag. A non-2xx response becomes Failure, a 2xx body with null data becomes
 * Failure, and thrown exceptions become Error, except cancellation, which is rethrown.
 */
package com.brinotec.brinotec.api.v4.utils

import android.util.Log
import com.brinotec.brinotec.core.framework.TextResource
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

object ApiUtilsK {
    // Runs the given request creator and wraps its outcome in a CResult
    suspend fun <T> doRequest(
        tag: String,
        request: suspend () -> Response<BaseResponse<T>>,
    ): CResult<T> {
        try {
            return request().let { response ->
                if (!response.isSuccessful) {
                    Log.e(tag, "Error response code not OK : code = ${response.code()}")
                    // The Failure carries null text when any step of this chain yields null.
                    return@let CResult.Failure(response.errorBody()?.toErrorResponseOrNull()?.error?.localizedDescription?.let { TextResource.fromText(it) })
                }
                // A 2xx status alone is not enough: a 200 with a missing body or null data still
                // ends as Failure.
                return@let response.body()?.data?.let {
                    CResult.Success(it)
                } ?: run {
                    Log.e(tag, "Unknown error happened, data was null")
                    CResult.Failure(TextResource.fromText("Unknown error happened, data was null"))
                }
            }
        } catch (exception: ConnectException) {
            Log.e(tag, "Network connection error", exception)
            return CResult.Error(exception)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.e(tag, "Error running request", exception)
            return CResult.Error(exception)
        }
    }
}
