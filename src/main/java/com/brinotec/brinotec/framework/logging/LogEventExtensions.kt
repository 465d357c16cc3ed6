/*
 * Lets a LogEvent go through LogEventManager by turning it into the key-and-map call: its
 * toString() becomes the key and its params are copied into a Map.
 */
package com.brinotec.brinotec.framework.logging

import com.brinotec.brinotec.core.framework.logging.LogEvent
import com.brinotec.brinotec.framework.managers.LogEventManager
import kotlin.jvm.JvmStatic

object LogEventExtensions {
  @JvmStatic
  @Suppress("DEPRECATION")
  fun LogEventManager.logEvent(event: LogEvent) {
    logEvent(event.toString(), event.params.toMap())
  }
}
