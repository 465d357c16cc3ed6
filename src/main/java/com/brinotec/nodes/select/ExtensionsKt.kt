/*
 * Hooks a single-choice adapter into a check-mark list or an accordion; for the accordion the
 * description tracks the selection, and a selection made by the user collapses it.
 */
@file:JvmName("ExtensionsKt")

package com.brinotec.nodes.select

import com.brinotec.nodes.accordion.NodesAccordion
import com.brinotec.nodes.check.NodesCheckMarkList

fun <T> NodesCheckMarkList.setSingleChoiceAdapter(adapter: SingleChoiceAdapter<T>) {
    adapter.attachToParent(this)
}

fun <T> NodesAccordion.setSingleChoiceAdapter(adapter: SingleChoiceAdapter<T>) {
    adapter.attachToParent(this)
    adapter.addOnItemSelectedListener { item, fromUser ->
        description = adapter.formatItem(item)
        if (fromUser) {
            setExpanded(false)
        }
    }
    // Shows the initial selection, because listeners fire only on later changes.
    description = adapter.formatItem(adapter.selectedItem)
}
