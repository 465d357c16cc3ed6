/*
 * Reads typed Parcelable and Serializable extras, using the class-checked getters on Android 13
 * (TIRAMISU) and newer and the deprecated untyped ones below it.
 */
package com.brinotec.brinotec.core.framework

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelableExtra(key)
    }

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelable(key)
    }

inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        // The old getter returns plain Serializable; the reified cast throws ClassCastException if
        // the stored value is not a T, while null passes through.
        @Suppress("DEPRECATION") getSerializableExtra(key) as T?
    }
}
