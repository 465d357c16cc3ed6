/*
 * Reads a typed Parcelable extra from an Intent, passing the reified type's Java class to
 * IntentCompat.
 */
package com.brinotec.brinotec.core.framework.os

import android.content.Intent
import android.os.Parcelable

import androidx.core.content.IntentCompat

/**
 * Compat layer for [IntentCompat]
 */
inline fun <reified T: Parcelable> Intent.getParcelableExtraCompat(key: String): T? {
   return IntentCompat.getParcelableExtra(this, key, T::class.java)
}
