/*
 * Implements EventLogger by passing each event key and attribute map unchanged to the injected
 * LogEventManager, so callers depend only on the EventLogger interface.
 */
package com.brinotec.brinotec.framework.logging

import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.framework.managers.LogEventManager
import javax.inject.Inject

class RemoteEventLogger @Inject constructor(
  private val logEventManager: LogEventManager
) : EventLogger {

  @Suppress("DEPRECATION")
  override fun logEvent(
    eventKey: String,
    extraAttributes: Map<String, Any?>
  ) {
    logEventManager.logEvent(eventKey = eventKey, extraAttributes = extraAttributes)
  }
}
