/*
 * Shows CubiEntity items as image tiles with selection and sync state, on top of
 * SelectableMediaItemAdapter. Each holder is built once, with an optional fixed image height and a
 * scale touch animator from the base class. Each bind then loads the item's media through Glide
 * and hands the checkbox and sync widgets to bindSelectionAndSyncStatus. CubiVH only exposes
 * binding views under the names the base class reads.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.databinding.ListItemTourContentImageBinding
import com.brinotec.brinotec.framework.design.NodalSelectBox
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.nodes.R
import com.brinotec.nodes.progress.NodesProgressBar

class CubiRecyclerViewAdapter(
    private val imageHeight: Int,
    listener: Listener<CubiEntity>,
): SelectableMediaItemAdapter<CubiEntity, CubiRecyclerViewAdapter.CubiVH>(listener) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CubiVH {
        val holder = CubiVH(
            ListItemTourContentImageBinding.inflate(LayoutInflater.from(parent.context))
        )

        // Set the image height if it's included in the constructor.
        if (imageHeight != 0) {
            // An imageHeight of 0 keeps the height from the layout, while any other value, e.g.
            // 300, sets the preview to 300 px. Reassigning layoutParams makes the view request a
            // new layout.
            holder.previewImage.apply {
                layoutParams = layoutParams.apply { height = imageHeight }
            }
        }

        // Used for making scale touch animations to images
        createScaleTouchAnimatorBuilder(holder).build()
        return holder
    }


    override fun onBindViewHolder(holder: CubiVH, position: Int) {
        val cubi = getItem(position)
        // Glide decodes at 0.7 of the target view's size, shows the empty-photo drawable while
        // loading and shows the error drawable if the load fails.
        holder.glide.loadMediaItem(cubi)
            .placeholder(R.drawable.ic_empty_photo)
            .error(R.drawable.ic_empty_photo_error)
            .sizeMultiplier(0.7f)
            .into(holder.previewImage)
        bindSelectionAndSyncStatus(holder, cubi, false)
    }


    class CubiVH(private val binding: ListItemTourContentImageBinding) : SelectableMediaItemAdapter.ViewHolder(binding.root) {

        override val previewImage: ImageView
            get() = binding.previewImage

        override val syncContainer: View
            get() = binding.syncContainer

        override val iconSync: ImageView
            get() = binding.iconSync

        override val progressBar: NodesProgressBar
            get() = binding.progressBar

        override val checkbox: NodalSelectBox
            get() = binding.checkbox
    }
}
