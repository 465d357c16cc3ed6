/*
 * Shows one card for the global upload, or no card at all when hidden. The card shows a ready
 * state with a start button, a started state, and an uploading state with progress, a slow-speed
 * warning and the remaining time. The state lives in adapter fields: update() stores it and asks
 * for a rebind of position 0. onBindViewHolder resets the optional views and then sets them for
 * the current state. isVisible switches the item count between 1 and 0 and sends the matching
 * insert or remove. The Lottie illustration plays on each bind and pauses when the card is
 * detached or recycled.
 */
package com.brinotec.brinotec.adapters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.ListItemSyncCardBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.upload.UploadSpeed

/**
 *  Adapter to show the visual status (ready/uploading/progress) for global sync operations.
 */
class SingleSyncCardAdapter(
    private val syncCardActionListener: SyncCardActionListener
) : RecyclerView.Adapter<SingleSyncCardAdapter.SyncVH>() {

    companion object {
        /**
         * This adapter does not override the payload bind, so the payload does not change what
         * gets bound. It only marks the change as partial, which lets the default item animator
         * rebind the same holder in place.
         */
        private val UPDATE_PAYLOAD = Any()
    }

    /**
     * Readable from outside, but written only through update().
     */
    var progress: Int = 0
        private set
    var isVisible: Boolean = true
        set(value) {
            // The field is set before the notify call because getItemCount reads it. For example,
            // true to false changes the count from 1 to 0 and then reports the removal at 0.
            if (field != value) {
                field = value
                when {
                    value -> notifyItemInserted(0)
                    else -> notifyItemRemoved(0)
                }
            }
        }
    /**
     * These fields are the only input to onBindViewHolder. update() replaces all four together.
     */
    private var remainingTime: String? = null
    private var uploadSpeed: UploadSpeed? = null
    private var currentState: UploadState = UploadState.READY


    class SyncVH(val binding: ListItemSyncCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Updates the view state based on current upload state, progress, remaining time and speed.
     *
     * @param currentState UploadState of the global sync operation.
     * @param progress Progress value of the current upload.
     * @param remainingTime Remaining time text, or null.
     * @param uploadSpeed Current speed category of the upload, or null.
     */
    fun update(
        currentState: UploadState,
        progress: Int,
        remainingTime: String?,
        uploadSpeed: UploadSpeed?
    ) {
        this.currentState = currentState
        this.progress = progress
        this.uploadSpeed = uploadSpeed
        this.remainingTime = remainingTime
        /**
         * When the card is hidden, the count is 0, so there is no position 0 to notify. The stored
         * values are bound when the card is shown again.
         */
        if (isVisible) {
            notifyItemChanged(0, UPDATE_PAYLOAD)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncVH {
        return SyncVH(
            ListItemSyncCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // The listeners are set once, when the holder is created, because they forward
                // only to the adapter-level listener and need no position.
                buttonUpload.setOnClickScale { syncCardActionListener.onStartSync() }
                buttonCancelUpload.setOnClickListener { syncCardActionListener.onCancelSync() }
                imageUploadIllustration.setAnimation(R.raw.animation_syncing_tours)
                imageUploadIllustration.repeatMode = LottieDrawable.RESTART
                imageUploadIllustration.repeatCount = ValueAnimator.INFINITE
            }
        )
    }

    /**
     * Every optional view is reset first, so a reused holder drops views from an earlier state.
     * For example, the progress container shown while UPLOADING is hidden again for READY.
     */
    override fun onBindViewHolder(holder: SyncVH, position: Int) {
        holder.binding.containerProgress.visibility = View.GONE
        holder.binding.subtitleUploadNotification.visibility = View.GONE
        holder.binding.buttonUpload.visibility = View.INVISIBLE
        holder.binding.imageUploadIllustration.apply {
            playAnimation()
        }
        holder.binding.textUploadSpeed.visibility = View.GONE

        when (currentState) {
            UploadState.READY -> {
                holder.binding.titleUploadNotification.setText(com.brinotec.brinotec.core.R.string.upload_notification_title)
                holder.binding.buttonUpload.visibility = View.VISIBLE
                // Going back to READY drops the stored remaining time, so it is not shown again
                // until update() supplies a new one.
                remainingTime = null
            }

            UploadState.STARTED -> {
                holder.binding.titleUploadNotification.setText(com.brinotec.brinotec.core.R.string.uploading_notification_title)
            }

            UploadState.UPLOADING -> {
                holder.binding.containerProgress.visibility = View.VISIBLE
                holder.binding.titleUploadNotification.setText(
                    com.brinotec.brinotec.core.R.string.uploading_notification_title
                )
                holder.binding.progressUpload.setProgress(
                    progress,
                    true
                )
                // Only SLOW and EXTRA_SLOW show the warning. A null speed falls into the else
                // branch and keeps it hidden.
                when (uploadSpeed) {
                    UploadSpeed.SLOW, UploadSpeed.EXTRA_SLOW -> {
                        holder.binding.textUploadSpeed.visibility = View.VISIBLE
                    }

                    else -> {
                        holder.binding.textUploadSpeed.visibility = View.GONE
                    }
                }
                // With no remaining time, the subtitle stays hidden from the reset above.
                remainingTime?.let {
                    holder.binding.subtitleUploadNotification.apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (isVisible) 1 else 0
    }

    /**
     * The animation is paused here and in onViewRecycled, and it restarts on the next bind.
     */
    override fun onViewDetachedFromWindow(holder: SyncVH) {
        super.onViewDetachedFromWindow(holder)
        holder.binding.imageUploadIllustration.pauseAnimation()
    }

    override fun onViewRecycled(holder: SyncVH) {
        super.onViewRecycled(holder)
        holder.binding.imageUploadIllustration.pauseAnimation()
    }

    interface SyncCardActionListener {
        fun onStartSync()
        fun onCancelSync()
    }

    enum class UploadState {
        READY,
        STARTED,
        UPLOADING
    }
}
