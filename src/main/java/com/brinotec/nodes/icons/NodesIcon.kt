package com.brinotec.nodes.icons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

import com.brinotec.nodes.R

/**
 * An icon of the design system. Its default style comes from the nodesIconStyle theme attribute.
 */
class NodesIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesIconStyle
) : AppCompatImageView(context, attrs, defStyleAttr)
