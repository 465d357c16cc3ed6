/*
 * Shows synchronization progress by collecting the view model's state flow and redrawing itself
 * for each emitted state. DialogSynchroStateCollector turns each result into a call to one of the
 * setup methods: initial, downloading, completed or error. The isDownloading flag is shared
 * between these methods. It makes the downloading setup run once per download and tells the
 * completed state whether to animate the tick. Swipe dismissal is turned off while a download runs
 * and turned back on when it completes or fails.
 */
package com.brinotec.brinotec.dialogs

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.databinding.DialogSyncBinding
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.viewmodels.SynchroViewModel
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DialogSynchro @AssistedInject constructor(
    @Assisted private val viewModel: SynchroViewModel,
    activity: ComponentActivity,
) : DesignDialog(activity) {

    /**
     * The layout is inflated against contentContainer but not attached to it. setCardContent
     * attaches it later in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogSyncBinding.inflate(layoutInflater, contentContainer, false)
    }

    private var isDownloading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.placeholderImage.imageAssetsFolder = "raw"

        setCardContent(binding.root)

        // In landscape the animation container is removed from layout, not just hidden, so it
        // takes no space.
        updateSyncAnimationVisibility()
        setDismissOnButtonClick(false)

        binding.buttonAction.enableScaleOnTouch()
        binding.buttonSecondaryAction.enableScaleOnTouch()

        // The flow is collected again whenever the lifecycle becomes active, so the current state
        // is redrawn after a restart.
        launchAndRepeatOnLifecycle {
            viewModel.uiState.collect(DialogSynchroStateCollector(this@DialogSynchro))
        }
    }

    private fun updateSyncAnimationVisibility() {
        if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            binding.containerSyncAnimation.visibility = View.GONE
        }
    }

    internal fun setupInitialState() {
        binding.buttonAction.setOnClickListener { startDownload() }
        binding.buttonSecondaryAction.setOnClickListener { cancel() }
    }

    internal fun setupDownloadingState(progressPercent: Int) {
        // Loading is emitted repeatedly with new percentages. This block switches the buttons,
        // animation and swipe dismissal only on the first one, and later emissions only update the
        // progress.
        if (!isDownloading) {
            isDownloading = true
            binding.placeholderImage.repeatCount = LottieDrawable.INFINITE
            binding.placeholderImage.playAnimation()
            binding.buttonAction.setText(R.string.StopSynchro)
            binding.buttonAction.setOnClickListener { stopDownload() }
            binding.buttonSecondaryAction.isInvisible = true
            binding.progressCircleCut.isVisible = true
            activateSwipeDismiss(false)
        }

        // -1 means the progress is not known yet
        if (progressPercent == -1) {
            binding.placeholderText.setText(CoreR.string.CollectingData)
            binding.progressCircleCut.setLoading(true)
            binding.placeholderSubtitle.text = null
        } else {
            binding.placeholderText.setText(CoreR.string.Synchronizing)
            binding.progressCircleCut.setLoading(progressPercent, 100)
            binding.placeholderSubtitle.text = "$progressPercent%"
        }
    }

    internal fun setupSyncCompletedState() {
        // The flag is captured before it is reset. Resetting it means a later Loading state sets
        // up the downloading UI again.
        val wasDownloading = isDownloading
        isDownloading = false

        binding.placeholderImage.setAnimation(R.raw.animation_tick)
        binding.placeholderImage.repeatCount = 0

        // The tick animates only when this dialog watched the download. Otherwise it jumps
        // straight to the final frame, for example when the state is already completed as
        // collection begins.
        if (wasDownloading) {
            binding.placeholderImage.playAnimation()
        } else {
            binding.placeholderImage.progress = 1f
        }

        binding.placeholderText.setText(CoreR.string.EndSynchro)
        binding.placeholderSubtitle.text = null

        binding.buttonAction.setText(R.string.OK)
        binding.buttonAction.setOnClickListener { cancel() }
        binding.progressCircleCut.isInvisible = true

        activateSwipeDismiss(true)
    }

    internal fun setupErrorState(errorMessage: CharSequence) {
        isDownloading = false
        binding.placeholderImage.pauseAnimation()
        binding.placeholderText.text = errorMessage
        binding.placeholderSubtitle.text = null
        // Only the secondary button remains, and it now closes the dialog.
        binding.buttonAction.isInvisible = true

        binding.buttonSecondaryAction.setOnClickListener { cancel() }
        binding.buttonSecondaryAction.isVisible = true
        activateSwipeDismiss(true)
    }

    private fun startDownload() {
        viewModel.startDownload()
    }

    /**
     * Stopping only closes the dialog. No stop request is sent to the view model here.
     */
    private fun stopDownload() {
        dismiss()
    }

    @AssistedFactory
    interface Factory {
        fun create(synchroViewModel: SynchroViewModel): DialogSynchro
    }
}
