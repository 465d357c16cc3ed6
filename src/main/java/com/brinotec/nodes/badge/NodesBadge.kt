package com.brinotec.nodes.badge

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.brinotec.nodes.R

/**
 * A small badge container. Its default style comes from the nodesBadgeStyle theme attribute.
 */
class NodesBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesBadgeStyle
) : LinearLayout(context, attrs, defStyleAttr)
