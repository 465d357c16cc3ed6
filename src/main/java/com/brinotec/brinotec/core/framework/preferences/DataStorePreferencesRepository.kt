/*
 * Maps a preferences DataStore onto a typed model. Reads decode each stored snapshot through
 * transformPreferences, and updates write back every listed property from the transformed model.
 */
package com.brinotec.brinotec.core.framework.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class DataStorePreferencesRepository<T>(
    private val dataStore: DataStore<Preferences>
) : PreferencesRepository<T> {
    final override val preferences: Flow<T> get() = dataStore.data.map { it.transformPreferences() }
    final override suspend fun updatePreferences(function: T.() -> T) {
        dataStore.edit {
            // The update function receives the current stored state decoded into T. Only the
            // properties returned by getProperties are written back, so a field missing from that
            // list is not stored.
            val transformed = it.transformPreferences().function()
            getProperties().forEach { property -> property.setValue(it, transformed) }
        }
    }

    protected abstract fun getProperties(): Iterable<PreferencesProperty<T, *>>

    protected abstract fun Preferences.transformPreferences(): T
}
