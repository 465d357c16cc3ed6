/*
 * Models picker rows as either the import button or a wrapped media item, and tells DiffUtil how
 * to compare them.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import androidx.recyclerview.widget.DiffUtil

sealed class MediaPickerItem<T> {

    class Import<T> : MediaPickerItem<T>()

    data class Select<T>(val media: T) : MediaPickerItem<T>()

    class ItemCallback<T>(private val idProducer: (T) -> Any) : DiffUtil.ItemCallback<MediaPickerItem<T>>() {

        /**
         * Any two import items count as the same row, while media rows match when the ids produced
         * for their media are equal.
         */
        override fun areItemsTheSame(oldItem: MediaPickerItem<T>, newItem: MediaPickerItem<T>): Boolean {
            return when {
                oldItem is Import && newItem is Import -> true
                oldItem is Select && newItem is Select ->
                    idProducer(oldItem.media) == idProducer(newItem.media)
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: MediaPickerItem<T>, newItem: MediaPickerItem<T>): Boolean {
            // Relies on equals: Select compares its wrapped media, while Import compares by
            // identity.
            return oldItem == newItem
        }
    }
}
