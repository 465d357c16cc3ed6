/*
 * Builds a multi-choice list inside a NodesAccordion from ready-made rows and lets at most two
 * rows be selected at once. The init block adds each row view to the accordion, sends taps to
 * onItemClick and seeds the selection from initialSelectedItems. Every change then goes through
 * setItemSelected, which repaints each row and writes a summary of the chosen texts into the
 * accordion description. toggleItem drives the same click path by item value.
 */
package com.brinotec.brinotec.nodes

import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.TextResource.Companion.toTextResource
import com.brinotec.nodes.accordion.NodesAccordion
import com.brinotec.nodes.motion.enableScaleOnTouch

class MultipleChoicesAccordionAdapter<T>(
    private val accordion: NodesAccordion,
    private val viewHolders: List<NodesAccordionViewHolder<T>>,
    private val onItemsSelected: MultipleChoicesAccordionAdapter<T>.(items: List<T>) -> Unit,
    initialSelectedItems: List<T>
) {
    /**
     * Insertion-ordered set of selected rows. selectedItems returns this same set typed read-only,
     * so it reflects later changes.
     */
    private val mutableSelectedItems = mutableSetOf<NodesAccordionViewHolder<T>>()
    val selectedItems: Set<NodesAccordionViewHolder<T>>
        get() = mutableSelectedItems

    init {
        viewHolders.forEach { vh ->
            accordion.addContent(vh.view)
            vh.view.enableScaleOnTouch()
            vh.view.setOnClickListener {
                onItemClick(vh)
            }
            // Runs on every pass of the loop, but the set keeps one entry per row. More than two
            // matching initial items would make setItemSelected throw.
            mutableSelectedItems.addAll(viewHolders.filter { initialSelectedItems.contains(it.item) })
            setItemSelected()
        }
    }

    /**
     * A click flips membership, except that a third item is not added, and then refreshes every row
     * and the description. The callback runs
     * only here, never for the initial selection.
     */
    private fun onItemClick(vh: NodesAccordionViewHolder<T>) {
        if (vh in mutableSelectedItems) {
            mutableSelectedItems.remove(vh)
        } else if (mutableSelectedItems.size < 2) {
            mutableSelectedItems.add(vh)
        }
        setItemSelected()
        // Passes the items in selection order, with the adapter as receiver.
        onItemsSelected.invoke(this, mutableSelectedItems.map { it.item })
    }

    /**
     * Selects or deselects exactly like a tap, including the callback. first throws
     * NoSuchElementException when no row holds the item.
     */
    fun toggleItem(item: T) {
        viewHolders.first { it.item == item }.let {
            onItemClick(it)
        }
    }

    companion object {
        fun <T> NodesAccordion.defaultMultipleChoice(
            items: List<T>,
            displayItem: T.() -> String,
            onItemsSelected: MultipleChoicesAccordionAdapter<T>.(List<T>) -> Unit,
            initialSelectedItems: List<T> = emptyList()
        ): MultipleChoicesAccordionAdapter<T> = MultipleChoicesAccordionAdapter(
            accordion = this,
            viewHolders = with(NodesAccordionViewHolder) {
                // The with scope brings the companion's defaultViewHolder extension into reach,
                // called on this accordion.
                items.map { defaultViewHolder(it, displayItem.invoke(it)) }
            },
            onItemsSelected = onItemsSelected,
            initialSelectedItems = initialSelectedItems,
        )
    }

    /**
     * Summarises up to two labels. An empty list gives the nothing-selected string, ["Red"] gives
     * "Red" itself, and ["Red", "Blue"] fills the and-string in selection order.
     */
    private fun toTextResource(texts: List<String>): TextResource = when (texts.size) {
        0 -> TextResource.fromStringId(R.string.multi_selection_nothing_selected)
        1 -> texts.first().toTextResource()
        2 -> TextResource.fromStringId(
            R.string.multi_selection_and,
            texts.first(),
            texts.last()
        )

        else -> throw UnsupportedOperationException("List of more than 2 items are not supported")
    }

    /**
     * Must run after every selection change so that row checks and the description stay in step
     * with the set.
     */
    private fun setItemSelected() {
        viewHolders.forEach { it.setSelected(it in mutableSelectedItems) }
        val resource = toTextResource(mutableSelectedItems.map { it.text })
        accordion.description = resource.invoke(accordion.context)
    }
}
