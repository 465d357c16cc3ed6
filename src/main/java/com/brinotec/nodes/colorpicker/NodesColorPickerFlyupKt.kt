/*
 * Extension that builds and shows a color picker flyup from any Context, defaulting to no title
 * and white.
 */
@file:JvmName("NodesColorPickerFlyupKt")

package com.brinotec.nodes.colorpicker

import android.content.Context
import android.graphics.Color
import androidx.annotation.StringRes

fun Context.showColorPickerFlyup(
    @StringRes title: Int? = null,
    initialColor: Int = Color.WHITE,
    onColorSelected: (Int) -> Unit,
) = NodesColorPickerFlyup(this, title, initialColor, onColorSelected).show()
