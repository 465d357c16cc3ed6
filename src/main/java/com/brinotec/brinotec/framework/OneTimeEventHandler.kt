/*
 * Contract for checking and recording whether a one-time event already happened.
 */
package com.brinotec.brinotec.framework

interface OneTimeEventHandler {
    fun hasBeenTriggered(oneTimeEvent: OneTimeEvent): Boolean

    fun trigger(oneTimeEvent: OneTimeEvent)
}
