/*
 * Converts dp to pixels using the display metrics, and reads one color or resource id from theme
 * attributes. The Int overload truncates: 3 dp at density 2.625 gives 7.875, then 7.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.use
import androidx.core.util.TypedValueCompat

fun Context.dpToPx(dpValue: Float) = TypedValueCompat.dpToPx(
  dpValue,
  resources.displayMetrics
)

fun Context.dpToPx(dpValue: Int) = dpToPx(dpValue.toFloat()).toInt()

fun Context.getColorFromThemeAttribute(
  @AttrRes attributeId: Int,
  @StyleRes resId: Int = 0x0
): Int =
  obtainStyledAttributes(
    resId,
    intArrayOf(attributeId)
  ).use { typedArray ->
    typedArray.getColorOrThrow(0x0)
  }

fun Context.getStyleFromThemeAttribute(
  @AttrRes attributeId: Int,
  @StyleRes resId: Int = 0x0
): Int =
  obtainStyledAttributes(
    resId,
    intArrayOf(attributeId)
  ).use { typedArray ->
    typedArray.getResourceIdOrThrow(0x0)
  }
