/*
 * Parcelable count of media items per type, plus a flag for purchased panoramas. Every field
 * defaults to zero or false.
 */
package com.brinotec.brinotec.framework.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaItemCounts(
    val panoCount: Int = 0,
    val photoCount: Int = 0,
    val videoCount: Int = 0,
    val cubiCount: Int = 0,
    val documentScanCount: Int = 0,
    val hasPurchasedPanoramas: Boolean = false
) : Parcelable
