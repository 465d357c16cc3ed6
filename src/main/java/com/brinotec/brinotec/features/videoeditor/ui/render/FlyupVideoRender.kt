/*
 * Shows the progress of a video render in a non-draggable flyup dialog and lets the user cancel
 * it. When the view is created, the progress circle starts in indeterminate mode and the action
 * button is wired to dismiss the flyup and cancel the render. The view model's render status is
 * collected for as long as the view lifecycle lasts, and each status goes to handleRenderStatus.
 * That method updates the percentage, shows an error alert on failure, or, on completion, finishes
 * the activity and navigates to the project. Cancelling the dialog also cancels the render.
 */
package com.brinotec.brinotec.features.videoeditor.ui.render

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator
import com.brinotec.brinotec.core.framework.coroutines.launchAndRepeatOnLifecycle
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupVideoRenderBinding
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.features.videoeditor.render.project.VideoRenderUseCase
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel
import com.brinotec.brinotec.features.videoeditor.ui.videoProjectViewModels
import com.brinotec.nodes.flyup.NodesFlyup
import com.brinotec.nodes.flyup.showAlertFlyup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.brinotec.brinotec.core.R as CoreR

@AndroidEntryPoint
internal class FlyupVideoRender : Hilt_FlyupVideoRender(R.layout.flyup_video_render) {

    @Inject
    lateinit var videoEditorNavigator: VideoEditorNavigator

    private val videoProjectViewModel: VideoProjectViewModel by videoProjectViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FlyupVideoRenderBinding.bind(view)
        // Indeterminate until a status with positive progress arrives; updateProgress also falls
        // back to this state.
        binding.progressCircleCut.setLoading(true)
        binding.buttonAction.setOnClickListener {
            closeFlyup()
            videoProjectViewModel.cancelRender()
        }

        // Collection is scoped to viewLifecycleOwner, so the binding is not touched after the view
        // is gone.
        viewLifecycleOwner.launchAndRepeatOnLifecycle {
            videoProjectViewModel.renderStatus.collect {
                handleRenderStatus(binding, it)
            }
        }
    }

    /**
     * Runs only when the dialog is cancelled, such as by back press or an outside tap. It does not
     * run on the dismiss() calls in closeFlyup, so those paths cancel the render themselves where
     * needed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        videoProjectViewModel.cancelRender()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the superclass dialog to be a NodesFlyup and throws ClassCastException
        // otherwise.
        return (super.onCreateDialog(savedInstanceState) as NodesFlyup).apply {
            behavior.isDraggable = false
        }
    }

    internal fun handleRenderStatus(
        binding: FlyupVideoRenderBinding,
        status: VideoRenderUseCase.Status?,
    ) {
        // A null status, and any status not matched below, leaves the UI unchanged.
        when (status) {
            is VideoRenderUseCase.Started -> {
                updateProgress(binding, status.progress)
            }

            VideoRenderUseCase.Failed -> {
                closeFlyup()
                requireContext().showAlertFlyup {
                    setTitle(CoreR.string.unknown_error_generic)
                    setPrimaryButton(android.R.string.ok)
                }
            }

            is VideoRenderUseCase.Completed -> {
                closeFlyup()
                // Finishes the host activity before starting the project view, passing the view
                // model's tour and project ids.
                requireActivity().finish()
                videoEditorNavigator.viewVideoProject(
                    videoProjectViewModel.tourId,
                    videoProjectViewModel.currentVideoProject.videoProjectId,
                    true
                )
            }

            else -> {
                // no-op
            }
        }
    }

    private fun closeFlyup() {
        dismiss()
    }

    /**
     * Progress is a fraction scaled to a whole percent and truncated: 0.456 becomes 45.6, which
     * becomes 45.
     */
    private fun getPercent(progress: RenderProgress) = (progress.progress * 100.0).toInt()

    private fun updateProgress(
        binding: FlyupVideoRenderBinding,
        progress: RenderProgress,
    ) {
        // Zero or negative progress clears both texts and reverts to indeterminate loading. A null
        // remainingTime leaves the duration text empty.
        if (progress.progress > 0) {
            binding.textProgress.text = "${getPercent(progress)} %"
            binding.textProgressDuration.text = progress.remainingTime?.toPrettyString()
            binding.progressCircleCut.setLoading(
                getPercent(progress),
                100,
            )
        } else {
            binding.textProgress.text = null
            binding.textProgressDuration.text = null
            binding.progressCircleCut.setLoading(true)
        }
    }

}
