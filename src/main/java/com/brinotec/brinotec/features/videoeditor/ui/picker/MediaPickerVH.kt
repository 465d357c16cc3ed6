/*
 * Holds the view holders for the picker list's two row kinds. The import row binds nothing. The
 * select row hands its media item to the adapter's delegate, which fills the row's views. The
 * adapter chooses the variant and calls bind with that row's item.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMediaPickerImportBinding
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMediaPickerSelectBinding

sealed class MediaPickerVH<T>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: MediaPickerItem<T>)

    data class Import<T>(
        private val binding: ListItemMediaPickerImportBinding,
    ): MediaPickerVH<T>(binding.root) {
        override fun bind(item: MediaPickerItem<T>) {
            // it's static
        }
    }

    data class Select<T>(
        private val binding: ListItemMediaPickerSelectBinding,
        val delegate: MediaPickerAdapter.Delegate<T>,
    ): MediaPickerVH<T>(binding.root) {
        override fun bind(item: MediaPickerItem<T>) {
            // Any other item kind is ignored, so the row keeps whatever it was last bound to.
            if (item is MediaPickerItem.Select) {
                delegate.bindMedia(binding, item.media)
            }
        }
    }
}
