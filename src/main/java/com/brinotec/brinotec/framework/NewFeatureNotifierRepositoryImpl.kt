/*
 * Gives each feature a notifier backed by one boolean entry, named after the feature, in a shared
 * preferences store. A missing entry means the user should still be told; marking the feature
 * notified writes false, and the notifier's flow then emits false.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class NewFeatureNotifierRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : NewFeatureNotifierRepository {

    companion object {
        const val NEW_FEATURE_PREFERENCES = "new_feature_preferences"
    }

    /**
     * Looked up through the Context extension on each access, not kept in a field.
     */
    private val dataStore: DataStore<Preferences>
        get() = context.newFeatureDataStore

    override operator fun get(
        newFeature: NewFeature
    ): NewFeatureNotifier =
        PreferenceNewFeatureNotifier(newFeature.toPreferencesKey())

    /**
     * Keyed by name, so renaming a feature makes it read as not yet notified.
     */
    private fun NewFeature.toPreferencesKey(): Preferences.Key<Boolean> =
        booleanPreferencesKey(name)

    private inner class PreferenceNewFeatureNotifier(
        private val key: Preferences.Key<Boolean>
    ) : NewFeatureNotifier {
        override fun hasBeenNotified() {
            // Blocks the caller until the edit is written to disk.
            runBlocking {
                dataStore
                    .edit { settings ->
                        settings[key] = false
                    }
            }
        }

        // A feature with no stored value has not been notified yet.
        override val shouldNotify: Flow<Boolean>
            get() =
                dataStore
                    .data
                    .map { preferences ->
                        preferences[key] ?: true
                    }
    }
}
