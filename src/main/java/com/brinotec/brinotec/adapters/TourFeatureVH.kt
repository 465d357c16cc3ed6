/*
 * Holds and fills the two row layouts of the tour feature list. The adapter creates a MediaVH or a
 * ToolVH from the view type, then calls bind with the item at that position. Each holder casts the
 * item to its own subclass and fills its views, doing nothing if the cast fails. MediaVH loads the
 * thumbnail file asynchronously with Glide.
 */
package com.brinotec.brinotec.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.ListItemTourFeatureAssetBinding
import com.brinotec.brinotec.databinding.ListItemTourFeatureToolBinding
import com.brinotec.brinotec.extensions.setText

sealed class TourFeatureVH(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: TourFeature)

    class MediaVH(
        private val binding: ListItemTourFeatureAssetBinding,
    ) : TourFeatureVH(binding.root) {
        override fun bind(item: TourFeature) {
            (item as? TourFeature.Asset)?.run {
                // The placeholder stays visible until Glide finishes loading the thumbnail.
                Glide.with(binding.root.context)
                    .load(thumbnail)
                    .placeholder(R.drawable.ic_empty_photo)
                    .into(binding.previewImage)

                binding.mediaIcon.setImageResource(icon)
                binding.mediaText.setText(title)

                // The count is shown as plain digits; for example, 3 becomes "3".
                binding.mediaCountText.setText(count.toString())
            }
        }
    }

    class ToolVH(
        private val binding: ListItemTourFeatureToolBinding,
    ) : TourFeatureVH(binding.root) {
        override fun bind(item: TourFeature) {
            (item as? TourFeature.Tool)?.run {
                binding.toolIcon.setImageResource(icon)

                binding.toolName.setText(name)
            }
        }
    }
}
