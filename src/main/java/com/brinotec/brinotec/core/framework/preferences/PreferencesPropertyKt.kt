/*
 * Factory helpers that pair a typed DataStore key of the given name with a model getter, one for
 * each value type these imports cover.
 */
@file:JvmName("PreferencesPropertyKt")

package com.brinotec.brinotec.core.framework.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * The name becomes the stored key's name, so properties sharing a name and type read and write one
 * value. Renaming a property makes previously stored data fall back to the default model's value.
 */
fun <T> intProperty(name: String, getter: T.() -> Int) =
    PreferencesProperty(intPreferencesKey(name), getter)

fun <T> doubleProperty(name: String, getter: T.() -> Double) =
    PreferencesProperty(doublePreferencesKey(name), getter)

fun <T> stringProperty(name: String, getter: T.() -> String) =
    PreferencesProperty(stringPreferencesKey(name), getter)

fun <T> booleanProperty(name: String, getter: T.() -> Boolean) =
    PreferencesProperty(booleanPreferencesKey(name), getter)

fun <T> floatProperty(name: String, getter: T.() -> Float) =
    PreferencesProperty(floatPreferencesKey(name), getter)

fun <T> longProperty(name: String, getter: T.() -> Long) =
    PreferencesProperty(longPreferencesKey(name), getter)

/**
 * The getter's set is written as a whole, replacing any stored set rather than merging with it.
 */
fun <T> stringSetProperty(name: String, getter: T.() -> Set<String>) =
    PreferencesProperty(stringSetPreferencesKey(name), getter)
