/*
 * Binds MediaItem subclasses to photo tiles whose size the host can force. setImageSize and
 * setImageHeight store the dimensions and rebind every row, and onBindViewHolder applies any
 * non-zero value to the preview's layout params. Binding loads the preview through Glide, keyed on
 * the file's modification time. It then shows either a selection checkbox or a sync or progress
 * indicator chosen from the process status. Preview animations are cleared when a holder is
 * recycled or detached, and stable ids are title hash codes.
 */
package com.brinotec.brinotec.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.ListItemTourContentImageBinding;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.io.File;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class PhotoRecyclerViewAdapter<T extends MediaItem> extends AnimatedRecyclerViewAdapter<PhotoRecyclerViewAdapter.PhotoVH ,T> {
	private NodalFileManager nodalFileManager;
	/**
	 * Zero in imageHeight or imageWidth means keep the size from the layout XML.
	 */
	private int imageHeight;
	private int imageWidth;

	public PhotoRecyclerViewAdapter(Context context) {
		super(context);
		nodalFileManager = NodalFileManager.getInstance(context);
		setHasStableIds(true);
	}

	/**
	 * Changes only the height and keeps any earlier width; the try catches the
	 * IllegalStateException RecyclerView throws when notified during layout or scrolling, in which
	 * case the new size applies only on later binds.
	 */
	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
		try {
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setImageSize(int imgWidth, int imgHeight) {
		this.imageWidth = imgWidth;
		this.imageHeight = imgHeight;
		try {
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@NonNull
	@Override
	public PhotoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ListItemTourContentImageBinding binding = ListItemTourContentImageBinding.inflate(LayoutInflater.from(context), parent, false);
		PhotoVH vh = new PhotoVH(binding);
		ScaleTouchAnimator.Builder photoBuilder = createScaleTouchAnimatorBuilder(vh);
		photoBuilder.build();
		return vh;
	}



	@Override
	public void onViewRecycled(@NonNull PhotoVH holder) {
		super.onViewRecycled(holder);
		// A recycled holder may be rebound to another row, so any running animation on the preview
		// is stopped and does not carry over.
		holder.binding.previewImage.clearAnimation();
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull PhotoVH holder) {
		super.onViewDetachedFromWindow(holder);
		holder.binding.previewImage.clearAnimation();
	}

	@Override
	public void onBindViewHolder(PhotoVH holder, int position) {
		super.onBindViewHolder(holder, position);
		ListItemTourContentImageBinding binding = holder.binding;
		MediaItem item = getCurrentList().get(position);
		File f = nodalFileManager.getMediaItemPreviewPath(item);
		RequestBuilder<Drawable> previewRequest = Glide.with(context)
				.load(f)
				.placeholder(R.drawable.ic_empty_photo)
				.error(R.drawable.ic_empty_photo_error)
				.signature(new ObjectKey(f.lastModified()))
				.sizeMultiplier(0.7f)
				.centerCrop()
				.transition(DrawableTransitionOptions.withCrossFade());
		previewRequest.into(binding.previewImage);
		// Applied only when non-zero; for example setImageSize(0, 300) forces the height to 300px
		// and leaves the width from XML.
		if (imageHeight != 0) {
			binding.previewImage.getLayoutParams().height = imageHeight;
		}
		if (imageWidth != 0) {
			binding.previewImage.getLayoutParams().width = imageWidth;
		}
		if (isSelectMode()) {
			binding.checkbox.setVisibility(View.VISIBLE);
			// In select mode the checkbox is ticked when selectedItems contains this item; the
			// status views are left as they were.
			binding.checkbox.setSelected(binding.previewImage, CollectionUtils.containsAny(selectedItems, item));
		} else {
			binding.checkbox.setVisibility(View.GONE);
			binding.checkbox.setSelected(binding.previewImage, false);
			// "uploading" and "rendering" share one branch: the container is shown with the icon
			// hidden and the progress bar running. Unknown or null statuses hide the container.
			// Every branch sets the loading state so a recycled holder doesn't keep spinning.
			if (StringUtils.equals(item.getProcessStatus(), "unuploaded")) {
				binding.syncContainer.setVisibility(View.VISIBLE);
				binding.iconSync.setVisibility(View.VISIBLE);
				binding.iconSync.setImageResource(R.drawable.ic_unuploaded);
				binding.progressBar.setLoading(false);
			} else if (StringUtils.equals(item.getProcessStatus(), "failed")) {
				binding.syncContainer.setVisibility(View.VISIBLE);
				binding.iconSync.setVisibility(View.VISIBLE);
				binding.iconSync.setImageResource(R.drawable.ic_error);
				binding.progressBar.setLoading(false);
			} else if (StringUtils.equals(item.getProcessStatus(), "uploading") || StringUtils.equals(item.getProcessStatus(), "rendering")) {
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
		// A stable id that follows the title, so the same item keeps its id across list updates.
		return getCurrentList().get(position).getTitle().hashCode();
	}

	public static class PhotoVH extends RecyclerView.ViewHolder {
		private final ListItemTourContentImageBinding binding;

		public PhotoVH(ListItemTourContentImageBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
