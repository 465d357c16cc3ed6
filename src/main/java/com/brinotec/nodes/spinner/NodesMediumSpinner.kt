package com.brinotec.nodes.spinner

import android.content.Context
import android.util.AttributeSet

import com.brinotec.nodes.R

/**
 * A spinner whose size and tint come from the nodesSpinnerMediumStyle theme attribute.
 */
class NodesMediumSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesSpinnerMediumStyle,
) : NodesSpinner(context, attrs, defStyleAttr)
