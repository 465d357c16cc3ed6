/*
 * Typed preferences exposed as a flow and changed by a function that maps the current value to a
 * new one.
 */
package com.brinotec.brinotec.core.framework.preferences

import kotlinx.coroutines.flow.Flow

interface PreferencesRepository<T> {
    val preferences: Flow<T>

    suspend fun updatePreferences(function: T.() -> T)
}
