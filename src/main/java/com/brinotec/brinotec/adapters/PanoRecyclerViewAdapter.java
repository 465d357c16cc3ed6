/*
 * Binds PanoEntity rows to tour cards showing a preview image, name, date and a status area.
 * onCreateViewHolder uses the base class's scale-touch builder to animate the preview card.
 * onBindViewHolder loads the preview through Glide, keyed on the file's modification time, and
 * fills in the texts. It then shows either a selection checkbox, in select mode, or sync and
 * loading indicators derived from the item's process status. The base class bind runs last, and
 * stable ids are title hash codes.
 */
package com.brinotec.brinotec.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.databinding.ListItemTourContentPanoBinding;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import java.io.File;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class PanoRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<PanoRecyclerViewAdapter.PanoVH, PanoEntity> {
	private final NodalFileManager nodalFileManager;


	public PanoRecyclerViewAdapter(Context context) {
		super(context);
		nodalFileManager = NodalFileManager.getInstance(context);
		// Ids come from getItemId, which hashes the title, so two titles with equal hash codes
		// would share an id.
		setHasStableIds(true);
	}

	@NonNull
	@Override
	public PanoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ListItemTourContentPanoBinding binding = ListItemTourContentPanoBinding.inflate(LayoutInflater.from(context));
		PanoVH vh = new PanoVH(binding);
		// The card, not the whole item view, shrinks to 98% of its size while touched.
		ScaleTouchAnimator.Builder scaleBuilder = createScaleTouchAnimatorBuilder(vh).setScaleTo(0.98f).setViewToAnimate(vh.binding.previewCard);
		scaleBuilder.build();
		return vh;
	}

	@Override
	public void onBindViewHolder(PanoVH holder, int position) {
		PanoEntity item = getCurrentList().get(position);
		ListItemTourContentPanoBinding binding = holder.binding;

		File f = nodalFileManager.getMediaItemPreviewPath(item);
		// The placeholder shows while decoding and the error drawable if the file can't be loaded;
		// the signature makes a rewritten file at the same path load fresh instead of from cache.
		RequestBuilder<Drawable> previewRequest = Glide.with(context)
				.load(f)
				.error(ContextCompat.getDrawable(context, R.drawable.ic_empty_photo_land))
				.placeholder(R.drawable.ic_empty_photo_error_land)
				.signature(new ObjectKey(f.lastModified()))
				.transition(DrawableTransitionOptions.withCrossFade());
		previewRequest.into(binding.previewImage);
		binding.tourName.setText(item.getName());
		binding.tourDate.setText(GlobalFunctions.fromYYYYMMddToTextDate(item.getTimeStamp()));
		// In select mode the checkbox is ticked when selectedItems contains this item, and the
		// loading area is hidden so it doesn't cover the checkbox state.
		if (isSelectMode()) {
			binding.checkbox.setVisibility(View.VISIBLE);
			binding.checkbox.setSelected(binding.previewImage, CollectionUtils.containsAny(selectedItems, item));
			binding.loadingContainer.setVisibility(View.GONE);
		} else {
			binding.checkbox.setVisibility(View.GONE);
			binding.checkbox.setSelected(binding.previewImage, false);
			// Status strings map to views: "unuploaded" and "failed" show the sync icon, while
			// "uploading" and "rendering" show the loading bar with a matching label. Any other
			// value hides both areas; StringUtils.equals also handles a null status here. Each
			// branch sets the visibility of the containers it uses because holders are recycled.
			if (StringUtils.equals(item.getProcessStatus(), "unuploaded")) {
				binding.syncContainer.setVisibility(View.VISIBLE);
				binding.iconSync.setImageResource(R.drawable.ic_unuploaded);
				binding.loadingContainer.setVisibility(View.GONE);
			} else if (StringUtils.equals(item.getProcessStatus(), "failed")) {
				binding.syncContainer.setVisibility(View.VISIBLE);
				binding.iconSync.setImageResource(R.drawable.ic_error);
				binding.loadingBar.setLoading(false);
				binding.loadingContainer.setVisibility(View.GONE);
			} else if (StringUtils.equals(item.getProcessStatus(), "uploading")) {
				binding.loadingBar.setLoading(true);
				binding.loadingText.setText(R.string.uploading);
				binding.syncContainer.setVisibility(View.GONE);
				binding.loadingContainer.setVisibility(View.VISIBLE);
			} else if (StringUtils.equals(item.getProcessStatus(), "rendering")) {
				binding.loadingBar.setLoading(true);
				binding.loadingText.setText(R.string.rendering);
				binding.syncContainer.setVisibility(View.GONE);
				binding.loadingContainer.setVisibility(View.VISIBLE);
			} else {
				binding.loadingContainer.setVisibility(View.GONE);
				binding.syncContainer.setVisibility(View.GONE);
			}
		}
		super.onBindViewHolder(holder, position);
	}

	@Override
	public long getItemId(int position) {
		// A stable id that follows the title, so the same pano keeps its id across list updates.
		return getCurrentList().get(position).getTitle().hashCode();
	}

	public static class PanoVH extends RecyclerView.ViewHolder {
		private final ListItemTourContentPanoBinding binding;

		public PanoVH(ListItemTourContentPanoBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
