/*
 * Binds a list of media items to pages that each show a zoomable image of the item's preview file.
 * Diffing goes through asyncDifferConfig with identityDiffUtilItemCallback. Each bind clears the
 * view before loading the new image source, and recycled holders release their image.
 */
package com.brinotec.brinotec.features.gallery.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.adapters.identityDiffUtilItemCallback
import com.brinotec.brinotec.databinding.PagerItemPhotoGalleryBinding
import com.brinotec.brinotec.framework.MediaItemPreviewProvider
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemPreviewable

class PhotoGalleryRecyclerViewAdapter<T : MediaItem>(private val mediaItemPreviewProvider: MediaItemPreviewProvider) :
    ListAdapter<T, PhotoGalleryRecyclerViewAdapter.GalleryVH>(
        asyncDifferConfig(identityDiffUtilItemCallback<T>())
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryVH {
        val binding = PagerItemPhotoGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryVH(binding)
    }

    override fun onBindViewHolder(holder: GalleryVH, position: Int) {
        // getItem reads from the differ's current list, so the position must fall within it.
        val mediaItem: MediaItem = getItem(position)

        holder.imageView.apply {
            // Clears any image from an item bound earlier to this reused holder before loading the
            // new one.
            recycle()
            // The cast throws ClassCastException when an item of type T is not
            // MediaItemPreviewable, so every item passed to this adapter must implement it.
            val mediaItemPreviewPath = mediaItemPreviewProvider.getMediaItemPreviewPath(
                // Open the preview image in the gallery
                mediaItem as MediaItemPreviewable
            )
            // The absolute file path of the preview is handed to the view as a URI image source.
            setImage(
                ImageSource.uri(mediaItemPreviewPath.absolutePath)
            )
        }
    }

    override fun onViewRecycled(holder: GalleryVH) {
        super.onViewRecycled(holder)
        // Releases the loaded image when the holder is recycled, so off-screen pages do not keep
        // their bitmaps.
        holder.imageView.recycle()
    }

    class GalleryVH(binding: PagerItemPhotoGalleryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once from the binding so that binds reach the view without going through the
         * binding again.
         */
        val imageView: SubsamplingScaleImageView = binding.imageView

        init {
            // Rotate the image according to its EXIF orientation
            @Suppress("UsePropertyAccessSyntax")
            imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
        }
    }
}
