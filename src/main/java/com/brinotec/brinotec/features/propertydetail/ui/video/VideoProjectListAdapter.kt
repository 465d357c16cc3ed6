/*
 * Shows video editor project summaries as RecyclerView rows and diffs each new list by project id
 * and by equality. Each row shows the title, creation date, duration, clip count and thumbnail,
 * plus a generating badge with a percentage while rendering is incomplete. A tap forwards the
 * row's current item to the Listener.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummary
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.databinding.ListItemVideoProjectBinding
import com.brinotec.brinotec.framework.design.ScaleTouchAnimator
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class VideoProjectListAdapter(
    private val listener: Listener,
) : ListAdapter<VideoProjectSummary, VideoProjectListAdapter.VideoProjectVH>(
    asyncDifferConfig(object : DiffUtil.ItemCallback<VideoProjectSummary>() {
        override fun areItemsTheSame(oldItem: VideoProjectSummary, newItem: VideoProjectSummary): Boolean {
            // Identity is the project id, so a renamed or re-rendered project is treated as a
            // change to the same row rather than a removal and an insertion.
            return oldItem.videoProjectId == newItem.videoProjectId
        }

        override fun areContentsTheSame(
            oldItem: VideoProjectSummary,
            newItem: VideoProjectSummary,
        ): Boolean {
            // Any difference found by equals, such as a render progress step, rebinds the row.
            return oldItem == newItem
        }
    })
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoProjectVH {
        val binding = ListItemVideoProjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return VideoProjectVH(binding).apply {
            // The click listener is attached once per holder at creation, so it must look up the
            // item by position at click time rather than capture one.
            ScaleTouchAnimator.Builder()
                .setClickListener { _ ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        listener.onItemClicked(getItem(bindingAdapterPosition))
                    }
                }
                .onView(itemView)
                .build()
        }
    }

    override fun onBindViewHolder(holder: VideoProjectVH, position: Int) {
        holder.bind(getItem(position))
    }

    class VideoProjectVH(private val binding: ListItemVideoProjectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(videoProject: VideoProjectSummary) {
            val date = DateTimeFormatter
                .ofLocalizedDate(FormatStyle.LONG)
                .format(LocalDateTime.ofInstant(videoProject.createdAt, ZoneOffset.UTC))

            binding.apply {
                textProjectTitle.text = videoProject.name
                textProjectDate.text = date
                textDuration.text = videoProject.duration.toPrettyString()
                textClipCount.text = videoProject.sequencesCount.toString()
            }

            loadThumbnail(binding = binding, videoProject = videoProject)

            // renderProgress is treated as a fraction from 0 to 1, and toInt truncates, so 0.457
            // shows as 45 and 0.999 as 99.
            val pctProgress = (videoProject.renderProgress * 100).toInt()
            binding.textGenerating.text = binding.textGenerating.context
                .getString(R.string.video_editor_generating_progress, pctProgress)
            // Only a progress of exactly 1 or more hides the badge and stops the spinner; anything
            // below counts as still generating.
            val isGenerating = videoProject.renderProgress < 1f
            binding.badgeGenerating.isVisible = isGenerating
            binding.spinnerGenerating.setLoading(isGenerating)
        }

        private fun loadThumbnail(
            binding: ListItemVideoProjectBinding,
            videoProject: VideoProjectSummary,
        ): ViewTarget<ImageView, Drawable> = Glide.with(binding.root.context)
            .load(videoProject.file)
            .placeholder(R.drawable.bg_rounded_d10)
            .error(R.drawable.bg_rounded_d10)
            .into(binding.previewImage)

    }

    interface Listener {

        fun onItemClicked(item: VideoProjectSummary)

    }

}
