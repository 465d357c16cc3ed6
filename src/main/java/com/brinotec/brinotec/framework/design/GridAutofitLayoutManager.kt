package com.brinotec.brinotec.framework.design

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Grid that fits as many columns of at least requestedColumnWidth as the space allows.
 * columnWidth is the screen width shared out over those columns, known as soon as the manager is
 * built, so adapters can size their items before the first layout.
 */
class GridAutofitLayoutManager(
    context: Context?,
    requestedColumnWidth: Int
) : GridLayoutManager(context, 1) {

    private val requestedColumnWidth = max(1, requestedColumnWidth)

    val columnWidth: Int

    init {
        val screenWidth = context?.resources?.displayMetrics?.widthPixels ?: this.requestedColumnWidth
        val columns = max(1, screenWidth / this.requestedColumnWidth)
        spanCount = columns
        columnWidth = screenWidth / columns
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Once measured, the span follows the space actually available.
        val totalSpace = if (orientation == RecyclerView.VERTICAL) {
            width - paddingRight - paddingLeft
        } else {
            height - paddingTop - paddingBottom
        }
        if (totalSpace > 0) {
            val columns = max(1, totalSpace / requestedColumnWidth)
            if (columns != spanCount) spanCount = columns
        }
        super.onLayoutChildren(recycler, state)
    }
}
