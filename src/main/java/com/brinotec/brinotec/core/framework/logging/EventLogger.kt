package com.brinotec.brinotec.core.framework.logging

/**
 * Only the map overload must be implemented; the others delegate to it.
 */
interface EventLogger {

    /**
     * Logs an app event without extra attributes.
     *
     * @param eventName Identifier of the event.
     */
    fun logEvent(eventName: String) {
        logEvent(eventName, emptyMap())
    }

    /**
     * Logs an app event.
     *
     * @param logEvent Log event.
     */
    fun logEvent(logEvent: LogEvent) {
        // The key is LogEvent.toString, e.g. "Home - share - click", and params become the
        // attributes.
        logEvent(logEvent.toString(), logEvent.params.toMap())
    }

    /**
     * Logs an app event.
     *
     * @param eventName Identifier of the event.
     * @param params Extra attributes to log.
     */
    fun logEvent(eventName: String, params: Map<String, Any?>)

}
