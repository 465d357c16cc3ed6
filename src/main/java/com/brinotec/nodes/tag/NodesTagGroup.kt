package com.brinotec.nodes.tag

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup
import com.brinotec.nodes.R

/**
 * Lays out NodesTag children.
 */
class NodesTagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesTagGroupStyle
) : ChipGroup(context, attrs, defStyleAttr)
