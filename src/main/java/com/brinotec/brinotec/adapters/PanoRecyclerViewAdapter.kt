/*
 * Lists panorama entities as selectable rows, each with a Glide-loaded preview, a name, a
 * formatted date, and the selection and sync state handled by the base SelectableMediaItemAdapter.
 * The base adapter works with the row's views through the five properties that PanoVH overrides.
 * onBindViewHolder fills the image and text, then calls bindSelectionAndSyncStatus without
 * animation. That override first runs the base logic. It then swaps the sync container for a
 * loading banner while a pano is uploading or rendering outside select mode.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.databinding.ListItemTourContentPanoBinding
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.design.NodalSelectBox
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.nodes.R
import com.brinotec.nodes.progress.NodesProgressBar

class PanoRecyclerViewAdapter(listener: SelectableMediaItemAdapter.Listener<PanoEntity>) :
    SelectableMediaItemAdapter<PanoEntity, PanoRecyclerViewAdapter.PanoVH>(listener) {


    /**
     * Maps the binding's views onto the base holder's contract; progressBar comes from the
     * layout's loadingBar, not a view named progressBar.
     */
    class PanoVH(val binding: ListItemTourContentPanoBinding) : SelectableMediaItemAdapter.ViewHolder(binding.root) {
        override val checkbox: NodalSelectBox get() = binding.checkbox
        override val previewImage: ImageView get() = binding.previewImage
        override val syncContainer: View get() = binding.syncContainer
        override val iconSync: ImageView get() = binding.iconSync
        override val progressBar: NodesProgressBar get() = binding.loadingBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanoVH {
        val viewHolder = PanoVH(
            ListItemTourContentPanoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // Only the preview card shrinks on press, to 98% of its size, rather than the whole row.
        createScaleTouchAnimatorBuilder(viewHolder)
            .setScaleTo(0.98f)
            .setViewToAnimate(viewHolder.binding.previewCard)
            .build()

        return viewHolder
    }

    override fun onBindViewHolder(holder: PanoVH, position: Int) {
        val panoEntity = getItem(position) as PanoEntity

        holder.glide.loadMediaItem(panoEntity)
            .error(R.drawable.ic_empty_photo_land)
            .placeholder(R.drawable.ic_empty_photo_error_land)
            .into(holder.previewImage)

        holder.binding.apply {
            tourName.text = panoEntity.name
            tourDate.text = GlobalFunctions.fromYYYYMMddToTextDate(panoEntity.timestamp)
        }

        // Passing false lets a fresh bind jump straight to the final state instead of animating
        // from whatever the recycled holder showed.
        bindSelectionAndSyncStatus(holder, panoEntity, false)
    }

    override fun bindSelectionAndSyncStatus(holder: PanoVH, item: PanoEntity, animate: Boolean) {
        // The base runs first so that the GONE set on syncContainer below wins over whatever
        // visibility the base chose for it.
        super.bindSelectionAndSyncStatus(holder, item, animate)

        holder.apply {
            val processStatus = item.processStatus

            // The banner appears only outside select mode. An UPLOADING pano in select mode keeps
            // the base's sync display, and its loading container is hidden by the else branch.
            if (!selectionHelper.isSelectMode && (
                        processStatus == MediaItem.ProcessStatus.UPLOADING ||
                        processStatus == MediaItem.ProcessStatus.RENDERING)) {
                binding.syncContainer.setVisibility(View.GONE)
                binding.loadingContainer.setVisibility(View.VISIBLE)

                binding.loadingText.setText(
                    if (processStatus == MediaItem.ProcessStatus.UPLOADING) {
                        com.brinotec.brinotec.core.R.string.uploading
                    } else {
                        com.brinotec.brinotec.core.R.string.rendering
                    }
                )

            } else {
                binding.loadingContainer.setVisibility(View.GONE)
                // Clearing the text stops a recycled holder from keeping an old uploading or
                // rendering label.
                binding.loadingText.setText(null)
            }
        }
    }

}
