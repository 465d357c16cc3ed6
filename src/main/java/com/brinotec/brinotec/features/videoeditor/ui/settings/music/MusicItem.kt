/*
 * Rows of the music list: one "no music" row and one row per track, with the diff rules the list
 * adapter uses.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music

import androidx.recyclerview.widget.DiffUtil
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic

sealed class MusicItem(val name: TextResource) {

    abstract val isSelected: Boolean

    object ItemCallback : DiffUtil.ItemCallback<MusicItem>() {

        /**
         * Two track rows are the same item only when they hold the same music instance. Every
         * NoMusic row matches every other NoMusic row.
         */
        override fun areItemsTheSame(oldItem: MusicItem, newItem: MusicItem): Boolean {
            return if (oldItem is WithMusic && newItem is WithMusic) {
                oldItem.music === newItem.music
            } else {
                oldItem is NoMusic && newItem is NoMusic
            }
        }

        override fun areContentsTheSame(oldItem: MusicItem, newItem: MusicItem): Boolean {
            // This uses data-class equality, so a change in isSelected or isPlaying, or a
            // different music value, redraws the row.
            return oldItem == newItem
        }
    }

    data class NoMusic(override val isSelected: Boolean) : MusicItem(
        name = TextResource.fromStringId(R.string.video_editor_music_none),
    )

    data class WithMusic(
        val music: VideoEditorMusic,
        override val isSelected: Boolean,
        val isPlaying: Boolean,
    ) : MusicItem(
        name = with(TextResource) { music.toString().toTextResource() },
    )
}
