/*
 * Suspends the calling coroutine until an OkHttp call, enqueued through Firebase Performance
 * monitoring, returns a successful response.
 */
package com.brinotec.brinotec.api.okhttp3

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend inline fun Call.awaitSuccessResponse(): Response =
    suspendCancellableCoroutine { continuation ->
        val callback = object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // On a non-2xx status the body is closed here, since the caller never receives
                // this response to close it.
                if (!response.isSuccessful) {
                    body?.close()

                    continuation.resumeWithException(IOException("Server returned response code: ${response.code}"))
                } else {
                    // The caller owns the returned response and must close its body.
                    continuation.resume(response)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        }

        FirebasePerfOkHttpClient.enqueue(this, callback)

        // Cancelling the coroutine also cancels the underlying HTTP call.
        continuation.invokeOnCancellation { cancel() }
    }
