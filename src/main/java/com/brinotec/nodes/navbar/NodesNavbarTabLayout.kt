package com.brinotec.nodes.navbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

import com.brinotec.nodes.R

/**
 * A tab bar whose tabs carry [NodesNavbarTabItem] custom views. Its default style comes from the
 * nodesNavbarTabLayoutStyle theme attribute.
 */
class NodesNavbarTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesNavbarTabLayoutStyle
) : TabLayout(context, attrs, defStyleAttr)
