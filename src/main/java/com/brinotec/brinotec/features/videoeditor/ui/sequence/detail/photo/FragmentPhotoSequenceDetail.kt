/*
 * Shows and edits the details of one photo sequence, chosen by the sequenceId navigation argument.
 * Two view models are built for that sequence through assisted-injection factories. One holds the
 * description, the effect and the loading flag; the other drives the duration accordion.
 * onScaffoldViewCreated binds the layout, wires the inputs and re-renders on every emitted
 * uiState. Edits made in the description flyup or the effect dialog are sent to the view model.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentPhotoSequenceDetailBinding
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.BaseFragmentSequenceDetail
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.disableInput
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.setupDurationSelectionAccordion
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.DialogPhotoEffectSelection
import com.brinotec.nodes.flyup.showTextAreaFlyup
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import com.brinotec.brinotec.core.R as nodesCoreR

@AndroidEntryPoint
class FragmentPhotoSequenceDetail :
    Hilt_FragmentPhotoSequenceDetail(R.layout.fragment_photo_sequence_detail) {

    private val args by navArgs<FragmentPhotoSequenceDetailArgs>()
    /**
     * Each factory receives args.sequenceId through withCreationCallback, so the view model is
     * created for the sequence this fragment was opened with.
     */
    private val viewModel by viewModels<PhotoSequenceDetailViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PhotoSequenceDetailViewModel.Factory> { factory ->
                factory.create(args.sequenceId)
            }
        }
    )

    private val sequenceDurationViewModel by viewModels<SequenceDurationViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SequenceDurationViewModel.Factory> { factory ->
                factory.create(args.sequenceId)
            }
        }
    )

    /**
     * Reads the latest state at call time, so the flyup and the dialog open with whatever was last
     * emitted rather than a value captured earlier.
     */
    private val uiState: PhotoSequenceDetailUiState
        get() = viewModel.uiState.value

    override fun onScaffoldViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ): SequenceDetailScaffold {
        val binding = FragmentPhotoSequenceDetailBinding.bind(view)

        binding.scaffold.setButtonPlayVisible(false)
        setupDescriptionInput(binding)

        setupDurationSelectionAccordion(
            viewModel = sequenceDurationViewModel,
            accordion = binding.accordionDuration
        )

        // Each emission overwrites the description text, the effect label and the loading
        // indicator.
        viewLifecycleOwner.collect(viewModel.uiState) {
            updateUi(binding, it)
        }

        binding.accordionEffects.setOnClickListener {
            requestEffectSelection(binding)
        }

        return binding.scaffold
    }

    private fun updateUi(
        binding: FragmentPhotoSequenceDetailBinding,
        uiState: PhotoSequenceDetailUiState
    ) {
        with(binding) {
            // Typing into this field is disabled, so its text comes only from uiState and changes
            // after the view model emits a new state.
            inputDescription.editText.setText(uiState.description)
            setPhotoEffectDescription(binding, uiState.effect)

            scaffold.setLoading(uiState.isLoading)
        }
    }

    private fun setupDescriptionInput(binding: FragmentPhotoSequenceDetailBinding) {
        with(binding) {
            inputDescription.apply {
                // Matches the flyup's limit further down, so text saved from the flyup fits the
                // limit shown here.
                maxCharacterCount = 40
                // Keyboard input is blocked, and the click listener below opens the flyup, which
                // is the only way to edit the text.
                editText.disableInput()
                editText.setOnClickListener { view ->
                    showInputFlyup(view.context)
                }
            }
        }
    }

    private fun showInputFlyup(context: Context) {
        context.showTextAreaFlyup {
            setTitle(nodesCoreR.string.video_editor_layout_description)
            setPrimaryButton(nodesCoreR.string.video_editor_save_short) {
                // Only the saved flyup text reaches the view model; the field shows it once
                // uiState emits again.
                viewModel.setDescription(inputText)
            }
            textArea.maxCharacterCount = 40
            editText.setText(uiState.description)
            textArea.setHint(nodesCoreR.string.video_editor_edit_description_hint)
        }
    }

    private fun requestEffectSelection(binding: FragmentPhotoSequenceDetailBinding) {
        // The dialog starts on the current effect. A pick is sent to the view model and also
        // written to the accordion at once, so the label shows the choice without waiting for the
        // next state.
        DialogPhotoEffectSelection(
            context = requireActivity(),
            initialSelectedEffect = uiState.effect,
            onEffectPicked = { effect ->
                viewModel.setEffect(effect)
                setPhotoEffectDescription(binding, effect)
            }
        ).show()
    }

    private fun setPhotoEffectDescription(
        binding: FragmentPhotoSequenceDetailBinding,
        photoEffect: PhotoEffect?
    ) = with(binding) {
        accordionEffects.description = photoEffect
            .toLocalizedString()
    }

    /**
     * Null means no effect is chosen. Because the when is used as a value, it must cover every
     * case, so a new PhotoEffect value needs its own string here. requireContext means this may
     * only run while the fragment is attached.
     */
    private fun PhotoEffect?.toLocalizedString(): String {
        val context = requireContext()
        val resId = when (this) {
            null -> nodesCoreR.string.video_editor_no_effects
            PhotoEffect.ZOOM_IN -> nodesCoreR.string.video_editor_effect_zoom_in
            PhotoEffect.ZOOM_OUT -> nodesCoreR.string.video_editor_effect_zoom_out
        }
        return context.getString(resId)
    }
}
