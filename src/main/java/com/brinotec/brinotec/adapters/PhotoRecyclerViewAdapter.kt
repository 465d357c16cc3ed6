/*
 * Shows any MediaItem type as selectable previews loaded with Glide. It can force a fixed preview
 * size and has a single-selection mode that dims every item except one. Setting
 * singleSelectedPosition sends targeted notify payloads instead of full rebinds. The payload
 * overload of onBindViewHolder routes each payload to bindSelectionAndSyncStatus or
 * bindSingleSelection, and falls back to a full bind when the list is empty. A full bind applies
 * both selection and single-selection state without animation.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.databinding.ListItemTourContentImageBinding
import com.brinotec.brinotec.framework.design.NodalSelectBox
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.nodes.R
import com.brinotec.nodes.progress.NodesProgressBar

class PhotoRecyclerViewAdapter <T : MediaItem>(
    private val imageWidth: Int = 0,
    private val imageHeight: Int = 0,
    listener: SelectableMediaItemAdapter.Listener<T>
) : SelectableMediaItemAdapter<T, PhotoRecyclerViewAdapter.PhotoVH>(listener)
{

    companion object {
        /**
         * Each Any() is a distinct object, so payloads.contains matches only these exact markers.
         */
        private val SELECTED_IMAGE_ALPHA_PAYLOAD = Any()
        private val ANIMATED_SELECTED_IMAGE_ALPHA_PAYLOAD = Any()
        private const val SINGLE_SELECTED_IMAGE_ALPHA = 1f
        private const val SINGLE_UNSELECTED_IMAGE_ALPHA = 0.33f
    }

    /**
     * A negative value, NO_POSITION by default, means no single selection.
     */
    var singleSelectedPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            val old = field
            if (old != value) {
                field = value

                // Going from -1 to 3 refreshes every item, because all the others must dim to
                // 0.33. Going from 3 to -1 sends SELECTION_PAYLOAD to all items, because
                // bindSingleSelection does nothing when no position is set. Going from 3 to 5
                // animates only items 3 and 5.
                if (old < 0) {
                    // no single selection -> single selection
                    notifyItemRangeChanged(0, itemCount, SELECTED_IMAGE_ALPHA_PAYLOAD)
                } else if (value < 0) {
                    // single selection -> unselected
                    notifyItemRangeChanged(0, itemCount, SelectionHelper.SELECTION_PAYLOAD)
                } else {
                    // single selection -> single selection
                    notifyItemChanged(old, ANIMATED_SELECTED_IMAGE_ALPHA_PAYLOAD)
                    notifyItemChanged(value, ANIMATED_SELECTED_IMAGE_ALPHA_PAYLOAD)
                }
            }
        }

    class PhotoVH(private val binding: ListItemTourContentImageBinding) : SelectableMediaItemAdapter.ViewHolder(binding.root) {
        override val checkbox: NodalSelectBox get() = binding.checkbox
        override val previewImage: ImageView get() = binding.previewImage
        override val syncContainer: View get() = binding.syncContainer
        override val iconSync: ImageView get() = binding.iconSync
        override val progressBar: NodesProgressBar get() = binding.progressBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoVH {
        val viewHolder = PhotoVH(ListItemTourContentImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

        // A size of 0 keeps the layout's own dimension for that axis. Only non-zero values
        // override the preview's layout params.
        if (imageHeight != 0 || imageWidth != 0) {
            viewHolder.previewImage.let { img ->
                img.getLayoutParams().let { p ->
                    if (imageHeight != 0) {
                        p.height = imageHeight
                    }

                    if (imageWidth != 0) {
                        p.width = imageWidth
                    }

                    img.setLayoutParams(p)
                }
            }
        }

        // With a fixed preview width, the row wraps to the preview instead of keeping the layout's
        // width.
        if (imageWidth != 0) {
            viewHolder.itemView.let { item ->
                item.getLayoutParams().let { p ->
                    p.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    item.setLayoutParams(p)
                }
            }
        }

        // Uses the base adapter's touch-scale builder with no extra settings.
        createScaleTouchAnimatorBuilder(viewHolder).build()

        return viewHolder
    }

    override fun onBindViewHolder(holder: PhotoVH, position: Int) {
        val item = getItem(position)

        holder.glide.loadMediaItem(item)
            .placeholder(R.drawable.ic_empty_photo)
            .error(R.drawable.ic_empty_photo_error)
            .sizeMultiplier(0.7f)
            .into(holder.previewImage)

        // The order matters: selection and sync state are bound first, then the single-selection
        // alpha is applied over them.
        bindSelectionAndSyncStatus(holder, item, false)
        bindSingleSelection(holder, position, false)
    }

    override fun onBindViewHolder(holder: PhotoVH, position: Int, payloads: List<Any>) {
        // An empty payload list means a full change, so the item is rebound completely, image
        // included.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)

        } else {
            if (payloads.contains(SelectionHelper.SELECTION_PAYLOAD)) {
                bindSelectionAndSyncStatus(holder, getItem(position), true)
            }

            if (payloads.contains(SELECTED_IMAGE_ALPHA_PAYLOAD)) {
                // If both alpha payloads arrive in one batch, the non-animated one wins.
                bindSingleSelection(holder, position, false)
            } else if (payloads.contains(ANIMATED_SELECTED_IMAGE_ALPHA_PAYLOAD)) {
                bindSingleSelection(holder, position, true)
            }
        }
    }

    /**
     * render is true only for the animated payload. When no single selection is set, the preview
     * alpha is left as it is.
     */
    private fun bindSingleSelection(holder: PhotoVH, position: Int, render: Boolean) {
        if (singleSelectedPosition >= 0) {
            holder.setPreviewImageAlpha(
                if (singleSelectedPosition == position) {
                    SINGLE_SELECTED_IMAGE_ALPHA
                } else {
                    SINGLE_UNSELECTED_IMAGE_ALPHA
                },
                render
            )
        }
    }

}
