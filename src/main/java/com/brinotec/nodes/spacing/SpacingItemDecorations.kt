/*
 * Extensions that give a RecyclerView spacing between items through SpacingItemDecoration,
 * optionally with a LinearLayoutManager, and pick a default dimension resource by orientation when
 * none is given.
 */
package com.brinotec.nodes.spacing

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.nodes.R

fun RecyclerView.addSpacingBetweenItems(
    orientation: Int = RecyclerView.VERTICAL,
    @DimenRes spacingRes: Int = getDefaultSpacing(orientation),
) {
    val spacing = context.resources.getDimensionPixelSize(spacingRes)
    val decoration = SpacingItemDecoration(orientation, spacing)
    // Each call adds another decoration rather than replacing one.
    addItemDecoration(decoration)
}

fun RecyclerView.useLinearLayout(
    orientation: Int = RecyclerView.VERTICAL,
    @DimenRes spacingRes: Int = getDefaultSpacing(orientation),
) {
    layoutManager = LinearLayoutManager(context, orientation, false)
    addSpacingBetweenItems(orientation, spacingRes)
}

/**
 * Any orientation other than VERTICAL, HORIZONTAL included, uses the horizontal spacing resource.
 */
@DimenRes private fun getDefaultSpacing(orientation: Int): Int
    = if (orientation == RecyclerView.VERTICAL) { R.dimen.spacing_list_vertical } else { R.dimen.spacing_list_horizontal }
