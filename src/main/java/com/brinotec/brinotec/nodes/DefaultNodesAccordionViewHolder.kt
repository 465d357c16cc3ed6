/*
 * Default accordion row. It shows its text in a label that is set once at construction, and it
 * marks selection by checking or unchecking its check view. The bound root serves as the row view.
 */
package com.brinotec.brinotec.nodes

import android.view.View
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemAccordionChoiceDefaultBinding

internal class DefaultNodesAccordionViewHolder<T>(
    val binding: ListItemAccordionChoiceDefaultBinding,
    override val item: T,
    override val text: String
) : NodesAccordionViewHolder<T> {
    
    init {
        binding.textLabel.text = text
    }

    override val view: View
        get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.imageCheck.isChecked = selected
    }
}
