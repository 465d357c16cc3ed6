/*
 * Binds video entities into list cells that show a preview image, a formatted duration, and the
 * selection and sync state that the SelectableMediaItemAdapter base class manages. Each holder is
 * created with an optional fixed preview height and a touch scale animation. Binding loads the
 * preview through Glide and then hands selection and sync display to the base class.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.databinding.ListItemTourContentVideoBinding
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.design.NodalSelectBox
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.nodes.R
import com.brinotec.nodes.progress.NodesProgressBar

class VideoRecyclerViewAdapter(
    private val imageHeight: Int,
    listener: SelectableMediaItemAdapter.Listener<VideoEntity>,
) : SelectableMediaItemAdapter<VideoEntity, VideoRecyclerViewAdapter.VideoVH>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoVH {
        val binding = ListItemTourContentVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoVH(binding).also {
            // A height of zero keeps the height from the layout file instead of overriding it.
            if (imageHeight != 0) {
                it.previewImage.layoutParams = it.previewImage.layoutParams.apply { height = imageHeight }
            }
            createScaleTouchAnimatorBuilder(it).build()
        }
    }

    override fun onBindViewHolder(holder: VideoVH, position: Int) {
        val item = getItem(position)
        holder.glide.loadMediaItem(item)
            .placeholder(R.drawable.ic_empty_photo)
            .error(R.drawable.ic_empty_photo_error)
            .into(holder.previewImage)
        holder.binding.textDuration.text = GlobalFunctions.formatDuration(item.duration)
        bindSelectionAndSyncStatus(holder, item, false)
    }

    /**
     * Exposes the binding's views under the names the base holder expects, so the shared selection
     * and sync code can reach them.
     */
    class VideoVH(val binding: ListItemTourContentVideoBinding) : ViewHolder(binding.root) {
        override val checkbox: NodalSelectBox get() = binding.checkbox
        override val previewImage: ImageView get() = binding.previewImage
        override val syncContainer: View get() = binding.syncContainer
        override val iconSync: ImageView get() = binding.iconSync
        override val progressBar: NodesProgressBar get() = binding.progressBar
    }
}
