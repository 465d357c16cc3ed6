package com.brinotec.brinotec.core.framework.logging

/**
 * A category for logging events. Exposes a [event] factory method
 * to create new events.
 */
abstract class LogCategory(private val name: String) {

    /**
     * The category name is the first part of LogEvent.toString and thus of the event key.
     */
    override fun toString() = name

    fun event(name: String, action: String, params: LogParams = LogParams.EMPTY): LogEvent {
        return LogEvent(
            category = this,
            name = name,
            action = action,
            params = params,
        )
    }

    fun click(name: String, params: LogParams = LogParams.EMPTY): LogEvent {
        return event(
            name = name,
            action = "click",
            params = params,
        )
    }
}
