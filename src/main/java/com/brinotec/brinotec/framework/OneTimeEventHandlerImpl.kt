package com.brinotec.brinotec.framework

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class provides a way to handle events that should only happen once.
 * It keeps track of which events have been handled and which have not,
 * so the same event cannot happen twice.
 */
@Singleton
class OneTimeEventHandlerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : OneTimeEventHandler, LogOutEventListener {

    // Handles events that only need to be remembered while the app is running.
    private val perSessionEventHandler = PerSessionEventHandler()

    // Handles events that should be remembered permanently (for the current user).
    private val perAccountEventHandler = PerAccountEventHandler(context)

    override fun hasBeenTriggered(oneTimeEvent: OneTimeEvent): Boolean =
        getHandler(oneTimeEvent).hasBeenTriggered(oneTimeEvent)

    override fun trigger(oneTimeEvent: OneTimeEvent) {
        getHandler(oneTimeEvent).trigger(oneTimeEvent)
    }

    /**
     * The when is exhaustive over the enum, so adding a scope forces a handler choice here.
     */
    private fun getHandler(oneTimeEvent: OneTimeEvent): OneTimeEventHandler =
        when (oneTimeEvent.scope) {
            OneTimeEventScope.SESSION -> perSessionEventHandler
            OneTimeEventScope.ACCOUNT -> perAccountEventHandler
        }

    /**
     * Called when the user logs out.
     * Clears all stored information to ensure data is not retained
     * between user sessions and correctly handled for new users.
     */
    override fun onLogOut() {
        // Both scopes are reset, so every event can trigger again after logout.
        perSessionEventHandler.clearHandledEvents()
        // This clears the whole per-account file, which removes the events of every key, not just
        // one user's.
        perAccountEventHandler.clearPreferences()
    }
}
