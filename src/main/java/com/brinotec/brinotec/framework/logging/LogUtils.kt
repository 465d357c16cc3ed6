/*
 * Builds transaction ids from the event name plus a random UUID, new on every call.
 */
package com.brinotec.brinotec.framework.logging

import java.util.UUID

object LogUtils {

    @JvmStatic
    fun createTransactionId(eventName: String): String {
        return "mobile_${eventName}_${UUID.randomUUID()}"
    }
}
