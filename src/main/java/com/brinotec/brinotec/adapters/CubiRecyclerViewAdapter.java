/*
 * Shows CubiEntity previews as images, with optional size overrides, selection checkboxes in
 * select mode and an upload status overlay otherwise. Stable IDs come from each title's hash. Taps
 * go through the base touch animator to the inherited item callbacks. The size setters store
 * dimensions and rebind everything. Binding loads the preview with Glide, applies the stored size,
 * then picks checkbox or status UI from the shared select state.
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
import com.brinotec.brinotec.database.entities.CubiEntity;
import com.brinotec.brinotec.databinding.ListItemTourContentImageBinding;

import java.io.File;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class CubiRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<CubiRecyclerViewAdapter.CubiVH, CubiEntity> {

    /**
     * 0 keeps the layout's own size; any other value overrides the image's layout size on each
     * bind.
     */
    private int imageHeight;
    private int imageWidth;

    public CubiRecyclerViewAdapter(Context context) {
        super(context);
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
    public CubiVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTourContentImageBinding binding = ListItemTourContentImageBinding.inflate(LayoutInflater.from(context));
        CubiVH listItem = new CubiVH(binding);
        // Touch handling is attached once per holder rather than per bind, because it resolves the
        // item at tap time.
        createScaleTouchAnimatorBuilder(listItem).build();
        return listItem;
    }

    @Override
    public void onViewRecycled(CubiVH holder) {
        super.onViewRecycled(holder);
        // The preview image can carry its own animation, so it is cleared as well as the row's.
        holder.binding.previewImage.clearAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(CubiVH holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.previewImage.clearAnimation();
    }

    @Override
    public void onBindViewHolder(CubiVH holder, int position) {
        // Runs the entry animation and single-selection dimming first.
        super.onBindViewHolder(holder, position);

        CubiEntity cubiEntity = getCurrentList().get(position);
        File previewImageFile = cubiEntity.getPreviewImageFile();
        Glide.with(context)
                .load(previewImageFile)
                .placeholder(R.drawable.ic_empty_photo)
                .error(R.drawable.ic_empty_photo_error)
                .signature(new ObjectKey(previewImageFile.lastModified()))
                .sizeMultiplier(0.7f)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.previewImage);

        // Holders are reused, so once a size is applied it stays on that view until overwritten.
        if (imageHeight != 0)
            holder.binding.previewImage.getLayoutParams().height = imageHeight;
        if (imageWidth != 0)
            holder.binding.previewImage.getLayoutParams().width = imageWidth;

        if (isSelectMode()) {
            holder.binding.checkbox.setVisibility(View.VISIBLE);
            // Checked when the entity is in selectedItems by equals; containsAny with a
            // one-element array acts as a contains check.
            holder.binding.checkbox.setSelected(holder.binding.previewImage,
                    CollectionUtils.containsAny(selectedItems, new CubiEntity[]{cubiEntity}));
        } else {
            holder.binding.checkbox.setVisibility(View.GONE);
            holder.binding.checkbox.setSelected(holder.binding.previewImage, false);

            // "unuploaded" shows the sync icon, "uploading" or "rendering" shows the spinner
            // without the icon, and any other status, null included, hides the overlay.
            if (StringUtils.equals(cubiEntity.getProcessStatus(), "unuploaded")) {
                holder.binding.syncContainer.setVisibility(View.VISIBLE);
                holder.binding.iconSync.setVisibility(View.VISIBLE);
                holder.binding.progressBar.setLoading(false);
            } else if (StringUtils.equals(cubiEntity.getProcessStatus(), "uploading") || StringUtils.equals(cubiEntity.getProcessStatus(), "rendering")) {
                holder.binding.syncContainer.setVisibility(View.VISIBLE);
                holder.binding.iconSync.setVisibility(View.GONE);
                holder.binding.progressBar.setLoading(true);
            } else {
                holder.binding.syncContainer.setVisibility(View.GONE);
                holder.binding.progressBar.setLoading(false);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        CubiEntity cubiEntity = getCurrentList().get(position);
        // The title must be non-null, and equal titles give the same ID.
        return cubiEntity.getTitle().hashCode();
    }

    public static class CubiVH extends RecyclerView.ViewHolder {
        ListItemTourContentImageBinding binding;

        public CubiVH(@NonNull ListItemTourContentImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
