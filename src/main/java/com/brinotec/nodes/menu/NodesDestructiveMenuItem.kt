package com.brinotec.nodes.menu

import android.content.Context
import android.util.AttributeSet
import com.brinotec.nodes.R

/**
 * A menu item whose default style comes from the nodesMenuItemDestructiveStyle theme attribute.
 */
class NodesDestructiveMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesMenuItemDestructiveStyle,
) : NodesMenuItem(context, attrs, defStyleAttr)
