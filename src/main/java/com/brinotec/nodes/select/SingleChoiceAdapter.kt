/*
 * Keeps a list of items with one of them selected, and rebuilds the rows of an attached ViewGroup
 * on each change. A tap on a row selects its item and notifies listeners with fromUser true, while
 * the public selectItem passes false. Nothing is drawn until attachToParent.
 */
package com.brinotec.nodes.select

import android.view.ViewGroup

abstract class SingleChoiceAdapter<T>(
    items: List<T>,
    initialSelectedItem: T,
) {

    private var items: List<T> = emptyList()

    private var parent: ViewGroup? = null

    var selectedItem: T = initialSelectedItem
        private set

    private val listeners: MutableList<OnItemSelectedListener<T>> = ArrayList()

    init {
        if (items.isEmpty()) {
            throw IllegalArgumentException("items must have at least one item")
        }
        if (!items.contains(initialSelectedItem)) {
            throw IllegalArgumentException("initialSelectedItem must be in items")
        }
        // The parent is still null here, so this only stores items, and the checks above keep the
        // initial selection.
        submitItems(items)
    }

    private fun selectItem(item: T, fromUser: Boolean) {
        selectedItem = item
        refreshLayout()
        for (listener in listeners) {
            listener.onItemSelected(item, fromUser)
        }
    }

    fun submitItems(items: List<T>) {
        this.items = items
        // A selection missing from the new items is replaced by the first item without notifying
        // listeners.
        if (items.contains(selectedItem).not()) {
            selectedItem = items.first()
        }
        refreshLayout()
    }

    fun selectItem(item: T) {
        selectItem(item, false)
    }

    fun attachToParent(parent: ViewGroup) {
        this.parent = parent
        refreshLayout()
    }

    fun addOnItemSelectedListener(listener: OnItemSelectedListener<T>) {
        listeners.add(listener)
    }

    private fun refreshLayout() {
        val parent = this.parent ?: return
        // Rows are rebuilt from scratch, and createViewHolder must add each row to parent.
        parent.removeAllViews()
        for (item in items) {
            if (item === null) continue
            val holder = createViewHolder(parent)
            holder.text = formatItem(item)
            holder.setSelected(item == selectedItem)
            holder.itemView.setOnClickListener { selectItem(item, true) }
        }
    }

    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(item: T, fromUser: Boolean)
    }

    abstract fun createViewHolder(parent: ViewGroup): SelectViewHolder

    abstract fun formatItem(item: T): String
}
