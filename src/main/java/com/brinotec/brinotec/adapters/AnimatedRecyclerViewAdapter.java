/*
 * Base list adapter that diffs submitted lists by identity and content, plays an entry animation
 * on rows the first time they come into view, and keeps selection state that subclasses read while
 * binding. Data arrives through the submitList-based update methods. The selection setters request
 * a full rebind so every visible row restyles. Subclasses supply view holders and call super in
 * onBindViewHolder to get the animation and single-selection dimming. They attach touch handling
 * with createScaleTouchAnimatorBuilder, whose taps land in the no-op listener methods they may
 * override.
 */
package com.brinotec.brinotec.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotec.brinotec.framework.design.AnimationTools;
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AnimatedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, U> extends ListAdapter<U, VH> implements
        AdapterItemListener<VH, U> {
    /**
     * Animation resource played on newly shown rows; 0 turns entry animations off.
     */
    private int animRes;

    private boolean selectMode;
    protected Context context;
    /**
     * Highest position animated so far. Only positions above it animate, so scrolling back does
     * not replay the animation; reanimateAll resets it to -1.
     */
    private int lastPosition = -1;
    protected List<U> selectedItems;
    /**
     * Position shown at full opacity while every other bound row is dimmed; -1 turns dimming off.
     */
    private int singleSelectedPosition = -1;

    private boolean autoSelectModeEnabled;

    /**
     * Width of the first bound row that had been laid out; stays 0 until a bound view reports a
     * nonzero width.
     */
    private int itemViewWidth;

    public AnimatedRecyclerViewAdapter(Context context) {
        this(context, android.R.anim.fade_in);
    }

    public AnimatedRecyclerViewAdapter(Context context, int animRes) {
        this(context, animRes, null);
    }

    public AnimatedRecyclerViewAdapter(Context context, int animRes, DiffUtil.ItemCallback<U> diffUtilCustomComparator) {
        super(new DiffUtil.ItemCallback<U>() {
            @Override
            public boolean areItemsTheSame(
                    @NonNull U oldItem, @NonNull U newItem) {
                // Items match when they are equal or when the optional comparator says so; with no
                // comparator, equals alone decides.
                return oldItem.equals(newItem)
                        || (diffUtilCustomComparator != null && diffUtilCustomComparator.areItemsTheSame(oldItem, newItem));
            }

            @Override
            public boolean areContentsTheSame(
                    @NonNull U oldItem, @NonNull U newItem) {
                // When both items implement DiffUtilEquality, realEquals alone decides and the
                // custom comparator is not consulted.
                if (oldItem instanceof DiffUtilEquality && newItem instanceof DiffUtilEquality)
                    return ((DiffUtilEquality) oldItem).realEquals(newItem);
                else
                    return oldItem.equals(newItem)
                            || (diffUtilCustomComparator != null && diffUtilCustomComparator.areContentsTheSame(oldItem, newItem));
            }
        });
        this.animRes = animRes;
        this.context = context;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition && animRes != 0) {
            Animation animation = AnimationUtils.loadAnimation(context, animRes);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public void addToList(U item) {
        // The current list is read-only and the differ ignores a resubmitted instance, so a copy
        // with the item appended is submitted.
        List<U> newList = new ArrayList<>(getCurrentList());
        newList.add(item);
        submitList(newList);
    }

    public void update(List<U> listItems) {
        submitList(listItems);
    }

    public void update(List<U> listItems, Runnable loadedCallback) {
        // The callback runs once the diffed list has been committed.
        submitList(listItems, loadedCallback);
    }

    public void setSingleSelectedPosition(int selectedPosition) {
        singleSelectedPosition = selectedPosition;
        // A full rebind so each visible row recomputes whether it is dimmed or highlighted.
        notifyDataSetChanged();
    }

    public void setSelectedItems(List<U> selectedItems) {
        this.selectedItems = selectedItems;
        // A null list counts as empty. With auto mode on, a change in whether anything is selected
        // flips select mode, which then rebinds by itself. Otherwise the rebind is requested here,
        // so each call yields one rebind. Example: auto mode on, select mode off, two items given,
        // so select mode turns on.
        final boolean hasSelected = !CollectionUtils.isEmpty(selectedItems);
        if (autoSelectModeEnabled && hasSelected != selectMode)
            setSelectMode(hasSelected);
        else
            notifyDataSetChanged();
    }

    public void setAutoSelectModeEnabled(boolean autoSelectModeEnabled) {
        this.autoSelectModeEnabled = autoSelectModeEnabled;
    }

    public void setSelectMode(boolean selectMode) {
        // An unchanged mode returns without a rebind.
        if (this.selectMode != selectMode) {
            this.selectMode = selectMode;
            notifyDataSetChanged();
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void reanimateAll() {
        lastPosition = -1;
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        // Cleared so a reused holder does not carry an unfinished entry animation into its next
        // position.
        holder.itemView.clearAnimation();
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        holder.itemView.clearAnimation();
    }

    @CallSuper
    @Override
    public void onBindViewHolder(VH holder, int position) {
        setAnimation(holder.itemView, position);
        // getWidth is 0 before layout, so this keeps trying on later binds until a laid-out view
        // is bound.
        if (itemViewWidth == 0)
            itemViewWidth = holder.itemView.getWidth();

        if (singleSelectedPosition != -1) {
            // When the tag is set it must hold an ObjectAnimator; cancelling it stops a running
            // animation from overriding the alpha set below.
            if (holder.itemView.getTag() != null)
                ((ObjectAnimator) holder.itemView.getTag()).cancel();

            // Compared with the holder's current adapter position: the selected row fades to full
            // opacity over 300 ms, while others drop to 35% opacity at once.
            if (singleSelectedPosition == holder.getAdapterPosition())
                AnimationTools.fadeTo(holder.itemView, 1.0f, 300, new LinearInterpolator(), null);
            else
                holder.itemView.setAlpha(0.35f);
        }
    }

    public int getItemViewWidth() {
        return itemViewWidth;
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    public final ScaleTouchAnimator.Builder createScaleTouchAnimatorBuilder(final VH viewHolder) {
        return new ScaleTouchAnimator.Builder()
                .setClickListener((view) -> {
                    // The position is resolved at tap time because the holder may have moved since
                    // binding; NO_POSITION, as during a pending update or after removal, ignores
                    // the tap.
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        onItemClicked(getCurrentList().get(position), viewHolder);
                })
                .setLongClickListener((view) -> {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        onItemLongClicked(getCurrentList().get(position));
                    // The long press is consumed even when the position was invalid.
                    return true;
                })
                .onView(viewHolder.itemView);
    }

    @Override
    public void onItemClicked(U item, VH viewholder) {
        // Default NO-OP implementation
    }

    @Override
    public void onItemSecondaryClicked(U item, VH viewholder) {
        // Default NO-OP implementation
    }

    @Override
    public void onItemLongClicked(U item) {
        // Default NO-OP implementation
    }

    @Override
    public void onOptionsRequested(U item) {
        // Default NO-OP implementation
    }
}
