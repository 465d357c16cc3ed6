package com.brinotec.nodes.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.brinotec.nodes.R

/**
 * Base of the Nodes buttons. Each variant below only picks its theme style attribute.
 */
open class NodesButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr)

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
