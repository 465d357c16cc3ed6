package com.brinotec.nodes.tag

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.brinotec.nodes.R

/**
 * A tappable tag, as used for quick replies in a NodesTagGroup.
 */
class NodesTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesTagStyle
) : Chip(context, attrs, defStyleAttr)
