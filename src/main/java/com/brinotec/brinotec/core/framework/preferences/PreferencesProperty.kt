/*
 * Binds one preferences key to a getter on model T, so the same pair is used both to read a stored
 * value and to write it.
 */
package com.brinotec.brinotec.core.framework.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

data class PreferencesProperty<T, P>(
    val key: Preferences.Key<P>,
    private val getter: T.() -> P
) {
    fun getValue(preferences: Preferences, emptyPreferences: T): P {
        // A missing key falls back to the getter applied to the default model.
        return preferences[key] ?: getter(emptyPreferences)
    }

    fun setValue(preferences: MutablePreferences, parent: T) {
        preferences[key] = getter(parent)
    }
}
