@file:JvmName("PreferencesPropertyKt")

package com.brinotec.brinotec.core.framework.preferences

import androidx.datastore.preferences.core.PreferencesKeys

/**
 * The name is the storage key, so renaming it orphans saved values. Reusing a name for another
 * property makes the two share one stored value.
 */
fun <T> intProperty(name: String, getter: T.() -> Int) =
    PreferencesProperty(PreferencesKeys.intKey(name), getter)

fun <T> doubleProperty(name: String, getter: T.() -> Double) =
    PreferencesProperty(PreferencesKeys.doubleKey(name), getter)

fun <T> stringProperty(name: String, getter: T.() -> String) =
    PreferencesProperty(PreferencesKeys.stringKey(name), getter)

fun <T> booleanProperty(name: String, getter: T.() -> Boolean) =
    PreferencesProperty(PreferencesKeys.booleanKey(name), getter)

fun <T> floatProperty(name: String, getter: T.() -> Float) =
    PreferencesProperty(PreferencesKeys.floatKey(name), getter)

fun <T> longProperty(name: String, getter: T.() -> Long) =
    PreferencesProperty(PreferencesKeys.longKey(name), getter)

/**
 * Stored as a set, so duplicate strings and their order are not kept.
 */
fun <T> stringSetProperty(name: String, getter: T.() -> Set<String>) =
    PreferencesProperty(PreferencesKeys.stringSetKey(name), getter)
