package com.brinotec.brinotec.core.framework.preferences

import androidx.datastore.preferences.core.Preferences

/**
 * Wraps these preferences together with the given defaults in a PreferencesWrapper.
 */
inline fun <T> Preferences.wrap(defaultPreferences: T): PreferencesWrapper<T> {
    return PreferencesWrapper(this, defaultPreferences)
}
