/*
 * Shows media items in a list that has two modes: a select mode with a checkbox and a dimmed
 * preview, and a normal mode with icons for upload and render status. Subclasses supply the row
 * views through the abstract holder properties. Changes to the mode or to the selected set go
 * through SelectionHelper, which marks every row as changed with a selection payload. The payload
 * bind path then redraws only the selection and status visuals and fades the alpha, without a full
 * rebind. Clicks and long clicks reach the Listener through ScaleTouchAnimator builders made for
 * each holder.
 */
package com.brinotec.brinotec.adapters

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.brinotec.brinotec.R
import com.brinotec.brinotec.framework.design.NodalSelectBox
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.nodes.progress.NodesProgressBar

/**
 * A base [ListAdapter] for displaying MediaItems in a selectable list.
 *
 * @param T The specific type of MediaItem handled by the adapter.
 * @param VH The type of the ViewHolder, which must extend [ViewHolder].
 */
abstract class SelectableMediaItemAdapter<T : MediaItem, VH : SelectableMediaItemAdapter.ViewHolder>(
    private val listener: Listener<T>
) : ListAdapter<T, VH>(mediaItemDiffUtilItemCallback<T>().asyncDifferConfig()) {

    /**
     * Holds the mode and the selected set. Its setters call notifyItemRangeChanged over the whole
     * list with SELECTION_PAYLOAD, and the payload branch of onBindViewHolder handles that call.
     */
    protected val selectionHelper = SelectionHelper(this)

    /**
     * Selected previews are drawn at half opacity so they stand out from unselected ones at full
     * opacity.
     */
    companion object {
        private const val SELECTED_IMAGE_ALPHA = 0.5f
        private const val UNSELECTED_IMAGE_ALPHA = 1f
    }

    /**
     * Toggles the selection mode of the adapter.
     */
    fun setSelectMode(isSelectMode: Boolean) {
        // SelectionHelper notifies only when the value really changes, so setting the same mode
        // twice does not rebind the rows.
        selectionHelper.isSelectMode = isSelectMode
    }

    /**
     * Sets the collection of currently selected items.
     */
    fun setSelectedItems(items: Collection<T>) {
        // Unlike the mode setter, this notifies every row on each call, even when the collection
        // is equal to the old one.
        selectionHelper.selectedItems = items
    }

    /**
     * Creates a [com.brinotec.brinotec.framework.design.ScaleTouchAnimator.Builder] on the
     * item view of the provided ViewHolder that forwards click/long-click callbacks to the listener.
     *
     * @return The [com.brinotec.brinotec.framework.design.ScaleTouchAnimator.Builder] for further configuration.
     */
    protected fun createScaleTouchAnimatorBuilder(viewHolder: VH): ScaleTouchAnimator.Builder {
        return ScaleTouchAnimator.Builder()
            .setClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or waits
                // for a layout pass, and getItem would fail on that index, so such clicks are
                // dropped.
                viewHolder.takeIf { it.bindingAdapterPosition != RecyclerView.NO_POSITION }?.let {
                    listener.onItemClicked(getItem(it.bindingAdapterPosition), selectionHelper.isSelectMode)
                }
            }
            .setLongClickListener {
                viewHolder.takeIf { it.bindingAdapterPosition != RecyclerView.NO_POSITION }?.let {
                    listener.onItemLongClicked(getItem(it.bindingAdapterPosition))
                }
                true
            }
            .onView(viewHolder.itemView)
    }

    /**
     * An empty payload list means a full bind. A list holding the selection payload redraws only
     * the selection and status visuals, with an animated alpha, so a preview fades between 1 and
     * 0.5 over 200 ms when it is toggled.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        payloads: List<Any>
    ) {
        when {
            payloads.isEmpty() -> onBindViewHolder(holder, position)
            payloads.contains(SelectionHelper.SELECTION_PAYLOAD) -> {
                val item = getItem(position)
                bindSelectionAndSyncStatus(holder, item, true)
            }
        }
    }

    /**
     * Binds the selection state and current processing status visuals to the view holder.
     *
     * @param animate Specifies whether to animate opacity changes.
     */
    protected open fun bindSelectionAndSyncStatus(holder: VH, item: T, animate: Boolean) {
        // Select mode hides all sync indicators. The checkbox state comes from a contains check on
        // selectedItems, so it depends on how T defines equality.
        if (selectionHelper.isSelectMode) {
            holder.checkbox.visibility = View.VISIBLE
            val isSelected = item in selectionHelper.selectedItems
            holder.checkbox.isChecked = isSelected
            holder.setPreviewImageAlpha(if (isSelected) SELECTED_IMAGE_ALPHA else UNSELECTED_IMAGE_ALPHA, animate)
            holder.syncContainer.visibility = View.GONE
            holder.iconSync.visibility = View.GONE
            holder.iconSync.setImageDrawable(null)
            holder.progressBar.setLoading(false)
        } else {
            holder.checkbox.visibility = View.GONE
            holder.checkbox.isChecked = false
            holder.setPreviewImageAlpha(UNSELECTED_IMAGE_ALPHA, animate)

            // UNUPLOADED and FAILED show a static icon. RENDERING and UPLOADING show the spinning
            // progress bar and no icon. Any other status hides the sync container.
            when (item.processStatus) {
                MediaItem.ProcessStatus.UNUPLOADED -> {
                    holder.syncContainer.visibility = View.VISIBLE
                    holder.iconSync.visibility = View.VISIBLE
                    holder.iconSync.setImageResource(R.drawable.ic_unuploaded)
                    holder.progressBar.setLoading(false)
                }
                MediaItem.ProcessStatus.FAILED -> {
                    holder.syncContainer.visibility = View.VISIBLE
                    holder.iconSync.visibility = View.VISIBLE
                    holder.iconSync.setImageResource(R.drawable.ic_error)
                    holder.progressBar.setLoading(false)
                }
                MediaItem.ProcessStatus.RENDERING,
                MediaItem.ProcessStatus.UPLOADING -> {
                    holder.syncContainer.visibility = View.VISIBLE
                    holder.iconSync.visibility = View.GONE
                    holder.iconSync.setImageDrawable(null)
                    holder.progressBar.setLoading(true)
                }

                else -> {
                    holder.syncContainer.visibility = View.GONE
                    holder.iconSync.visibility = View.GONE
                    holder.iconSync.setImageDrawable(null)

                    holder.progressBar.setLoading(false)
                }
            }
        }
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        // Clearing the holder's Glide request stops a load that is still running from putting an
        // older item's image into a reused preview.
        holder.glide.clear(holder.previewImage)
    }

    interface Listener<T : MediaItem> {
        fun onItemClicked(item: T, isSelectMode: Boolean)
        fun onItemLongClicked(item: T)
    }

    abstract class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Each holder gets a RequestManager bound to its own item view, and onViewRecycled uses it
         * to clear the preview.
         */
        val glide: RequestManager = Glide.with(itemView)

        abstract val previewImage: ImageView
        abstract val checkbox: NodalSelectBox
        abstract val syncContainer: View
        abstract val iconSync: ImageView
        abstract val progressBar: NodesProgressBar

        /**
         * With animate set to false, any running alpha animation is cancelled first, so a fade
         * already in progress cannot overwrite the value set directly.
         */
        fun setPreviewImageAlpha(alpha: Float, animate: Boolean) {
            when {
                animate -> previewImage.animate()
                    .alpha(alpha)
                    .setDuration(200L)
                    .setInterpolator(LinearInterpolator())
                else -> previewImage.run {
                    animate().cancel()
                    this.alpha = alpha
                }
            }
        }
    }

}
