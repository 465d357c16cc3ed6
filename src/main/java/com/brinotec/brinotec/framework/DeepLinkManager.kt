/*
 * Holds the latest deep link in a singleton and derives an Event from its path. Callers read the
 * event, get the link's query parameters as a map, and call clear once they have handled it. Each
 * call to setCurrentDeepLink replaces both the link and the event, including with null.
 */
package com.brinotec.brinotec.framework

import android.net.Uri
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles temporary storing of informations gained from DeepLinks. The stored link will be
 * changed as soon as a new link is detected.
 */
@Singleton
class DeepLinkManager @Inject constructor() {

    enum class Event {
        REGISTER
    }

    companion object {
        private const val TAG = "DeepLinkManager"
        private const val ROUTE_REGISTER = "/users/sign_up"
    }

    private var currentDeepLink: Uri? = null
    var currentDeepLinkEvent: Event? = null
        private set

    /**
     * The event becomes null unless the new path contains the sign-up route, so a null link or a
     * link to another route leaves no stale event behind.
     */
    fun setCurrentDeepLink(currentDeepLink: Uri?) {
        this.currentDeepLink = currentDeepLink
        var deepLinkEvent: Event? = null
        currentDeepLink?.path?.let { path ->
            deepLinkEvent = when {
                path.contains(ROUTE_REGISTER) -> Event.REGISTER
                else -> null
            }
            deepLinkEvent?.let { LogInstrumentation.i(TAG, "Detected route = $deepLinkEvent") }
        }
        this.currentDeepLinkEvent = deepLinkEvent
    }

    fun getDeepLinkParams(): Map<String, String> {
        val currentDeepLink = currentDeepLink ?: return emptyMap()
        // Each query parameter name maps to the value returned by getQueryParameter for that name;
        // with no stored link the map is empty.
        return currentDeepLink.queryParameterNames.associateWith { currentDeepLink.getQueryParameter(it)!! }
    }

    fun clear() {
        currentDeepLink = null
        currentDeepLinkEvent = null
    }
}
