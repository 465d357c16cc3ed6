/*
 * Lists search results as tour rows with a thumbnail, a name, a localized date and a sync icon.
 * Rows are diffed by tourId for identity and by equality for content. The caller assigns
 * downloadingTours whenever the set of downloads changes. Its setter sends a payload-only refresh
 * to every row, so only the sync icon and progress views are rebound, not the image or the text.
 * Row taps go to onTourClick, and taps on the sync icon or the progress area of Remote tours go to
 * onSyncIconClick.
 */
package com.brinotec.brinotec.features.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.search.R
import com.brinotec.brinotec.features.search.databinding.ListItemSearchResultTourBinding
import com.brinotec.brinotec.features.search.model.SearchTour
import com.brinotec.brinotec.framework.glide.loadMediaItem
import com.brinotec.nodes.motion.enableScaleOnTouch
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class SearchResultsAdapter(
    private val onTourClick: (SearchTour) -> Unit,
    private val onSyncIconClick: (SearchTour.Remote) -> Unit
) : ListAdapter<SearchTour, SearchResultsAdapter.TourVH>(object : DiffUtil.ItemCallback<SearchTour>() {
    /**
     * Matching only on tourId means a tour that turns from Remote into Local is treated as the
     * same row with changed contents, so it updates in place rather than being removed and
     * inserted.
     */
    override fun areItemsTheSame(oldItem: SearchTour, newItem: SearchTour) = oldItem.tourId == newItem.tourId

    override fun areContentsTheSame(oldItem: SearchTour, newItem: SearchTour) = oldItem == newItem
}) {

    // LONG style follows the default locale in effect when the adapter is built.
    private val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

    var downloadingTours: Set<TourId> = emptySet()
        set(value) {
            field = value
            // Every row is marked changed with the sync payload, even when the new set equals the
            // old one, so only bindSyncState runs on bound rows.
            notifyItemRangeChanged(0, itemCount, SYNC_STATE_PAYLOAD)
        }

    class TourVH(
        val binding: ListItemSearchResultTourBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val glide = Glide.with(binding.previewImage)
        /**
         * The layout's original background is kept here so it can be restored on idle Remote rows
         * after Local or downloading rows set it to null; a recycled holder would otherwise stay
         * without it.
         */
        private val syncIconClickableBackgroundDrawable = binding.tourSyncIcon.background

        fun bindSyncState(tour: SearchTour, isDownloading: Boolean) {
            val icon = binding.tourSyncIcon
            val container = binding.progressBarContainer
            val progress = binding.progressBar

            // Local shows a non-clickable check. Remote shows either a stop icon with visible
            // progress while downloading, or a clickable download icon when idle.
            when (tour) {
                is SearchTour.Local -> {
                    icon.isClickable = false
                    icon.background = null
                    icon.setImageResource(R.drawable.ic_nodes_circle_check_green)
                    container.isVisible = false
                    progress.setLoading(false)
                }
                is SearchTour.Remote -> {
                    if (isDownloading) {
                        icon.isClickable = false
                        icon.background = null
                        icon.setImageResource(R.drawable.ic_nodes_stop_12)
                        container.isVisible = true
                        progress.setLoading(true)
                    } else {
                        icon.isClickable = true
                        icon.background = syncIconClickableBackgroundDrawable
                        icon.setImageResource(R.drawable.ic_nodes_download_outline)
                        container.isVisible = false
                        progress.setLoading(false)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourVH {
        val binding = ListItemSearchResultTourBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listeners are attached once per holder and read bindingAdapterPosition at click
        // time, so they still point at the right item after the list shifts.
        return TourVH(binding).apply {
            binding.root.enableScaleOnTouch()

            binding.root.setOnClickListener {
                val position = bindingAdapterPosition

                // The position is NO_POSITION while the row is being removed or layout is pending,
                // so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                onTourClick(getItem(position))
            }

            val syncIconClickListener = View.OnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@OnClickListener

                // Local tours are ignored here, so only Remote tours reach onSyncIconClick.
                val model = getItem(position) as? SearchTour.Remote ?: return@OnClickListener
                onSyncIconClick(model)
            }

            binding.tourSyncIcon.setOnClickListener(syncIconClickListener)
            // The progress container shares the listener, so a tap on the spinner behaves like a
            // tap on the icon.
            binding.progressBarContainer.setOnClickListener(syncIconClickListener)
        }
    }

    override fun onBindViewHolder(holder: TourVH, position: Int) {
        val tour = getItem(position)

        // Local tours load their stored media preview, while Remote tours load the thumbnail from
        // the remote tour.
        val thumbnailRequest = when (tour) {
            is SearchTour.Local -> holder.glide.loadMediaItem(tour.mediaItemPreview)
            is SearchTour.Remote -> holder.glide.load(tour.tour.thumbnail)
        }

        thumbnailRequest
            .placeholder(com.brinotec.nodes.R.drawable.ic_empty_photo_land)
            .error(com.brinotec.nodes.R.drawable.ic_empty_photo_land)
            .into(holder.binding.previewImage)

        holder.binding.apply {
            tourName.text = tour.name
            // A null date gives null text, so the field shows nothing. A non-null Instant is
            // shifted into the device time zone before it is formatted.
            tourDate.text = tour.date?.let {
                val date = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                formatter.format(date)
            }
        }

        holder.bindSyncState(tour, downloadingTours.contains(tour.tourId))
    }

    override fun onBindViewHolder(holder: TourVH, position: Int, payloads: List<Any>) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads.contains(SYNC_STATE_PAYLOAD)) {
            val tour = getItem(position)
            holder.bindSyncState(tour, downloadingTours.contains(tour.tourId))
        }
    }

    override fun onViewRecycled(holder: TourVH) {
        // Clearing cancels a pending load, so a late result cannot land in a view that now shows
        // another tour.
        holder.glide.clear(holder.binding.previewImage)
        holder.binding.previewImage.setImageDrawable(null)
    }

    companion object {
        // Partial-update payload that only refreshes the sync icon and progress state
        private val SYNC_STATE_PAYLOAD = Any()
    }
}
