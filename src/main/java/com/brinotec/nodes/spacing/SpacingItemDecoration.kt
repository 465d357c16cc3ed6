package com.brinotec.nodes.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing pixels between neighbouring items along orientation, none before the first item.
 */
class SpacingItemDecoration(
    private val orientation: Int,
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = spacing
        } else {
            outRect.left = spacing
        }
    }
}
