/*
 * Renders one project preview card in a RecyclerView in one of three looks, chosen by the
 * ProjectThumbnailItem variant. bind picks a click action for the variant and hands visual setup
 * to bindTo. bindTo shows exactly one layout group and, only for a real thumbnail, fills the
 * duration and orientation texts and loads the preview image with Glide. Clicks are forwarded to
 * the two constructor callbacks.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.layout.SingleItemRecyclerViewAdapter
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemVideoEditorPreviewBinding
import com.brinotec.brinotec.framework.glide.middleFrame
import com.brinotec.nodes.motion.enableScaleOnTouch

class ProjectThumbnailAdapter(
    private val onSequenceCreationRequest: () -> Unit,
    private val onThumbnailClick: () -> Unit
) : SingleItemRecyclerViewAdapter<ProjectThumbnailItem, ListItemVideoEditorPreviewBinding>() {

    override fun inflate(parent: ViewGroup): ListItemVideoEditorPreviewBinding {
        return ListItemVideoEditorPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(binding: ListItemVideoEditorPreviewBinding, item: ProjectThumbnailItem) {
        // The when is exhaustive over the sealed item type. EmptyTemplate gets a null listener, so
        // the setOnClickListener call below removes any listener left from an earlier bind of the
        // same recycled view.
        val clickListener = when (item) {
            ProjectThumbnailItem.EmptyProject -> View.OnClickListener {
                onSequenceCreationRequest()
            }
            ProjectThumbnailItem.EmptyTemplate -> null
            is ProjectThumbnailItem.Thumbnail -> View.OnClickListener {
                onThumbnailClick()
            }
        }

        bindTo(binding, item)
        binding.root.setOnClickListener(clickListener)
    }

    private fun bindTo(binding: ListItemVideoEditorPreviewBinding, item: ProjectThumbnailItem) {
        binding.root.enableScaleOnTouch()
        // The three flags are mutually exclusive, so exactly one group is visible for any item.
        binding.groupEmpty.isVisible = item is ProjectThumbnailItem.EmptyProject
        binding.groupTemplate.isVisible = item is ProjectThumbnailItem.EmptyTemplate
        binding.groupPreview.isVisible = item is ProjectThumbnailItem.Thumbnail

        // Other variants leave the preview texts and image untouched, but their group is hidden.
        if (item is ProjectThumbnailItem.Thumbnail) {
            bindToThumbnail(binding, item)
        }
    }

    private fun bindToThumbnail(
        binding: ListItemVideoEditorPreviewBinding,
        item: ProjectThumbnailItem.Thumbnail
    ) {
        binding.textDuration.setText(item.duration.toPrettyString())
        // getTextResource returns a TextResource, which is resolved to a string against the view's
        // context.
        binding.textOrientation.setText(getTextResource(item.orientation)(binding.root.context))

        // Glide is scoped to the root view, and the duration and start position go to middleFrame
        // before the image lands in imagePreview.
        Glide.with(binding.root)
            .load(item.thumbnail)
            .middleFrame(item.duration, item.startPosition)
            .into(binding.imagePreview)
    }

    /**
     * This when is exhaustive, so a new orientation value will not compile until it is mapped to a
     * title here.
     */
    private fun getTextResource(orientation: VideoOrientation) = when (orientation) {
        VideoOrientation.LANDSCAPE -> {
            TextResource.fromStringId(R.string.video_editor_format_selection_landscape_title)
        }
        VideoOrientation.PORTRAIT -> {
            TextResource.fromStringId(R.string.video_editor_format_selection_portrait_title)
        }
    }
}
