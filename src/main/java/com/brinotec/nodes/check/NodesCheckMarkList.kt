package com.brinotec.nodes.check

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical list of check mark rows, filled by a SingleChoiceAdapter.
 */
class NodesCheckMarkList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
