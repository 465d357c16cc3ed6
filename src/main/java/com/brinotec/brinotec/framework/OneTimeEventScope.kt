package com.brinotec.brinotec.framework

/**
 * A "Scope" defines the lifetime of a one-time event.
 */
enum class OneTimeEventScope {
    /**
     * Event is unique to the current app session.
     * It will be forgotten once the app is closed or the user logs out.
     */
    SESSION,

    /**
     * Event is unique to the currently logged-in account.
     * This "memory" is persisted, so it will be remembered across app restarts.
     */
    ACCOUNT
}
