package com.brinotec.nodes.spinner

import android.content.Context
import android.util.AttributeSet

import com.brinotec.nodes.R

/**
 * A spinner whose size and tint come from the nodesSpinnerLargeStyle theme attribute.
 */
class NodesLargeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesSpinnerLargeStyle,
) : NodesSpinner(context, attrs, defStyleAttr)
