/*
 * A stateless Intercom callback that ignores both success and failure, for calls whose outcome is
 * not needed.
 */
package com.brinotec.brinotec.framework.intercom

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

object EmptyIntercomStatusCallback : IntercomStatusCallback{
    override fun onFailure(intercomError: IntercomError) {}
    override fun onSuccess() {}
}
