package com.brinotec.nodes.check

import android.content.Context
import android.util.AttributeSet
import com.brinotec.nodes.R
import com.brinotec.nodes.internal.CheckableImageView

/**
 * Check mark of a list row; its drawable shows the checked state.
 */
class NodesCheckMark @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesCheckMarkStyle
) : CheckableImageView(context, attrs, defStyleAttr)
