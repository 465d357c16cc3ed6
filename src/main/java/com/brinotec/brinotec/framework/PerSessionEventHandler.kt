package com.brinotec.brinotec.framework

/**
 * Handles events that only need to happen once for the current app session.
 * This state is not saved and will be lost if the app process is closed.
 */
class PerSessionEventHandler : OneTimeEventHandler {

    // A Set to store the events that have been triggered.
    private val handledEvents = mutableSetOf<OneTimeEvent>()

    override fun hasBeenTriggered(oneTimeEvent: OneTimeEvent): Boolean  =
        handledEvents.contains(oneTimeEvent)

    override fun trigger(oneTimeEvent: OneTimeEvent) {
        // Adding an event that is already present has no effect.
        handledEvents.add(oneTimeEvent)
    }

    /**
     * Called from onLogOut, so session events can trigger again after logout.
     */
    fun clearHandledEvents() {
        handledEvents.clear()
    }
}
