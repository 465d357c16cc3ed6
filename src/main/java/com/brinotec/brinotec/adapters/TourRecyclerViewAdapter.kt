/*
 * Shows tours as rows in a RecyclerView, using one of two layouts chosen once per adapter
 * instance. The ListAdapter diffs lists of TourWithMetadata through ITEM_CALLBACK, so only changed
 * rows are rebound. onCreateViewHolder inflates the layout and wires click handlers that look up
 * the item at click time and pass it to the Listener. The full onBindViewHolder fills name, date,
 * media counts, score, status icons and the Glide preview image. Selection state lives in a
 * SelectionHelper: setSelectedItems writes to it, and the payload overload of onBindViewHolder
 * redraws only the checkbox and preview dimming when SELECTION_PAYLOAD arrives.
 */
package com.brinotec.brinotec.adapters

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.features.tour.computeAttractivenessScore
import com.brinotec.brinotec.core.features.tour.scoreToText
import com.brinotec.brinotec.database.dto.TourWithMetadata
import com.brinotec.brinotec.databinding.ListItemTourBinding
import com.brinotec.brinotec.databinding.ListItemTourMapBinding
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.design.NodalSelectBox
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.nodes.button.NodesScoreCard
import com.brinotec.nodes.progress.NodesProgressBar

/**
 * The viewType constructor argument is returned by getItemViewType for every position, so one
 * adapter instance never mixes the main and map layouts.
 */
class TourRecyclerViewAdapter(
    private val listener: Listener,
    private val viewType: Int = VIEW_TYPE_MAIN
) : ListAdapter<TourWithMetadata, TourRecyclerViewAdapter.TourVH>(asyncDifferConfig(ITEM_CALLBACK)) {

    companion object {
        const val VIEW_TYPE_MAIN = 0
        const val VIEW_TYPE_MAP = 1

        /**
         * Identity is decided by equality of the tour objects, and content equality compares only
         * what the row shows, so DiffUtil can skip rebinding rows whose displayed data is
         * unchanged.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<TourWithMetadata>() {

            override fun areItemsTheSame(
                oldItem: TourWithMetadata,
                newItem: TourWithMetadata
            ): Boolean {
                return oldItem.tour == newItem.tour
            }

            override fun areContentsTheSame(
                oldItem: TourWithMetadata,
                newItem: TourWithMetadata
            ): Boolean {
                val old = oldItem.tour
                val new = newItem.tour
                // Any field not listed here can change without the row being redrawn, so a field
                // newly shown in the row must also be compared here.
                return old.name == new.name
                        && old.timestamp == new.timestamp
                        && old.hasLocation == new.hasLocation
                        && old.isArchived == new.isArchived
                        && old.isTransferredOwnership == new.isTransferredOwnership
                        && oldItem.counts == newItem.counts
                        && oldItem.isTourContainsErrors == newItem.isTourContainsErrors
                        && oldItem.tourStatus == newItem.tourStatus
                        && oldItem.mediaItemPreview == newItem.mediaItemPreview
            }
        }
    }

    /**
     * Holds select mode and the selected items that bindSelection reads and setSelectedItems
     * writes; it receives this adapter.
     */
    private val selectionHelper = SelectionHelper<TourWithMetadata>(this)

    /**
     * Only onItemClicked must be implemented; the long-click and options callbacks default to
     * doing nothing.
     */
    interface Listener {
        fun onItemClicked(
            item: TourWithMetadata,
            isSelectMode: Boolean
        )

        fun onItemLongClicked(
            item: TourWithMetadata
        ) {
        }

        fun onOptionsRequested(
            item: TourWithMetadata
        ) {
        }
    }

    /**
     * Maps the main layout's binding onto the shared TourVH properties, so the bind code never
     * touches the binding type directly.
     */
    class MainTourVH(
        private val binding: ListItemTourBinding
    ) : TourVH(binding.root) {
        override val tourName: TextView
            get() = binding.tourName

        override val tourDate: TextView
            get() = binding.tourDate

        override val dropdownMenu: ImageView
            get() = binding.dropdownMenu

        override val previewImage: ImageView
            get() = binding.previewImage

        override val checkbox: NodalSelectBox
            get() = binding.checkbox

        override val loadingBar: NodesProgressBar
            get() = binding.loadingBar

        override val loadingText: TextView
            get() = binding.loadingText

        override val photoCountContainer: View
            get() = binding.photoCountContainer

        override val photoCountText: TextView
            get() = binding.photoCountText

        override val panoCountContainer: View
            get() = binding.panoCountContainer

        override val panoCountText: TextView
            get() = binding.panoCountText

        override val videoCountContainer: View
            get() = binding.videoCountContainer

        override val countContainer: View
            get() = binding.countContainer

        override val cubiCountContainer: View
            get() = binding.cubiCountContainer

        override val documentCountContainer: View
            get() = binding.documentCountContainer

        override val cubiCountText: TextView
            get() = binding.cubiCountText

        override val videoCountText: TextView
            get() = binding.videoCountText

        override val documentCountText: TextView
            get() = binding.documentCountText

        override val previewCard: View
            get() = binding.previewCard

        override val iconSync: ImageView
            get() = binding.iconSync

        override val iconLock: ImageView
            get() = binding.iconLock

        /**
         * The binding's view is named transferredOwnerContainer; it is exposed here under the
         * shared property name.
         */
        override val transferredOwnershipContainer: View
            get() = binding.transferredOwnerContainer

        override val nodesScoreCard: NodesScoreCard
            get() = binding.scoreCard
    }

    /**
     * Same mapping for the map layout, plus containerMissingLocation, which only map rows have and
     * onBindViewHolder reaches through a type check.
     */
    class MapTourVH(
        private val binding: ListItemTourMapBinding
    ) : TourVH(binding.root) {
        override val tourName: TextView
            get() = binding.tourName

        override val tourDate: TextView
            get() = binding.tourDate

        override val dropdownMenu: ImageView
            get() = binding.dropdownMenu

        override val previewImage: ImageView
            get() = binding.previewImage

        override val checkbox: NodalSelectBox
            get() = binding.checkbox

        override val loadingBar: NodesProgressBar
            get() = binding.loadingBar

        override val loadingText: TextView
            get() = binding.loadingText

        override val photoCountContainer: View
            get() = binding.photoCountContainer

        override val photoCountText: TextView
            get() = binding.photoCountText

        override val panoCountContainer: View
            get() = binding.panoCountContainer

        override val panoCountText: TextView
            get() = binding.panoCountText

        override val videoCountContainer: View
            get() = binding.videoCountContainer

        override val countContainer: View
            get() = binding.countContainer

        override val cubiCountContainer: View
            get() = binding.cubiCountContainer

        override val documentCountContainer: View
            get() = binding.documentCountContainer

        override val cubiCountText: TextView
            get() = binding.cubiCountText

        override val videoCountText: TextView
            get() = binding.videoCountText

        override val documentCountText: TextView
            get() = binding.documentCountText

        override val previewCard: View
            get() = binding.previewCard

        override val iconSync: ImageView
            get() = binding.iconSync

        override val iconLock: ImageView
            get() = binding.iconLock

        override val transferredOwnershipContainer: View
            get() = binding.transferredOwnerContainer

        override val nodesScoreCard: NodesScoreCard
            get() = binding.scoreCard

        val containerMissingLocation: View
            get() = binding.containerMissingLocation
    }

    /**
     * Sealed, so the when over holder types in onBindViewHolder covers exactly MainTourVH and
     * MapTourVH.
     */
    sealed class TourVH(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Glide request manager tied to this row's view; it loads the preview in onBindViewHolder
         * and clears it in onViewRecycled.
         */
        val glide: RequestManager = Glide.with(itemView)

        abstract val tourName: TextView
        abstract val tourDate: TextView
        abstract val previewImage: ImageView
        abstract val dropdownMenu: ImageView
        abstract val checkbox: NodalSelectBox
        abstract val loadingBar: NodesProgressBar
        abstract val loadingText: TextView
        abstract val photoCountContainer: View
        abstract val photoCountText: TextView
        abstract val previewCard: View
        abstract val iconSync: ImageView
        abstract val iconLock: ImageView
        abstract val transferredOwnershipContainer: View
        abstract val panoCountContainer: View
        abstract val panoCountText: TextView
        abstract val videoCountContainer: View
        abstract val videoCountText: TextView
        abstract val countContainer: View
        abstract val cubiCountContainer: View
        abstract val cubiCountText: TextView
        abstract val documentCountContainer: View
        abstract val documentCountText: TextView
        abstract val nodesScoreCard: NodesScoreCard

        /**
         * Checks only the bar, which is safe to use as the state because setLoadingVisible always
         * toggles bar and text together.
         */
        fun isLoadingVisible(): Boolean {
            return loadingBar.isVisible
        }

        fun setLoadingVisible(visible: Boolean) {
            loadingBar.isVisible = visible
            loadingText.isVisible = visible
        }

        fun setPreviewImageSelected(
            isSelected: Boolean, animate: Boolean
        ) {
            // A selected row's preview is drawn at half opacity; unselected rows are fully opaque.
            val alpha = if (isSelected) 0.5f else 1f
            if (animate) {
                // Fades to the target alpha over 200 ms at a constant rate; used for selection
                // changes delivered as payloads.
                previewImage.animate()
                    .alpha(alpha)
                    .setDuration(200)
                    .setInterpolator(LinearInterpolator())
            } else {
                // Cancelling first stops a fade started by an earlier animated bind from
                // overwriting the alpha set directly on the next line.
                previewImage.animate().cancel()
                previewImage.alpha = alpha
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TourVH {
        val inflater = LayoutInflater.from(parent.context)
        // Any value other than VIEW_TYPE_MAIN falls through to the map layout.
        val vh = when (viewType) {
            VIEW_TYPE_MAIN -> {
                val binding = ListItemTourBinding.inflate(inflater, parent, false)
                MainTourVH(binding)
            }

            else -> {
                val binding = ListItemTourMapBinding.inflate(inflater, parent, false)
                MapTourVH(binding)
            }
        }

        // Listeners are attached once per holder, so the position is read when the click happens;
        // NO_POSITION, for example when the row is being removed, is ignored.
        vh.dropdownMenu.setOnClickListener {
            val position = vh.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = getItem(position)
                listener.onOptionsRequested(item)
            }
        }

        // Click and long-click handling is attached to the preview card rather than the whole row,
        // with a scale target of 0.98.
        ScaleTouchAnimator.Builder()
            .setClickListener {
                val position = vh.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = currentList[position]
                    // The current select mode is passed so the listener can decide between
                    // toggling selection and opening the tour.
                    listener.onItemClicked(item, selectionHelper.isSelectMode)
                }
            }
            .setLongClickListener {
                val position = vh.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = currentList[position]
                    listener.onItemLongClicked(item)
                }
                // Returning true reports the long click as handled.
                true
            }
            .setScaleTo(0.98f)
            .onView(vh.previewCard)
            .build()

        return vh
    }

    override fun onBindViewHolder(holder: TourVH, position: Int) {
        val context = holder.previewImage.context
        // Clears any pending request on this recycled view first, so a slow load started for the
        // previous item cannot land on this one.
        Glide.with(context).clear(holder.previewImage)

        val item = getItem(position)
        val tour = item.tour
        val counts = item.counts

        // Attractiveness Score

        val nodalScore = counts.computeAttractivenessScore()
        // The score card is shown for every row, with the score computed from the media counts and
        // its matching text.
        holder.nodesScoreCard.apply {
            isVisible = true
            setScore(nodalScore, scoreToText(nodalScore))
        }

        when (holder) {
            is MainTourVH -> {
                val isLandscape = context.resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE

                // Position 0 always gets the edge spacing; position 1 gets it only in landscape.
                // Portrait positions 0, 1, 2 get spacing, 0, 0; landscape gets spacing, spacing,
                // 0.
                val topPadding = when (position) {
                    0 -> context.resources.getDimension(R.dimen.default_edge_spacing).toInt()
                    1 -> if (isLandscape) {
                        context.resources.getDimension(R.dimen.default_edge_spacing).toInt()
                    } else 0

                    else -> 0
                }

                // Only the top padding changes; it is set on every bind because a recycled view
                // keeps the padding from its last position.
                holder.itemView.apply {
                    setPadding(
                        paddingLeft, topPadding, paddingRight, paddingBottom
                    )
                }
            }

            is MapTourVH -> {
                // Map rows show the missing-location container whenever the tour has no location.
                holder.containerMissingLocation.isVisible = !tour.hasLocation
            }
        }

        // Loads the preview at half the target size, with the same empty-photo drawable used while
        // loading and on failure.
        holder.glide
            .loadMediaItem(item.mediaItemPreview)
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.ic_empty_photo_land)
            .error(R.drawable.ic_empty_photo_land)
            .into(holder.previewImage)

        holder.tourName.text = tour.name

        val tourDate = GlobalFunctions.fromYYYYMMddToTextDate(tour.timestamp)
        holder.tourDate.text = tourDate

        val photoCount = counts.photoCount
        val videoCount = counts.videoCount
        val panoCount = counts.panoCount
        val cubiCount = counts.cubiCount
        val docCount = counts.documentScanCount

        holder.photoCountText.text = photoCount.toString()
        holder.panoCountText.text = panoCount.toString()
        holder.videoCountText.text = videoCount.toString()
        holder.cubiCountText.text = cubiCount.toString()
        holder.documentCountText.text = docCount.toString()

        // Each count chip is shown only for a positive count, and the outer container only if at
        // least one is positive. Photo 3 with all others 0 shows just the photo chip and the
        // container.
        holder.photoCountContainer.isVisible = photoCount > 0
        holder.panoCountContainer.isVisible = panoCount > 0
        holder.videoCountContainer.isVisible = videoCount > 0
        holder.cubiCountContainer.isVisible = cubiCount > 0
        holder.documentCountContainer.isVisible = docCount > 0

        holder.countContainer.isVisible = photoCount > 0 || panoCount > 0 ||
                videoCount > 0 || cubiCount > 0 || docCount > 0

        // The process status decides the sync icon and whether the loading bar and text replace
        // the count chips.
        when (item.tourStatus) {
            MediaItem.ProcessStatus.UNUPLOADED -> {
                holder.iconSync.apply {
                    isVisible = true
                    setImageResource(R.drawable.ic_unuploaded)
                }
                holder.setLoadingVisible(false)
            }

            MediaItem.ProcessStatus.UPLOADING, MediaItem.ProcessStatus.RENDERING -> {
                holder.iconSync.apply {
                    isVisible = false
                    setImageDrawable(null)
                }

                // The document chip and the outer count container keep the visibility set above;
                // only these four chips are hidden while uploading or rendering.
                holder.photoCountContainer.isVisible = false
                holder.panoCountContainer.isVisible = false
                holder.cubiCountContainer.isVisible = false
                holder.videoCountContainer.isVisible = false

                holder.setLoadingVisible(true)
                holder.loadingBar.setLoading(true)

                // The text resource comes from the core module and distinguishes uploading from
                // rendering.
                holder.loadingText.setText(
                    if (item.tourStatus == MediaItem.ProcessStatus.UPLOADING) com.brinotec.brinotec.core.R.string.uploading
                    else com.brinotec.brinotec.core.R.string.rendering
                )
            }

            else -> {
                // For every other status, an error icon appears when the tour contains errors;
                // otherwise the sync icon is hidden and its drawable cleared.
                if (item.isTourContainsErrors) {
                    holder.iconSync.apply {
                        isVisible = true
                        setImageResource(R.drawable.ic_error)
                    }
                } else {
                    holder.iconSync.apply {
                        isVisible = false
                        setImageDrawable(null)
                    }
                }
                holder.setLoadingVisible(false)
            }
        }

        // Full binds set selection without animation; only payload updates animate the preview
        // fade.
        bindSelection(holder, item, false)

        holder.iconLock.isVisible = tour.isArchived
        holder.transferredOwnershipContainer.isVisible = tour.isTransferredOwnership

        // This runs after the status branch on purpose: a tour with transferred ownership hides
        // the sync icon and counts whatever its status set.
        if (tour.isTransferredOwnership) {
            holder.iconSync.isVisible = false
            holder.countContainer.isVisible = false
        }

        // Archived or transferred tours get a translucent color filter over the preview; otherwise
        // the filter is cleared, since a recycled view may still carry one.
        if (tour.isArchived || tour.isTransferredOwnership) {
            val overlay = context.getColor(R.color.transparent_light)
            holder.previewImage.setColorFilter(overlay)
        } else {
            holder.previewImage.clearColorFilter()
        }
    }

    override fun onBindViewHolder(
        holder: TourVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; a non-empty list without SELECTION_PAYLOAD
        // changes nothing.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            if (payloads.contains(SelectionHelper.SELECTION_PAYLOAD)) {
                val item = getItem(position)
                bindSelection(holder, item, true)
            }
        }
    }

    /**
     * In select mode the checkbox is shown and checked when the item is in selectedItems, matched
     * by equality. Outside select mode it is hidden and unchecked, and the preview returns to full
     * opacity.
     */
    private fun bindSelection(
        holder: TourVH, tourWithMetadata: TourWithMetadata, animate: Boolean
    ) {
        if (selectionHelper.isSelectMode) {
            holder.checkbox.isVisible = true
            val isSelected = selectionHelper.selectedItems.contains(tourWithMetadata)
            holder.checkbox.isChecked = isSelected
            holder.setPreviewImageSelected(isSelected, animate)
        } else {
            holder.checkbox.isVisible = false
            holder.checkbox.isChecked = false
            holder.setPreviewImageSelected(false, animate)
        }
    }

    override fun onViewRecycled(holder: TourVH) {
        super.onViewRecycled(holder)
        // Stops any running load and releases the preview image once the row leaves the screen.
        holder.glide.clear(holder.previewImage)
    }

    /**
     * Select mode is on exactly when the collection is non-empty, so passing an empty collection
     * ends select mode; the mode is set before the items.
     */
    fun setSelectedItems(items: Collection<TourWithMetadata>) {
        selectionHelper.isSelectMode = items.isNotEmpty()
        selectionHelper.selectedItems = items
    }
}
