package com.brinotec.nodes.badge

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

import com.brinotec.nodes.R

/**
 * A text badge (a duration, an orientation). Its default style comes from the nodesTextBadgeStyle
 * theme attribute.
 */
class NodesTextBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesTextBadgeStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
