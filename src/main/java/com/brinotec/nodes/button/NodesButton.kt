package com.brinotec.nodes.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.brinotec.nodes.R

/**
 * Base of the Nodes buttons. Built without a style attribute it takes the theme's Material button
 * style; each variant below only picks its own theme style attribute.
 */
open class NodesButton : MaterialButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

class NodesPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesButtonPrimaryStyle
) : NodesButton(context, attrs, defStyleAttr)

class NodesPrimaryDestructiveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesButtonPrimaryDestructiveStyle
) : NodesButton(context, attrs, defStyleAttr)

class NodesSecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesButtonSecondaryStyle
) : NodesButton(context, attrs, defStyleAttr)

class NodesSecondaryDestructiveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesButtonSecondaryDestructiveStyle
) : NodesButton(context, attrs, defStyleAttr)

class NodesNeutralButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesButtonNeutralStyle
) : NodesButton(context, attrs, defStyleAttr)

class NodesFilledPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesButtonFilledPillStyle
) : NodesButton(context, attrs, defStyleAttr)

class NodesOutlinedPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesButtonOutlinedPillStyle
) : NodesButton(context, attrs, defStyleAttr)
