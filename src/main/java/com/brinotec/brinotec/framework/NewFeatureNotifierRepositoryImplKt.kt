/*
 * Declares the one preferences store for new-feature flags, created by the delegate and named by
 * the repository's constant.
 */
@file:JvmName("NewFeatureNotifierRepositoryImplKt")

package com.brinotec.brinotec.framework

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.newFeatureDataStore: DataStore<Preferences> by preferencesDataStore(
    name = NewFeatureNotifierRepositoryImpl.NEW_FEATURE_PREFERENCES
)
