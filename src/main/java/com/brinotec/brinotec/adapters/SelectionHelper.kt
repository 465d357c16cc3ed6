package com.brinotec.brinotec.adapters

import androidx.recyclerview.widget.ListAdapter

/**
 * Utility class to manage selection state logic and respective payload notifications
 * for a [ListAdapter].
 *
 * @param adapter The adapter hosting the data set.
 */
class SelectionHelper<T>(private val adapter: ListAdapter<T, *>) {

    var isSelectMode: Boolean = false
        set(value) {
            // Rebinding happens only when the mode actually changes.
            if (field != value) {
                field = value
                adapter.notifyItemRangeChanged(
                    0,
                    adapter.itemCount,
                    SELECTION_PAYLOAD
                )
            }
        }

    var selectedItems: Collection<T> = emptyList()
        set(value) {
            // Every assignment rebinds all rows, even when the same collection is assigned again.
            field = value
            adapter.notifyItemRangeChanged(
                0,
                adapter.itemCount,
                SELECTION_PAYLOAD
            )
        }

    companion object {
        /**
         * A plain object, so it matches only by identity, never by equal content.
         */
        val SELECTION_PAYLOAD = Any()
    }

}
