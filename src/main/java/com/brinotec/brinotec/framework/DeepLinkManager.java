/*
 * Keeps one pending deep link URI in a shared instance, sorts its path into an event, and returns
 * its query parameters as a map. Callers set the link, read the event and parameters, then clear
 * it.
 */
package com.brinotec.brinotec.framework;

import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeepLinkManager {

    private static final String ROUTE_REGISTER = "/users/sign_up";

    private static final String TAG = "DeepLinkManager";

    public enum Event {
        REGISTER
    }

    @Inject
    public DeepLinkManager() { }

    private Event currentDeepLinkEvent;
    private Uri currentDeepLink;

    public Event getCurrentDeepLinkEvent() {
        return currentDeepLinkEvent;
    }

    public void setCurrentDeepLink(Uri currentDeepLink) {
        this.currentDeepLink = currentDeepLink;
        // The event is reset first, so a new link whose path doesn't match leaves it null rather
        // than keeping the previous event.
        currentDeepLinkEvent = null;
        if (currentDeepLink != null) {
            String path = currentDeepLink.getPath();
            // This is a substring match, so a path like "/en/users/sign_up/confirm" also maps to
            // REGISTER.
            if (path != null && path.contains(ROUTE_REGISTER)) {
                currentDeepLinkEvent = Event.REGISTER;
            }
            Log.i(TAG, "Detected route = " + currentDeepLinkEvent);
        }
    }

    /**
     * Builds a new map on each call, and it is empty when no link is set. A repeated parameter
     * name keeps only its first value.
     */
    public Map<String, String> getDeepLinkParams() {
        Map<String, String> params = new HashMap<>();
        if (currentDeepLink != null) {
            for (String paramName :currentDeepLink.getQueryParameterNames()) {
                params.put(paramName, currentDeepLink.getQueryParameter(paramName));
            }
        }
        return params;
    }

    public void clear() {
        currentDeepLinkEvent = null;
        currentDeepLink = null;
    }
}
