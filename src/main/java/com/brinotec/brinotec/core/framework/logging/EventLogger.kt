package com.brinotec.brinotec.core.framework.logging

/**
 * Only the map overload must be implemented; the others delegate to it.
 */
interface EventLogger {

    /**
     * Logs an app event without extra attributes.
     *
     * @param eventKey Identifier of the event.
     */
    fun logEvent(eventKey: String) {
        logEvent(eventKey, emptyMap())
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
     * @param eventKey Identifier of the event.
     * @param extraAttributes Extra attributes to log.
     */
    fun logEvent(eventKey: String, extraAttributes: Map<String, Any?>)

}
