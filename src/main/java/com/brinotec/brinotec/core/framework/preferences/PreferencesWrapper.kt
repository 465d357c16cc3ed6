/*
 * Pairs a raw preferences snapshot with a default model so each typed property can be read. When
 * its key is absent, the default's value is used.
 */
package com.brinotec.brinotec.core.framework.preferences

import androidx.datastore.preferences.core.Preferences

class PreferencesWrapper<T>(
    private val preferences: Preferences,
    private val defaultPreferences: T
) {
    fun <P> getValue(property: PreferencesProperty<T, P>): P {
        return property.getValue(preferences, defaultPreferences)
    }
}

inline fun <T> Preferences.wrap(defaultPreferences: T): PreferencesWrapper<T> {
    return PreferencesWrapper(this, defaultPreferences)
}
