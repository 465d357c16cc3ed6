package com.brinotec.brinotec.nodes

import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.nodes.NodesAccordionViewHolder.Companion.defaultViewHolder
import com.brinotec.nodes.accordion.NodesAccordion
import com.brinotec.nodes.motion.enableScaleOnTouch

/**
 * An adapter for setting a [NodesAccordion] with some sort of single-choice selectable elements.
 * Each element should be setup using a [NodesAccordionViewHolder].
 *
 * To Handle the initialization and onClicks of items, use the custom constructor initializer,
 * or use the [defaultSingleChoice] extension function.
 *
 * You can also change the selected item later, by adding a call to the [selectItem] method.
 */
class SingleChoiceAccordionAdapter<T>(
    private val accordion: NodesAccordion,
    private val viewHolders: List<NodesAccordionViewHolder<T>>,
    private val onItemSelected: (T) -> Unit,
    initialSelectedItem: T,
) {

    /**
     * Programmatic selections only update the UI. They neither call onItemSelected nor collapse
     * the accordion.
     */
    private fun onItemClick(vh: NodesAccordionViewHolder<T>, isUserSelection: Boolean) {
        if(isUserSelection) {
            onItemSelected(vh.item)
            accordion.isExpanded = false
        }
        // Exactly one holder ends up selected, matched by holder rather than by item.
        viewHolders.map { it.setSelected(vh == it) } // Update UI
        accordion.description = vh.text
    }

    fun selectItem(item: T) {
        // Throws NoSuchElementException if no holder has this item. With duplicate items, the
        // first holder wins.
        onItemClick(viewHolders.first { it.item == item }, false)
    }

    init {
        viewHolders.forEach { holder ->
            accordion.addContent(holder.view)
            holder.view.enableScaleOnTouch()
            holder.view.setOnClickListener { onItemClick(holder, true) }
        }
        // Runs after every holder is added and counts as a non-user selection, so onItemSelected
        // is not called during construction. initialSelectedItem must be among the holders or
        // construction throws.
        selectItem(initialSelectedItem) // Set the default selection
    }

    companion object {
        fun <T> NodesAccordion.defaultSingleChoice(
            items: List<T>,
            displayItem: (T) -> String,
            onItemSelected: (T) -> Unit,
            initialSelectedItem: T,
        ) = SingleChoiceAccordionAdapter(
            this,
            items.map { defaultViewHolder(it, displayItem(it)) },
            onItemSelected,
            initialSelectedItem
        )

        fun NodesAccordion.defaultYesNo(
            onItemSelected: (Boolean) -> Unit,
            initialSelectedItem: Boolean,
        ) = defaultSingleChoice(
            items = listOf(true, false),
            displayItem = { yes ->
                context.getString(if(yes) R.string.Yes else R.string.No)
            },
            onItemSelected,
            initialSelectedItem
        )
    }
}
