package com.brinotec.nodes.toggle

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.materialswitch.MaterialSwitch
import com.brinotec.nodes.R

/**
 * On/off switch in the Nodes toggle style.
 */
class NodesToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nodesToggleStyle
) : MaterialSwitch(context, attrs, defStyleAttr)
