/*
 * A LinearLayoutManager that resizes every child's layout params along the scroll axis to 90% of
 * the RecyclerView's padded inner size, so part of a neighbouring item stays visible. The three
 * generate methods that create layout params all pass their result through scaledLayoutParams.
 */
package com.brinotec.brinotec.framework.design

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sizes items to a fraction of the available space, so that a small peek of
 * the next or previous item is shown
 */
class PeekingLinearLayoutManager : LinearLayoutManager {

    private val ratio = 0.9f

    constructor(context: Context?) : this(context, RecyclerView.VERTICAL, false)

    constructor(context: Context?, orientation: Int) : this(context, orientation, false)

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = super.generateDefaultLayoutParams().apply {
        scaledLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return layoutParams.apply {
            scaledLayoutParams()
        }
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)
        return layoutParams.apply {
            scaledLayoutParams()
        }
    }

    /**
     * Inside this extension, width and height refer to the params, while horizontalSpace and
     * verticalSpace read the manager's size. For example, a 1080 px wide list with 24 px padding
     * on each side gives 0.9 × 1032 = 928.8, which truncates to 928 px.
     */
    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                width = (ratio * horizontalSpace).toInt()
            }
            RecyclerView.VERTICAL -> {
                height = (ratio * verticalSpace).toInt()
            }
        }
        return this
    }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom
}
