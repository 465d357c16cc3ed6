/*
 * Gives every RecyclerView item equal left and right spacing and spacing below it, and adds
 * spacing above only the first item, so neighbouring items share one vertical gap instead of two.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecorator(
    private val horizontalSpacing: Number = 0,
    private val verticalSpacing: Number = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val context = view.context
        val horizontalSpacingPx = horizontalSpacing.toDp(context)
        val verticalSpacingPx = verticalSpacing.toDp(context)

        with(outRect) {
            right = horizontalSpacingPx
            left = horizontalSpacingPx

            // Only layout position 0 gets top spacing; each later item relies on the bottom
            // spacing of the item above it.
            if (parent.getChildLayoutPosition(view) == 0) {
                top = verticalSpacingPx
            }

            bottom = verticalSpacingPx
        }
    }

    /**
     * The result of DesignTools.convertDpToPx is truncated by toInt, so 10.5 becomes 10.
     */
    private fun Number.toDp(context: Context): Int = DesignTools.convertDpToPx(context, toFloat()).toInt()

}
