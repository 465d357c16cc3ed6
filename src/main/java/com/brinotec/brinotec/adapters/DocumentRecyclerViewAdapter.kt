/*
 * Shows DocumentEntity items as image tiles with selection and sync state, built on
 * SelectableMediaItemAdapter. Holder creation applies the optional fixed image height and attaches
 * the base class's scale touch animator once. Binding loads the document's media through Glide and
 * leaves the checkbox and sync widgets to bindSelectionAndSyncStatus. DocumentVH maps binding
 * views onto the properties the base class reads.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.databinding.ListItemTourContentImageBinding
import com.brinotec.brinotec.framework.design.NodalSelectBox
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.nodes.R
import com.brinotec.nodes.progress.NodesProgressBar

class DocumentRecyclerViewAdapter(
    private val imageHeight: Int,
    listener: Listener<DocumentEntity>,
): SelectableMediaItemAdapter<DocumentEntity, DocumentRecyclerViewAdapter.DocumentVH>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentVH {
        // Inflating against parent without attaching lets the row's root layout params resolve for
        // the RecyclerView, which attaches the view itself.
        val holder = DocumentVH(
            ListItemTourContentImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

        // Set the image height if it's included in the constructor.
        if (imageHeight != 0) {
            // Only a non-zero imageHeight overrides the layout height, and reassigning
            // layoutParams makes the view lay out again.
            holder.previewImage.apply {
                layoutParams = layoutParams.apply { height = imageHeight }
            }
        }

        // Used for making scale touch animations to images
        createScaleTouchAnimatorBuilder(holder).build()
        return holder
    }


    override fun onBindViewHolder(holder: DocumentVH, position: Int) {
        val document = getItem(position)
        // The 0.7 size multiplier decodes the image at 70% of the preview's size, with placeholder
        // and error drawables covering loading and failure.
        holder.glide.loadMediaItem(document)
            .placeholder(R.drawable.ic_empty_photo)
            .error(R.drawable.ic_empty_photo_error)
            .sizeMultiplier(0.7f)
            .into(holder.previewImage)
        bindSelectionAndSyncStatus(holder, document, false)
    }


    class DocumentVH(private val binding: ListItemTourContentImageBinding) : SelectableMediaItemAdapter.ViewHolder(binding.root) {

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
