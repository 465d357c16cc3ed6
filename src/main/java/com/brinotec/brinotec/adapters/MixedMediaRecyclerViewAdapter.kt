/*
 * Shows media previews of mixed type with a type icon each, and reports taps to a Listener.
 * ListAdapter diffs lists with DIFF_UTIL_CALLBACK. After each commit through the two-argument
 * submitList, every row is rebound, because binding depends on position as well as on the item.
 * Each holder keeps its own Glide RequestManager, used to load on bind and to clear on recycle.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.brinotec.brinotec.database.dto.MediaItemPreview
import com.brinotec.brinotec.databinding.ListItemImageBinding
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.nodes.R

class MixedMediaRecyclerViewAdapter(private val listener: Listener): ListAdapter<MediaItemPreview, MixedMediaRecyclerViewAdapter.ImageVH>(
    asyncDifferConfig(DIFF_UTIL_CALLBACK)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        val holder = ImageVH(
            ListItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

        ScaleTouchAnimator.Builder()
            .onView(holder.itemView)
            .setClickListener {
                // The position is read at click time because one holder shows many items over its
                // life. NO_POSITION means the row is being removed or its position is pending, so
                // the click is dropped.
                val adapterPos = holder.bindingAdapterPosition
                if (adapterPos != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(getItem(adapterPos))
                }
            }
            .build()
        return holder
    }


    override fun submitList(list: List<MediaItemPreview?>?, commitCallback: Runnable?) {
        super.submitList(list) {
            // DiffUtil does not rebind moved rows, so without this full rebind an item moved away
            // from index 0 would keep the leading padding. The caller's callback runs afterwards.
            notifyItemRangeChanged(0, itemCount)
            if (commitCallback != null) commitCallback.run()
        }
    }


    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        val mediaItem = getItem(position)
        holder.glide.loadMediaItem(mediaItem)
            .sizeMultiplier(0.5f)
            .error(R.drawable.ic_empty_photo)
            .into(holder.binding.previewImage)

        val itemView = holder.itemView
        // Only index 0 gets default_edge_spacing as left padding. Every other index gets 0, which
        // also clears padding left over from a recycled first row.
        itemView.setPadding(
            if (position == 0) itemView.context.resources.getDimension(com.brinotec.brinotec.R.dimen.default_edge_spacing).toInt() else 0,
            itemView.paddingTop,
            itemView.paddingRight,
            itemView.paddingBottom,
        )

        // Any type other than photo, pano or video maps to 0, and setImageResource(0) leaves the
        // icon empty.
        @DrawableRes val typeIconRes: Int =
            when (mediaItem.mediaType) {
                MediaItem.MediaType.PHOTO -> com.brinotec.brinotec.R.drawable.photo_count_shadow
                MediaItem.MediaType.PANO -> com.brinotec.brinotec.R.drawable.pano_count_shadow
                MediaItem.MediaType.VIDEO -> com.brinotec.brinotec.R.drawable.video_count_shadow
                else -> 0
            }
        holder.binding.imageTypeIcon.setImageResource(typeIconRes)
    }


    override fun onViewRecycled(holder: ImageVH) {
        super.onViewRecycled(holder)
        // Clearing cancels a pending load so it cannot land in a holder that now shows another
        // item.
        holder.glide.clear(holder.binding.previewImage)
    }


    class ImageVH(val binding: ListItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val glide: RequestManager

        init {
            glide = Glide.with(binding.previewImage)
        }
    }


    interface Listener {
        fun onItemClicked(item: MediaItemPreview)
    }

    companion object {
        private val DIFF_UTIL_CALLBACK: DiffUtil.ItemCallback<MediaItemPreview> =
            object : DiffUtil.ItemCallback<MediaItemPreview>() {
                override fun areItemsTheSame(oldItem: MediaItemPreview, newItem: MediaItemPreview): Boolean {
                    // Items match by media type reference, tour title and title. A change in any
                    // of these makes DiffUtil treat the rows as different items. Other changes go
                    // to areContentsTheSame, which compares the items with ==.
                    return oldItem.mediaType === newItem.mediaType && oldItem.tourTitle == newItem.tourTitle && oldItem.title == newItem.title
                }

                override fun areContentsTheSame(oldItem: MediaItemPreview, newItem: MediaItemPreview): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
