/*
 * Shows MediaItem entries as square preview tiles, each with a badge for its media type. The
 * constructor gives the base adapter a DiffUtil callback that identifies items by title.
 * onCreateViewHolder attaches a scale-touch animator whose click passes the item at the holder's
 * current position to onItemClicked. onBindViewHolder loads the preview file through Glide and
 * sets the first tile's edge padding. update swaps the list with submitList, then rebinds every
 * row before running the caller's callback, and stable ids come from each item's timestamp.
 */
package com.brinotec.brinotec.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.ListItemImageBinding;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.util.List;

public class MixedMediaRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<MixedMediaRecyclerViewAdapter.ImageVH, MediaItem> {
	private final NodalFileManager nodalFileManager;

	public MixedMediaRecyclerViewAdapter(Context context) {
		super(context, android.R.anim.fade_in, new DiffUtil.ItemCallback<MediaItem>() {
			@Override
			public boolean areItemsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
				// Identity is the title alone, so two items with equal titles are treated by the
				// differ as the same entry.
				return oldItem.getTitle().equals(newItem.getTitle());
			}

			@Override
			public boolean areContentsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
				// A tile is redrawn by the diff only if its title, preview path or process status
				// changed; anything else, such as a rewritten file at the same path, needs the
				// full rebind in update.
				return oldItem.getTitle().equals(newItem.getTitle())
					&& oldItem.getPreviewImageFile().getAbsolutePath().equals(newItem.getPreviewImageFile().getAbsolutePath())
					&& oldItem.getProcessStatus().equals(newItem.getProcessStatus());
			}
		});
		nodalFileManager = NodalFileManager.getInstance(context);
		// Stable ids come from getItemId, so two items with the same timestamp would share an id.
		setHasStableIds(true);
	}

	@NonNull
	@Override
	public ImageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflated without the parent, so the root view's layout_ attributes from XML are not
		// applied to the item.
		ListItemImageBinding binding = ListItemImageBinding.inflate(LayoutInflater.from(context));
		ImageVH vh = new ImageVH(binding);
		new ScaleTouchAnimator.Builder()
				.onView(vh.itemView)
				.setClickListener(view -> {
					// The position is read at click time rather than bind time, so the item
					// matches the current list; NO_POSITION means the holder is no longer tied to
					// a row, for example while it is being removed.
					int clickedPosition = vh.getBindingAdapterPosition();
					if (clickedPosition != RecyclerView.NO_POSITION) {
						MediaItem clickedItem = getCurrentList().get(clickedPosition);
						onItemClicked(clickedItem, vh);
					}
				})
				.build();
		return vh;
	}

	@Override
	public void update(List<MediaItem> list, Runnable callback) {
		// notifyDataSetChanged runs after the diff has been committed so every visible tile
		// rebinds; callback is run unconditionally and must not be null.
		submitList(list, () -> {
			notifyDataSetChanged();
			callback.run();
		});
	}

	@Override
	public void onBindViewHolder(ImageVH holder, int position) {
		super.onBindViewHolder(holder, position);
		ListItemImageBinding binding = holder.binding;
		MediaItem item = getCurrentList().get(position);
		// The file's modification time is the cache signature, so a preview rewritten in place
		// gets a new key and is reloaded. sizeMultiplier 0.5 decodes at half the view's size.
		Glide.with(context)
				.load(nodalFileManager.getMediaItemPreviewPath(item))
				.signature(new ObjectKey(nodalFileManager.getMediaItemPreviewPath(item).lastModified()))
				.sizeMultiplier(0.5f)
				.centerCrop()
				.error(ContextCompat.getDrawable(context, R.drawable.ic_empty_photo))
				.into(binding.previewImage);
		// Copies the height value into the width, so a fixed height of 120px gives a 120x120 tile;
		// a special value such as MATCH_PARENT is copied as is.
		binding.previewImage.getLayoutParams().width = binding.previewImage.getLayoutParams().height;

		// Both branches set the left padding because holders are recycled; without the reset to 0,
		// a holder first used at position 0 would keep its edge spacing elsewhere.
		if (holder.getAdapterPosition() == 0) {
			holder.itemView.setPadding(
					(int) context.getResources().getDimension(R.dimen.default_edge_spacing),
					holder.itemView.getPaddingTop(),
					holder.itemView.getPaddingRight(),
					holder.itemView.getPaddingBottom()
			);
		} else {
			holder.itemView.setPadding(
					0,
					holder.itemView.getPaddingTop(),
					holder.itemView.getPaddingRight(),
					holder.itemView.getPaddingBottom()
			);

		}
		switch (item.getMediaType()) {
			case VIDEO:
				binding.imageTypeIcon.setImageResource(R.drawable.video_count_shadow);
				break;
			case PHOTO:
				binding.imageTypeIcon.setImageResource(R.drawable.photo_count_shadow);
				break;
			case PANO:
				binding.imageTypeIcon.setImageResource(R.drawable.pano_count_shadow);
				break;
		}
		Log.d("MixedRecyclerView", "Loading item : " + item.getTitle());
	}

	@Override
	public long getItemId(int position) {
		return getCurrentList().get(position).getTimestamp();
	}

	public static class ImageVH extends RecyclerView.ViewHolder {
		private final ListItemImageBinding binding;

		public ImageVH(ListItemImageBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
