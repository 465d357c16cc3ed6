/*
 * Map helpers that drop null values, and convert maps into Bundles holding only longs, doubles and
 * strings.
 */
package com.brinotec.brinotec.framework.utils

import android.os.Bundle

inline fun <K, V : Any> mapOfNotNull(vararg pairs: Pair<K, V?>): Map<K, V> = buildMap(pairs.size) {
    for ((k, v) in pairs) {
        // Null values are skipped, so the map can be smaller than pairs, and a repeated key keeps
        // its last non-null value.
        if (v != null)
            put(k, v)
    }
}

inline fun Map<String, Any?>.toFirebaseBundle() = Bundle(size).apply {
    forEach { (key, value) ->
        when (value) {
            // A null value is stored as a null string entry rather than dropped, and booleans fall
            // through to their text form.
            null -> putString(key, null)
            is Byte -> putLong(key, value.toLong())
            is Short -> putLong(key, value.toLong())
            is Int -> putLong(key, value.toLong())
            is Long -> putLong(key, value)
            is Float -> putDouble(key, value.toDouble())
            is Double -> putDouble(key, value)
            else -> putString(key, value.toString())
        }
    }
}
