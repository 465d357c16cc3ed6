/*
 * Reads a typed Parcelable from a Bundle, taking its class from the reified type parameter.
 */
package com.brinotec.brinotec.core.framework.os

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.BundleCompat

/**
 * Compat layer for [BundleCompat]
 */
inline fun <reified T: Parcelable> Bundle.getParcelableCompat(key: String): T? {
   return BundleCompat.getParcelable(this, key, T::class.java)
}
