/*
 * Binds gallery videos to pager pages. Each page shows a placeholder image that Glide loads from
 * the item's file. The placeholder stays until the shared ExoManager player, attached to that
 * page's view by play, reports that it is ready. The adapter remembers the last holder it played
 * so that holder's placeholder can be shown again when play is next called.
 */
package com.brinotec.brinotec.features.gallery.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.adapters.identityDiffUtilItemCallback
import com.brinotec.brinotec.databinding.PagerItemVideoGalleryBinding
import com.brinotec.brinotec.framework.managers.ExoManager

class VideoGalleryRecyclerViewAdapter(
    private val exoManager: ExoManager,
) : ListAdapter<VideoGalleryItem, VideoGalleryRecyclerViewAdapter.VideoGalleryVH>(
    asyncDifferConfig(identityDiffUtilItemCallback())
) {
    /**
     * Holder most recently passed to play; its placeholder becomes visible again at the start of
     * the next play call.
     */
    private var lastPlayedVH: VideoGalleryVH? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGalleryVH {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = PagerItemVideoGalleryBinding.inflate(inflater, parent, false)
        return VideoGalleryVH(binding)
    }

    override fun onBindViewHolder(holder: VideoGalleryVH, position: Int) {
        val item = getItem(position)
        with(holder) {
            with(binding.imageVideoPlaceholder) {
                visibility = View.VISIBLE
            }
            glide.load(item.file).into(binding.imageVideoPlaceholder)
        }
    }

    override fun onViewRecycled(holder: VideoGalleryVH) {
        super.onViewRecycled(holder)
        // Cancels the Glide request so a reused holder does not later receive the previous item's
        // image.
        holder.glide.clear(holder.binding.imageVideoPlaceholder)
    }

    fun play(holder: VideoGalleryVH) {
        val position = holder.bindingAdapterPosition
        // A holder with no adapter position has no item to play, so play returns before touching
        // the player or the last-played holder.
        if (position == RecyclerView.NO_POSITION) return

        lastPlayedVH?.run {
            binding.imageVideoPlaceholder.visibility = View.VISIBLE
        }
        lastPlayedVH = holder

        val item = getItem(position)

        // Stops the single shared player before it is moved to this page's view and given a
        // listener that knows only this page's placeholder.
        exoManager.stop()
        with(holder.binding) {
            playerView.useController = false
            exoManager.setPlayerView(playerView)
            exoManager.setPlayerListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The still image covers the player view until playback is ready, so the page
                    // never shows an empty surface while the file loads.
                    if (playbackState == Player.STATE_READY) {
                        imageVideoPlaceholder.visibility = View.INVISIBLE
                    }
                }
            })
        }
        exoManager.prepare(item.file)
        exoManager.play(true)
    }

    class VideoGalleryVH(val binding: PagerItemVideoGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val glide: RequestManager = Glide.with(binding.imageVideoPlaceholder)
    }
}
