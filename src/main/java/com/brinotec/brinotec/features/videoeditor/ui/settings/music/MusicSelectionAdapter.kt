/*
 * Shows a list of MusicItem rows using a differ config built from MusicItem.ItemCallback, and
 * turns row taps into the two constructor callbacks. Each view holder reports a tap by passing
 * itself. The adapter then looks up the item at that holder's current bindingAdapterPosition, so a
 * callback gets the item now at that row, not the one that was bound when the listener was set.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMusicSelectionBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic

class MusicSelectionAdapter(
    val onMusicSelected: (VideoEditorMusic?) -> Unit,
    val onMusicPlayed: (VideoEditorMusic) -> Unit,
) : ListAdapter<MusicItem, MusicVH>(MusicItem.ItemCallback.asyncDifferConfig()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicVH {
        val binding = ListItemMusicSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MusicVH(
            binding = binding,
            onItemSelected = { vh ->
                val item = getItem(vh.bindingAdapterPosition)
                onMusicSelected(if (item is MusicItem.WithMusic) item.music else null)
            },
            onItemPlayed = { vh ->
                val item = getItem(vh.bindingAdapterPosition)

                if (item is MusicItem.WithMusic) {
                    // Play taps are forwarded only for rows that carry a track.
                    onMusicPlayed(item.music)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: MusicVH, position: Int) {
        holder.bind(getItem(position))
    }
}
