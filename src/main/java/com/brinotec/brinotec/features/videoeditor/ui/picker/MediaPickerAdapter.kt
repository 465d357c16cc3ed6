/*
 * Lists pickable media of any type, always preceded by a single import button, and forwards clicks
 * to a Delegate. Callers pass the raw media list to update, which wraps it as items. The list is
 * diffed asynchronously against the current one using ids supplied by the delegate. The same
 * delegate is handed to every select view holder.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMediaPickerImportBinding
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMediaPickerSelectBinding
import com.brinotec.nodes.motion.enableScaleOnTouch

class MediaPickerAdapter<T>(
    private val delegate: Delegate<T>
) : ListAdapter<MediaPickerItem<T>, MediaPickerVH<T>>(
    asyncDifferConfig(MediaPickerItem.ItemCallback(delegate::getMediaId))
) {

    /**
     * One instance is reused on every update. Import uses identity equality, so reusing it keeps
     * areContentsTheSame true and the button is not rebound.
     */
    private val importItem = MediaPickerItem.Import<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaPickerVH<T> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_IMPORT_BUTTON -> {
                val binding = ListItemMediaPickerImportBinding.inflate(inflater, parent, false)
                MediaPickerVH.Import<T>(binding)
            }
            else -> {
                val binding = ListItemMediaPickerSelectBinding.inflate(inflater, parent, false)
                MediaPickerVH.Select(binding, delegate)
            }
        }.apply {
            itemView.enableScaleOnTouch()
            // The position is looked up at click time rather than captured here, because holders
            // are recycled across positions.
            itemView.setOnClickListener { onItemClick(this) }
        }
    }

    override fun onBindViewHolder(holder: MediaPickerVH<T>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MediaPickerItem.Import -> VIEW_TYPE_IMPORT_BUTTON
            is MediaPickerItem.Select -> VIEW_TYPE_DEFAULT
        }
    }

    /**
     * The import item always sits at position 0, so media index i appears at position i + 1. For
     * three medias, the submitted list has four items.
     */
    fun update(medias: List<T>) {
        val items = buildList<MediaPickerItem<T>> {
            add(importItem)
            addAll(medias.map { MediaPickerItem.Select(it) })
        }
        submitList(items)
    }

    private fun onItemClick(vh: MediaPickerVH<T>) {
        val position = vh.bindingAdapterPosition
        // NO_POSITION occurs when the holder's item was removed or the adapter is mid-update, and
        // such clicks are ignored.
        if (position == RecyclerView.NO_POSITION) return
        when (val item = getItem(position)) {
            is MediaPickerItem.Import -> delegate.onImportRequested()
            is MediaPickerItem.Select -> delegate.onMediaPicked(item.media)
        }
    }

    interface Delegate<T> {

        fun getMediaId(media: T): Any

        fun onMediaPicked(media: T)

        fun onImportRequested()

        fun bindMedia(binding: ListItemMediaPickerSelectBinding, media: T)
    }

    companion object {

        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_IMPORT_BUTTON = 1
    }
}
