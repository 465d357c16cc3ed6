/*
 * Turns Intercom's callback-based status calls into a suspend function. The caller's block is
 * handed a callback, and the coroutine resumes with the error on failure or with null on success.
 */
package com.brinotec.brinotec.framework.intercom

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Await the [Intercom] call with a [IntercomError] as a return value.
 */
suspend fun Intercom.awaitStatus(block: Intercom.(IntercomStatusCallback) -> Unit): IntercomError? = suspendCoroutine {
    // The block must call exactly one callback method, once: resuming twice throws, and never
    // calling it leaves the coroutine suspended.
    block(object : IntercomStatusCallback {
        override fun onFailure(intercomError: IntercomError) {
            it.resume(intercomError)
        }

        override fun onSuccess() {
            it.resume(null)
        }
    })
}
