/*
 * Shows Permission entries as pages with an animated image, a title and a description, all taken
 * from resource ids. Each page has two buttons with their own scale-touch animators. Their clicks
 * look up the item at the holder's current position and pass it to onItemClicked or
 * onItemSecondaryClicked.
 */
package com.brinotec.brinotec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotec.brinotec.databinding.PagerItemPermissionBinding;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;
import com.brinotec.brinotec.framework.pojo.Permission;

public class PermissionRecyclerViewAdapter extends AnimatedRecyclerViewAdapter<PermissionRecyclerViewAdapter.PermissionVH, Permission> {

	public PermissionRecyclerViewAdapter(Context context) {
		super(context);
	}

	@NonNull
	@Override
	public PermissionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflating with the parent but attachToRoot false resolves the root's layout params
		// against the RecyclerView while leaving attachment to it.
		PagerItemPermissionBinding binding = PagerItemPermissionBinding.inflate(LayoutInflater.from(context), parent, false);
		PermissionVH vh = new PermissionVH(binding);
		new ScaleTouchAnimator.Builder()
				.onView(vh.binding.buttonAction)
				.setClickListener(view -> { int pos = vh.getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onItemClicked(getCurrentList().get(pos), vh); })
				.build();
		new ScaleTouchAnimator.Builder()
			.onView(vh.binding.buttonSecondaryAction)
			.setClickListener(view -> { int pos = vh.getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onItemSecondaryClicked(getCurrentList().get(pos), vh); })
			.build();
		return vh;
	}

	@Override
	public void onBindViewHolder(PermissionVH holder, int position) {
		super.onBindViewHolder(holder, position);
		Permission item = getCurrentList().get(position);
		holder.binding.placeholderImage.setImageResource(item.getAnimatedDrawableRes());
		holder.binding.placeholderText.setText(item.getTitleRes());
		holder.binding.placeholderSubtitle.setText(item.getDescriptionRes());
	}

	public static class PermissionVH extends RecyclerView.ViewHolder {
		private final PagerItemPermissionBinding binding;

		public PermissionVH(PagerItemPermissionBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
