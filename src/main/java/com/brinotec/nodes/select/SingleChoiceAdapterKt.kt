@file:JvmName("SingleChoiceAdapterKt")

package com.brinotec.nodes.select

import android.view.ViewGroup

/**
 * a single choice adapter with ui defined with [NodesCheckMarkListItemBinding].
 */
fun <T> defaultSingleChoiceAdapter(
    items: List<T>,
    initialSelectedItem: T,
    formatItem: (T) -> String = { it.toString() },
    onItemSelected: (T) -> Unit = {},
): SingleChoiceAdapter<T> = object :
    SingleChoiceAdapter<T>(items, initialSelectedItem) {

    init {
        // Ignores fromUser, so onItemSelected runs for both taps and programmatic selections.
        addOnItemSelectedListener { item, _ ->
            onItemSelected(item)
        }
    }

    override fun createViewHolder(parent: ViewGroup): DefaultSelectViewHolder =
        DefaultSelectViewHolder.inflate(parent)

    override fun formatItem(item: T): String = formatItem.invoke(item)
}

/**
 * clears any selection and triggers the on selected callback with [fromUser] set to false.
 */
fun <T> SingleChoiceAdapter<T>.clearSelection() {
    // With selectedItem null, no row is checked. Listeners receive null.
    selectItem(null as T)
}
