/*
 * Binds one sequence entry to a clip row in the editor's list. It shows the name, duration,
 * description, audio state and preview image. It also forwards drag, edit and audio-toggle touches
 * to the callbacks it was built with. During a swipe, the caller feeds offsets to
 * swipeMainContent, which slides the row and fades in the delete button. animateReturnContent
 * slides them back. Each bind call clears any leftover swipe offset first, so a recycled row
 * starts flat.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemVideoEditorClipBinding
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.framework.glide.middleFrame
import com.brinotec.nodes.motion.enableScaleOnTouch
import kotlin.math.abs
import kotlin.time.Duration

class SequenceViewHolder(
    private val binding: ListItemVideoEditorClipBinding,
    private val onStartDrag: (SequenceViewHolder) -> Unit,
    private val onEditSequence: (SequenceViewHolder) -> Unit,
    private val onAudioToggle: (SequenceViewHolder) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set once, on the first swipe, to a third of containerMain's width; zero means it has not
     * been measured yet. It is never reset, including across rebinds.
     */
    private var swipeDistance = 0

    init {
        binding.toggleAudio.isVisible = true
        binding.buttonMove.setDragListener()
        binding.containerMain.setDragListener()

        binding.containerMain.enableScaleOnTouch()
        binding.containerMain.setOnClickListener { onEditSequence(this) }

        binding.toggleAudio.enableScaleOnTouch()
        binding.toggleAudio.setOnClickListener { onAudioToggle(this) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun View.setDragListener() {
        // Returns true, so every touch on these views is consumed here; a drag is started only on
        // ACTION_DOWN.
        setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDrag(this@SequenceViewHolder)
            }
            true
        }
    }

    fun bind(item: SequenceListItem) {
        // Rows are recycled, so a row that was swiped for an earlier item would otherwise keep its
        // offset and the visible delete button.
        resetSwipeAnimations()
        val sequence = item.sequence
        val thumbnail = item.thumbnail
        binding.textVideoClipLabel.text = sequence.name
        binding.textDuration.text = sequence.duration.toPrettyString()
        // Zero or negative durations hide the label instead of showing an empty time.
        binding.textDuration.isVisible = sequence.duration > Duration.ZERO

        (sequence as? VideoSequence)?.description.let {
            // For non-video sequences the description is null, so the text is cleared and the view
            // hidden; an empty string also hides it.
            binding.textVideoClipDescription.text = it
            binding.textVideoClipDescription.isVisible = !it.isNullOrEmpty()
        }

        val videoSequence = sequence as? VideoSequence
        // The audio icon appears only for video sequences with audio. It is checked and fully
        // opaque when keepAudio is true, and half transparent otherwise.
        if (videoSequence?.hasAudio == true) {
            binding.imageAudio.isVisible = true
            binding.imageAudio.isChecked = videoSequence?.keepAudio == true
            binding.imageAudio.alpha = if (videoSequence?.keepAudio == true) {
                1f
            } else {
                0.5f
            }
        } else {
            binding.imageAudio.isVisible = false
            binding.imageAudio.isChecked = false
            binding.imageAudio.alpha = 0.5f
        }

        // A video sequence with no thumbnail file shows the missing-video placeholder instead.
        binding.containerMissingVideo.root.isVisible =
            sequence is VideoSequence && thumbnail == null
        binding.iconTemplate.isVisible = sequence is TemplateSequence
        binding.buttonEdit.isVisible = sequence !is TemplateSequence

        binding.previewImage.isVisible = thumbnail != null
        if (thumbnail != null) {
            Glide.with(binding.root)
                .load(thumbnail)
                .let {
                    // Video sequences pass their duration and trim start to middleFrame; an
                    // untrimmed clip uses zero as the start.
                    if (videoSequence != null) {
                        it.middleFrame(videoSequence.duration, videoSequence.trim?.start ?: Duration.ZERO)
                    } else {
                        it
                    }
                }.into(binding.previewImage)
        } else {
            // Clearing cancels any pending load and removes the image left over from this row's
            // previous item.
            Glide.with(binding.root).clear(binding.previewImage)
        }
    }

    /**
     * dx is the horizontal offset of the swipe. Example: with a width of 900 px, swipeDistance is
     * 300, so dx = -150 gives a delete alpha of 0.5 and moves the button 15 px left.
     */
    fun swipeMainContent(dx: Float) {
        if (swipeDistance == 0) {
            swipeDistance = (binding.containerMain.width / 3)
        }
        binding.containerMain.translationX = dx
        binding.buttonDelete.alpha = abs(dx) / swipeDistance
        // The button moves left in proportion to its alpha, reaching 30 px at alpha 1.
        binding.buttonDelete.translationX = binding.buttonDelete.alpha * 30f * -1
    }

    /**
     * ViewPropertyAnimator starts on its own, so no start call is needed; both views animate over
     * the same duration.
     */
    fun animateReturnContent() {
        binding.containerMain.animate()
            .translationX(0f)
            .setDuration(ANIMATION_DURATION_MILLIS)
            .setInterpolator(DecelerateInterpolator())

        binding.buttonDelete.animate()
            .alpha(0f)
            .setDuration(ANIMATION_DURATION_MILLIS)
            .setInterpolator(DecelerateInterpolator())
    }

    private fun resetSwipeAnimations() {
        binding.buttonDelete.alpha = 0f
        binding.containerMain.translationX = 0f
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 400L
    }
}
