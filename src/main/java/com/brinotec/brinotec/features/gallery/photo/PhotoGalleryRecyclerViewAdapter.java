/*
 * Binds media items to pages of a zoomable image list, each page showing the item's preview file.
 * Items come from the current list held by the animated base adapter. The path of each preview
 * comes from a file manager obtained once in the constructor.
 */
package com.brinotec.brinotec.features.gallery.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brinotec.brinotec.adapters.AnimatedRecyclerViewAdapter;
import com.brinotec.brinotec.databinding.PagerItemPhotoGalleryBinding;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.pojo.MediaItem;

public class PhotoGalleryRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<PhotoGalleryRecyclerViewAdapter.GalleryVH, MediaItem> {
    private final NodalFileManager nodalFileManager;

    public PhotoGalleryRecyclerViewAdapter(Context context) {
        super(context);

        nodalFileManager = NodalFileManager.getInstance(context);
    }

    @Override
    public GalleryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        PagerItemPhotoGalleryBinding binding = PagerItemPhotoGalleryBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );

        return new GalleryVH(binding);
    }

    @Override
    public void onBindViewHolder(GalleryVH holder, final int position) {
        MediaItem item = getCurrentList().get(position);

        // Holders are reused across positions, so the previous image is released before the new
        // one is set; otherwise the old picture could stay on screen until the new one loads.
        holder.imageView.recycle();
        holder.imageView.setImage(
                ImageSource.uri(nodalFileManager.getMediaItemPreviewPath(item).getAbsolutePath())
        );
    }

    public static class GalleryVH extends RecyclerView.ViewHolder {
        public final SubsamplingScaleImageView imageView;

        public GalleryVH(PagerItemPhotoGalleryBinding binding) {
            super(binding.getRoot());

            imageView = binding.imageView;
        }
    }
}
