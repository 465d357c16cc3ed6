/*
 * Extension functions attach a SingleChoiceAdapter to two view types, and the accordion version
 * also keeps its description showing the formatted selected item.
 */
package com.brinotec.nodes.select

import android.view.ViewGroup

import com.brinotec.nodes.accordion.NodesAccordion
import com.brinotec.nodes.check.NodesCheckMarkList

fun <T> NodesCheckMarkList.setSingleChoiceAdapter(adapter: SingleChoiceAdapter<T>) {
    adapter.attachToParent(this as ViewGroup)
}

fun <T> NodesAccordion.setSingleChoiceAdapter(adapter: SingleChoiceAdapter<T>) {
    adapter.attachToParent(this as ViewGroup)

    adapter.addOnItemSelectedListener { item, fromUser ->
        description = adapter.formatItem(item)

        // Only a pick made by the user collapses the accordion, while a selection made in code
        // just updates the text and leaves it open.
        if (fromUser) {
            isExpanded = false
        }
    }

    description = adapter.formatItem(adapter.selectedItem)
}
