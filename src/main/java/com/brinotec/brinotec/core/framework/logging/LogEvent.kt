package com.brinotec.brinotec.core.framework.logging

/**
 * An event log which can be passed to a [logger][EventLogger].
 * Contains a [category], a [name] of the event and the [action] related to the event.
 * The parameters [params] are added to the event.
 *
 * Use [LogCategory]-builder for creating a [LogEvent].
 */
data class LogEvent(
    val category: LogCategory,
    val name: String,
    val action: String,
    val params: LogParams = LogParams.EMPTY,
) {

    /**
     * Params are left out, so events differing only in params give the same text.
     */
    override fun toString() = "$category - $name - $action"

}
