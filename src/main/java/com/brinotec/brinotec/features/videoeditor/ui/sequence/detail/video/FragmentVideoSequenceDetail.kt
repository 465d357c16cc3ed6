/*
 * Drives the detail editor for one video sequence, where the user trims the clip and sets reverse,
 * an effect, a description and whether to keep audio. onScaffoldViewCreated binds the views,
 * collects the view model's uiState to refresh every widget, and collects its events to show the
 * reverse warning. User input flows back to the view model through the accordions, dialogs, the
 * description flyup and the trimmer. While the trimmer is dragged, throttled positions go to
 * sequencePreviewViewModel, and the trim is committed when the drag stops. isVideoLoaded makes
 * sure the video is handed to the trimmer only once per view.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.coroutines.throttleLatest
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoSequenceDetailBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect
import com.brinotec.brinotec.features.videoeditor.ui.VideoEditorDialogs
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.disableInput
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.DialogVideoEffectSelection
import com.brinotec.brinotec.nodes.SingleChoiceAccordionAdapter
import com.brinotec.brinotec.nodes.SingleChoiceAccordionAdapter.Companion.defaultYesNo
import com.brinotec.nodes.flyup.showTextAreaFlyup
import com.brinotec.nodes.video.NodesVideoTrimmer
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentVideoSequenceDetail :
    Hilt_FragmentVideoSequenceDetail(com.brinotec.brinotec.features.videoeditor.R.layout.fragment_video_sequence_detail) {

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    private val args: FragmentVideoSequenceDetailArgs by navArgs()

    /**
     * The view model is built through its assisted Factory, with the sequenceId from the
     * navigation arguments passed in when it is created.
     */
    private val viewModel by viewModels<VideoSequenceDetailViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VideoSequenceDetailViewModel.Factory> {
                it.create(args.sequenceId)
            }
        }
    )
    /**
     * Returns a snapshot of the state at call time, so click and seek handlers read the latest
     * values rather than values captured when the view was set up.
     */
    private val uiState: VideoSequenceDetailUiState
        get() = viewModel.uiState.value

    /**
     * Set by updateUi on the first state that carries a video file.
     */
    private var isVideoLoaded = false

    override fun onScaffoldViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ): SequenceDetailScaffold {
        val nativeViews = FragmentVideoSequenceDetailBinding.bind(view)
        // Reset here because the fragment instance can outlive its view, and a recreated trimmer
        // needs the video set again.
        isVideoLoaded = false
        val reverseAccordionAdapter = nativeViews.accordionReverse.defaultYesNo(
            onItemSelected = { viewModel.setReversed(it) },
            initialSelectedItem = false,
        )

        nativeViews.scaffold.setButtonPlayVisible(false)

        // Effects and reverse are hidden only when remote rendering is on and remote video effects
        // are off; with both flags off or both on, they are shown.
        val showEffects = !featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING) || featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_VIDEO_EFFECTS)
        nativeViews.textOptions.isVisible = showEffects
        nativeViews.accordionEffects.isVisible = showEffects
        nativeViews.accordionReverse.isVisible = showEffects

        // Each state emission rewrites the description text, effect label, reverse choice, loading
        // state and trim handles.
        viewLifecycleOwner.collect(viewModel.uiState) {
            updateUi(nativeViews, reverseAccordionAdapter, it)
        }

        setListeners(nativeViews)
        setupDescriptionInput(nativeViews)

        viewLifecycleOwner.collect(viewModel.event) {
            handleEvent(reverseAccordionAdapter, it)
        }

        return nativeViews.scaffold
    }

    private fun handleEvent(
        reverseAccordionAdapter: SingleChoiceAccordionAdapter<Boolean>,
        event: VideoSequenceDetailEvent?,
    ) {
        // Only SHOW_REVERSE_WARNING is handled, and null or any other event is ignored. The event
        // is consumed only inside the dialog callback, which also switches reverse back to No.
        when (event) {
            VideoSequenceDetailEvent.SHOW_REVERSE_WARNING -> {
                VideoEditorDialogs.warnVideoIsTooLongForReverse(requireActivity()) {
                    viewModel.consumeEvent()
                    reverseAccordionAdapter.selectItem(false)
                }
            }
            else -> Unit
        }
    }

    private fun updateUi(
        nativeViews: FragmentVideoSequenceDetailBinding,
        reverseAccordionAdapter: SingleChoiceAccordionAdapter<Boolean>,
        uiState: VideoSequenceDetailUiState,
    ) {
        // A null file skips loading, and once loaded the video is not reset on later emissions.
        uiState.assetVideoFile?.let { file ->
            if (!isVideoLoaded) {
                isVideoLoaded = true
                nativeViews.trimmer.setVideo(Uri.fromFile(file))
            }
        }
        // The field takes no direct input, so overwriting it on each emission cannot discard
        // typing; edits arrive through the flyup.
        nativeViews.inputDescription.editText.setText(uiState.description)
        setVideoEffectDescription(nativeViews, uiState.effect)
        reverseAccordionAdapter.selectItem(uiState.isReversed)
        nativeViews.scaffold.setLoading(uiState.isLoading)

        // The range endpoints are passed to the trimmer as floats without further scaling.
        val trimRangeFractions = uiState.trimFractionRange
        nativeViews.trimmer.setTrimValues(
            start = trimRangeFractions.start.toFloat(),
            end = trimRangeFractions.endInclusive.toFloat(),
        )
    }

    private fun setListeners(nativeViews: FragmentVideoSequenceDetailBinding) {
        nativeViews.accordionEffects.setOnClickListener {
            requestEffectSelection(nativeViews)
        }

        nativeViews.trimmer.run {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // collectLatest cancels the handling of the previous seek event when a new one
                    // arrives.
                    seekEventsFlow.collectLatest { event ->
                        when (event) {
                            NodesVideoTrimmer.SeekEvent.START -> {
                                // The asset duration is scaled by the relative position, forwarded
                                // at most once per SEEK_THROTTLE_PERIOD. For example, 10 s × 0.25
                                // gives a seek to 2.5 s.
                                val originalDuration = uiState.assetDuration
                                sequencePreviewViewModel.startSeeking(
                                    seekPosition = seekValuesFlow.throttleLatest(SEEK_THROTTLE_PERIOD)
                                        .map { relativePosition ->
                                            originalDuration * relativePosition.toDouble()
                                        },
                                )
                            }

                            NodesVideoTrimmer.SeekEvent.STOP -> {
                                val originalDuration = uiState.assetDuration
                                // Index 0 is the start and index 1 the end. For example, with 0.1
                                // and 0.8 of a 20 s asset, the trim becomes 2 s to 16 s.
                                val startEnd = getStartEndValues()
                                val startTime = originalDuration * startEnd[0].toDouble()
                                val endTime = originalDuration * startEnd[1].toDouble()
                                viewModel.setTrim(startTime, endTime)
                                sequencePreviewViewModel.stopSeeking()
                            }
                        }
                    }
                } finally {
                    // Runs when the coroutine ends, including when the view lifecycle cancels it
                    // mid-drag, so the preview is not left seeking.
                    sequencePreviewViewModel.stopSeeking()
                }
            }
        }

        nativeViews.scaffold.enableKeepAudio { viewModel.toggleAudio() }
    }

    private fun setupDescriptionInput(nativeViews: FragmentVideoSequenceDetailBinding) {
        nativeViews.inputDescription.run {
            // Kept at 40 to match the flyup's own limit.
            maxCharacterCount = 40
            editText.disableInput()
            editText.setOnClickListener { view ->
                showInputFlyup(view.context)
            }
        }
    }

    private fun showInputFlyup(context: Context) {
        context.showTextAreaFlyup {
            setTitle(R.string.video_editor_layout_description)

            setPrimaryButton(R.string.video_editor_save_short) {
                // The value only reaches the screen through the next uiState emission.
                viewModel.setDescription(inputText)
            }

            // Prefilled from the current state, so the flyup opens with the saved description.
            textArea.maxCharacterCount = 40
            editText.setText(uiState.description)
            textArea.setHint(R.string.video_editor_edit_description_hint)
        }
    }

    private fun requestEffectSelection(nativeViews: FragmentVideoSequenceDetailBinding) {
        // The dialog starts with the current effect selected. On a choice, the label is updated
        // right away as well as in the view model, without waiting for the state to come back.
        val dialog =
            DialogVideoEffectSelection(requireActivity(), uiState.effect) { videoEffect ->
                viewModel.setEffect(videoEffect)
                setVideoEffectDescription(nativeViews, videoEffect)
            }
        dialog.show()
    }

    private fun setVideoEffectDescription(
        nativeViews: FragmentVideoSequenceDetailBinding,
        videoEffect: VideoEffect?,
    ) {
        nativeViews.accordionEffects.description = videoEffect.toLocalizedString()
    }

    /**
     * A null effect maps to the "no effects" text. The when covers every case, so a new
     * VideoEffect constant needs its own branch here.
     */
    private fun VideoEffect?.toLocalizedString(): String {
        val stringId = when (this) {
            VideoEffect.TIMELAPSE -> R.string.video_editor_effect_timelapse
            VideoEffect.SLOW_MOTION -> R.string.video_editor_effect_slowmotion
            VideoEffect.SPEED_RAMP -> R.string.video_editor_effect_speed_ramp
            null -> R.string.video_editor_no_effects
        }

        return requireContext().getString(stringId)
    }

    companion object {
        // Minimum interval between seek positions forwarded to the preview while dragging
        private val SEEK_THROTTLE_PERIOD: Duration = 300.toDuration(DurationUnit.MILLISECONDS)
    }
}
