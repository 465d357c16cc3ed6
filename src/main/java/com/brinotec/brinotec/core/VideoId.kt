/*
 * Wraps one string as a parcelable, value-compared key whose toString returns the bare string.
 */
package com.brinotec.brinotec.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoId(
        val value: String
) : Parcelable {
    override fun toString(): String {
        return value
    }
}
