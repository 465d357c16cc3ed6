/*
 * Accordion that flips its expanded state on each tap of the whole view, with a scale effect on
 * touch.
 */
package com.brinotec.nodes.accordion

import android.content.Context
import android.util.AttributeSet
import com.brinotec.nodes.motion.enableScaleOnTouch

class NodesAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAccordion(context, attrs, defStyleAttr) {

    init {
        enableScaleOnTouch()

        setOnClickListener {
            isExpanded = !isExpanded
        }
    }

}
