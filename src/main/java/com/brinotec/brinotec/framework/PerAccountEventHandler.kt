/*
 * Records triggered events as true flags in a private SharedPreferences file, keyed only by event
 * key, so scope plays no part here.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import androidx.core.content.edit

class PerAccountEventHandler(private val context: Context) : OneTimeEventHandler {

    /**
     * Opened lazily on first use, so construction does no disk access.
     */
    private val perAccountPreferences by lazy {
        context.getSharedPreferences(
            PREFERENCES_FILE_NAME,
            Context.MODE_PRIVATE
        )
    }

    override fun hasBeenTriggered(oneTimeEvent: OneTimeEvent): Boolean {
        // Unknown keys read false, so a new event counts as not triggered.
        return perAccountPreferences.getBoolean(oneTimeEvent.key, false)
    }

    override fun trigger(oneTimeEvent: OneTimeEvent) {
        perAccountPreferences.edit { putBoolean(oneTimeEvent.key, true) }
    }

    /**
     * Clears all stored preferences for per-account events.
     */
    fun clearPreferences() {
        perAccountPreferences.edit { clear() }
    }

    companion object {
        private const val PREFERENCES_FILE_NAME = "per_account_events"
    }
}
