/*
 * Shows the detail screen for a text sequence. Both view models are built through Hilt factories
 * with the sequence id from the navigation arguments. The custom-text field is read-only on
 * screen: tapping it opens a text-area flyup, and saving there goes to the view model. The field
 * is then refilled from the view model's state, and a duration accordion is wired to its own view
 * model.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentTextSequenceDetailBinding
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.disableInput
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.setupDurationSelectionAccordion
import com.brinotec.nodes.flyup.showTextAreaFlyup
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import com.brinotec.brinotec.core.R as CoreR

@AndroidEntryPoint
class FragmentTextSequenceDetail : Hilt_FragmentTextSequenceDetail(R.layout.fragment_text_sequence_detail) {

    private val args: FragmentTextSequenceDetailArgs by navArgs()

    /**
     * Created lazily on first access through the assisted factory, so the navigation arguments
     * must be readable by then.
     */
    private val viewModel: TextSequenceDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TextSequenceDetailViewModel.Factory> {
                it.create(args.sequenceId)
            }
        }
    )

    /**
     * A separate view model for the duration, keyed by the same sequence id.
     */
    private val sequenceDurationViewModel: SequenceDurationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SequenceDurationViewModel.Factory> {
                it.create(args.sequenceId)
            }
        }
    )

    override fun onScaffoldViewCreated(view: View, savedInstanceState: Bundle?): SequenceDetailScaffold {
        val binding = FragmentTextSequenceDetailBinding.bind(view)

        binding.scaffold.setButtonPlayVisible(false)

        // Same 120-character limit as the flyup's text area, so both places allow the same length.
        binding.inputCustomText.maxCharacterCount = 120
        // Typing is blocked, so edits happen only through the flyup opened by the click below.
        binding.inputCustomText.editText.disableInput()
        binding.inputCustomText.editText.setOnClickListener {
            showInputFlyup(it.context)
        }
        // Collection is tied to the view lifecycle, and each emitted state overwrites the field's
        // text.
        viewLifecycleOwner.collect(viewModel.uiState) {
            binding.inputCustomText.editText.setText(it.customText)
        }

        setupDurationSelectionAccordion(sequenceDurationViewModel, binding.accordionDuration)

        return binding.scaffold
    }

    private fun showInputFlyup(context: Context) {
        context.showTextAreaFlyup {
            setTitle(CoreR.string.video_editor_custom_text)
            // Save passes the flyup's text to the view model; the field changes only if that shows
            // up in uiState.
            setPrimaryButton(CoreR.string.video_editor_save_short) {
                viewModel.setCustomText(inputText)
            }
            textArea.maxCharacterCount = 120
            // Prefills with the state value at the moment the flyup opens, not a live binding.
            editText.setText(viewModel.uiState.value.customText)
            textArea.setHint(CoreR.string.video_editor_custom_text_hint)
        }
    }
}
