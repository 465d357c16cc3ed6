/*
 * Binds one MusicItem row: its label, its check mark, and a play/pause control for real tracks.
 * The listeners pass the holder itself rather than the item, so the adapter resolves which item is
 * tapped at tap time.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMusicSelectionBinding
import com.brinotec.nodes.motion.enableScaleOnTouch

class MusicVH(
    private val binding: ListItemMusicSelectionBinding,
    private val onItemSelected: (MusicVH) -> Unit,
    private val onItemPlayed: (MusicVH) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MusicItem) = with(binding) {
        textLabel.text = item.name(itemView.context)
        imageCheck.isChecked = item.isSelected

        itemView.enableScaleOnTouch()
        itemView.setOnClickListener { onItemSelected(this@MusicVH) }

        val isNoMusic = item is MusicItem.NoMusic
        // isInvisible keeps the play area's space in the layout, so labels stay aligned between
        // the no-music row and track rows.
        containerPlay.isInvisible = isNoMusic
        imageNoMusic.isVisible = isNoMusic

        if (item is MusicItem.WithMusic) {
            containerPlay.enableScaleOnTouch()
            containerPlay.setOnClickListener { onItemPlayed(this@MusicVH) }
            // Exactly one of play and pause shows: a playing track shows pause.
            buttonPlay.isGone = item.isPlaying
            buttonPause.isVisible = item.isPlaying
        }
    }
}
