/*
 * Accordion whose visible toggle and expanded state mirror each other: checking the toggle expands
 * it, and any expansion change, from the toggle or from code, sets the toggle's checked state.
 */
package com.brinotec.nodes.accordion

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.brinotec.nodes.toggle.NodesToggle

class NodesToggleAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAccordion(context, attrs, defStyleAttr) {

    val toggle: NodesToggle get() = binding.toggle

    init {
        toggle.isVisible = true
        toggle.setOnCheckedChangeListener { _, isChecked -> isExpanded = isChecked }

        addOnStateChangeListener { isExpanded ->
            toggle.isChecked = isExpanded
        }
    }

}
