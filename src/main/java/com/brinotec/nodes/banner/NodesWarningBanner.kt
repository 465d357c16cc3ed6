package com.brinotec.nodes.banner

import android.content.Context
import android.util.AttributeSet

import com.brinotec.nodes.R

/**
 * A banner whose default style comes from the nodesBannerWarningStyle theme attribute.
 */
class NodesWarningBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesBannerWarningStyle
) : NodesBanner(context, attrs, defStyleAttr)
