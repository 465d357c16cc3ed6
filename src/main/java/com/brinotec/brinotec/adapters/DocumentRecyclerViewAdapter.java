/*
 * Shows DocumentEntity previews as images, with optional size overrides, selection checkboxes in
 * select mode and an upload status overlay otherwise. Preview files are resolved through
 * NodalFileManager, and stable IDs come from each title's hash. Taps go through the base touch
 * animator to the inherited item callbacks. Binding loads the preview with Glide, applies any
 * stored size, then shows either the checkbox or a status overlay: upload icon, error icon or
 * spinner.
 */
package com.brinotec.brinotec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.databinding.ListItemTourContentImageBinding;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import java.io.File;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DocumentRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<DocumentRecyclerViewAdapter.PhotoVH, DocumentEntity> {

    /**
     * 0 keeps the layout's own size; any other value overrides the image's layout size on each
     * bind.
     */
    private int imageHeight;
    private int imageWidth;
    private NodalFileManager nodalFileManager;

    public DocumentRecyclerViewAdapter(Context context) {
        super(context);
        // Resolves each document's preview file while binding.
        this.nodalFileManager = NodalFileManager.getInstance(context);
        setHasStableIds(true);
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public PhotoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTourContentImageBinding binding = ListItemTourContentImageBinding.inflate(LayoutInflater.from(context));
        PhotoVH listItem = new PhotoVH(binding);
        // Touch handling is attached once per holder, because it resolves the item at tap time.
        createScaleTouchAnimatorBuilder(listItem).build();
        return listItem;
    }

    @Override
    public void onViewRecycled(PhotoVH holder) {
        super.onViewRecycled(holder);
        // The preview image can carry its own animation, so it is cleared as well as the row's.
        holder.binding.previewImage.clearAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(PhotoVH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.previewImage.clearAnimation();
    }

    @Override
    public void onBindViewHolder(PhotoVH holder, int position) {
        // Runs the entry animation and single-selection dimming first.
        super.onBindViewHolder(holder, position);

        ListItemTourContentImageBinding binding = holder.binding;
        // The item is looked up by the holder's binding adapter position rather than by the
        // position argument.
        DocumentEntity documentEntity = getCurrentList().get(holder.getBindingAdapterPosition());

        File preview = nodalFileManager.getMediaItemPreviewPath(documentEntity);

        Glide.with(context)
                .load(preview)
                .placeholder(R.drawable.ic_empty_photo)
                .error(R.drawable.ic_empty_photo_error)
                .signature(new ObjectKey(preview.lastModified()))
                .sizeMultiplier(0.7f)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.previewImage);

        // Holders are reused, so once a size is applied it stays on that view until overwritten.
        if (imageHeight != 0) binding.previewImage.getLayoutParams().height = imageHeight;
        if (imageWidth != 0) binding.previewImage.getLayoutParams().width = imageWidth;

        if (isSelectMode()) {
            binding.checkbox.setVisibility(View.VISIBLE);
            // Checked when the document is in selectedItems by equals; containsAny with a
            // one-element array acts as a contains check.
            binding.checkbox.setSelected(binding.previewImage,
                    CollectionUtils.containsAny(selectedItems, new DocumentEntity[]{documentEntity}));
        } else {
            binding.checkbox.setVisibility(View.GONE);
            binding.checkbox.setSelected(binding.previewImage, false);

            // The icon resource is set in each branch that shows it, because a reused holder may
            // still display the other icon. "uploading" or "rendering" shows only the spinner, and
            // any other status, null included, hides the overlay.
            if (StringUtils.equals(documentEntity.getProcessStatus(), "unuploaded")) {
                binding.syncContainer.setVisibility(View.VISIBLE);
                binding.iconSync.setVisibility(View.VISIBLE);
                binding.iconSync.setImageResource(R.drawable.ic_unuploaded);
                binding.progressBar.setLoading(false);
            } else if (StringUtils.equals(documentEntity.getProcessStatus(), "failed")) {
                binding.syncContainer.setVisibility(View.VISIBLE);
                binding.iconSync.setVisibility(View.VISIBLE);
                binding.iconSync.setImageResource(R.drawable.ic_error);
                binding.progressBar.setLoading(false);
            } else if (StringUtils.equals(documentEntity.getProcessStatus(), "uploading") || StringUtils.equals(documentEntity.getProcessStatus(), "rendering")) {
                binding.syncContainer.setVisibility(View.VISIBLE);
                binding.iconSync.setVisibility(View.GONE);
                binding.progressBar.setLoading(true);
            } else {
                binding.syncContainer.setVisibility(View.GONE);
                binding.progressBar.setLoading(false);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        DocumentEntity documentEntity = getCurrentList().get(position);
        // The title must be non-null, and equal titles give the same ID.
        return documentEntity.getTitle().hashCode();
    }

    public static class PhotoVH extends RecyclerView.ViewHolder {
        private final ListItemTourContentImageBinding binding;

        public PhotoVH(ListItemTourContentImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
