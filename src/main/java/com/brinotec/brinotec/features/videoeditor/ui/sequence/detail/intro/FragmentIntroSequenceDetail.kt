/*
 * Shows the detail screen for an intro sequence. onScaffoldViewCreated binds the view, hides the
 * play button and makes the missing-logo banner follow each IntroSequenceDetailUiState emitted by
 * viewModel. A second view model, built for this sequence from the navigation argument sequenceId,
 * drives the duration accordion. The binding's scaffold is returned as the screen's
 * sequence-detail layout.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentIntroSequenceDetailBinding
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.setupDurationSelectionAccordion
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
internal class FragmentIntroSequenceDetail :
    Hilt_FragmentIntroSequenceDetail(R.layout.fragment_intro_sequence_detail) {

    private val args: FragmentIntroSequenceDetailArgs by navArgs()
    private val viewModel by viewModels<IntroSequenceDetailViewModel>()

    /**
     * Hilt's creation callback passes args.sequenceId to the assisted factory, so args is only
     * read when this view model is first accessed.
     */
    private val sequenceDurationViewModel by viewModels<SequenceDurationViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SequenceDurationViewModel.Factory> {
                it.create(args.sequenceId)
            }
        },
    )

    override fun onScaffoldViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ): SequenceDetailScaffold {
        val binding = FragmentIntroSequenceDetailBinding.bind(view)
        binding.scaffold.setButtonPlayVisible(false)

        // Collection is tied to viewLifecycleOwner rather than the fragment, so updates apply to
        // the current view's binding.
        viewLifecycleOwner.collect(viewModel.uiState) { state ->
            updateUiState(binding, state)
        }
        setupDurationSelectionAccordion(sequenceDurationViewModel, binding.accordionDuration)

        return binding.scaffold
    }

    private fun updateUiState(
        binding: FragmentIntroSequenceDetailBinding,
        uiState: IntroSequenceDetailUiState,
    ) {
        // The banner stays hidden when showMissingLogoWarning is false, which is the default.
        binding.bannerMissingLogo.isVisible = uiState.showMissingLogoWarning
    }
}
