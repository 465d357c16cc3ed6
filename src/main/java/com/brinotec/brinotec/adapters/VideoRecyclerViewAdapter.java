/*
 * Binds video entities to grid cells showing a preview image, duration, selection checkbox and
 * upload state. The owning screen can push a cell size through setImageHeight or setImageSize;
 * both store the size and rebind all rows, and onBindViewHolder applies any nonzero dimension to
 * the preview's layout params. Views are reached through a generated binding held by each holder,
 * and stable ids come from the video title.
 */
package com.brinotec.brinotec.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.databinding.ListItemTourContentVideoBinding;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class VideoRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<VideoRecyclerViewAdapter.VideoVH, VideoEntity> {

    private static final String TAG = "VideoRecyclerViewAdapter";

    /**
     * Supplies the preview path for each video when binding.
     */
    private final NodalFileManager nodalFileManager;

    /**
     * A value of 0 means no size has been set, and the layout's own dimension is kept.
     */
    private int imageHeight;
    private int imageWidth;

    public VideoRecyclerViewAdapter(Context context) {
        super(context);
        nodalFileManager = NodalFileManager.getInstance(context);
        setHasStableIds(true);
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        try {
            // Rebinds every row so the new size reaches cells already on screen. An exception from
            // this call, such as one raised when it runs during a layout pass, is printed rather
            // than passed to the caller.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageSize(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public VideoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // RecyclerView.
        ListItemTourContentVideoBinding binding = ListItemTourContentVideoBinding.inflate(LayoutInflater.from(context));

        VideoVH vh = new VideoVH(binding);

        // Wires the touch scaling and click handling provided by the base adapter onto this
        // holder.
        createScaleTouchAnimatorBuilder(vh).build();

        return vh;
    }

    @Override
    public void onBindViewHolder(VideoVH holder, int position) {
        ListItemTourContentVideoBinding binding = holder.binding;

        VideoEntity video = getCurrentList().get(position);

        Glide.with(context)
                .load(nodalFileManager.getMediaItemPreviewPath(video))
                .placeholder(R.drawable.ic_empty_photo)
                .error(R.drawable.ic_empty_photo_error)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.previewImage);

        binding.textDuration.setText(GlobalFunctions.formatDuration(video.getDuration()));

        // Each dimension is applied only when nonzero; for example, setImageSize(0, 300) changes
        // only the height and leaves the layout's width as it is.
        if (imageHeight != 0)
            binding.previewImage.getLayoutParams().height = imageHeight;
        if (imageWidth != 0)
            binding.previewImage.getLayoutParams().width = imageWidth;

        // The upload-state indicators below are updated only outside select mode; in select mode
        // the checkbox takes their place.
        if (isSelectMode()) {
            binding.checkbox.setVisibility(VISIBLE);
            binding.checkbox.setSelected(binding.previewImage, CollectionUtils.containsAny(selectedItems, video));
        } else {
            binding.checkbox.setVisibility(GONE);
            binding.checkbox.setSelected(binding.previewImage,false);

            if(StringUtils.equals(video.getProcessStatus(), "unuploaded")) {
                binding.syncContainer.setVisibility(VISIBLE);
                binding.iconSync.setVisibility(VISIBLE);
                binding.iconSync.setImageResource(R.drawable.ic_unuploaded);
                binding.progressBar.setLoading(false);
            } else if(StringUtils.equals(video.getProcessStatus(), "failed")) {
                binding.syncContainer.setVisibility(VISIBLE);
                binding.iconSync.setVisibility(VISIBLE);
                binding.iconSync.setImageResource(R.drawable.ic_error);
                binding.progressBar.setLoading(false);
            } else if(StringUtils.equals(video.getProcessStatus(), "uploading") || StringUtils.equals(video.getProcessStatus(), "rendering")) {
                binding.syncContainer.setVisibility(VISIBLE);
                binding.iconSync.setVisibility(GONE);
                binding.progressBar.setLoading(true);
            } else {
                // Any other status, including null, counts as fully processed and hides the sync
                // area.
                binding.syncContainer.setVisibility(GONE);
                binding.progressBar.setLoading(false);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id depends only on the video title, so a video keeps its id across list updates
        // while its title stays the same.
        return getCurrentList().get(position).getTitle().hashCode();
    }

    public static class VideoVH extends RecyclerView.ViewHolder {
        private final ListItemTourContentVideoBinding binding;

        public VideoVH(ListItemTourContentVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
