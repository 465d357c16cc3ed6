/*
 * Shows the available video transitions as a list and forwards a tapped transition to the view
 * model's selectTransition. The single adapter is created first because setupList and
 * setCollectors both depend on it. Each uiState emission is turned into TransitionItem rows and
 * submitted to the adapter.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.core.R as coreR
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentTransitionSettingsBinding
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FragmentTransitionSettings : Hilt_FragmentTransitionSettings(R.layout.fragment_transition_settings) {

    private val viewModel: TransitionSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTransitionSettingsBinding.bind(view)

        val adapter = TransitionSelectionAdapter { transition ->
            viewModel.selectTransition(transition)
        }

        binding.toolbar.setupToolbar()
        binding.recyclerView.setupList(adapter)

        setCollectors(adapter)
    }

    private fun VideoEditorToolbar.setupToolbar() {
        title = getString(coreR.string.video_editor_transition_label)
        setBackButtonBehavior(this@FragmentTransitionSettings)
    }

    private fun RecyclerView.setupList(adapter: TransitionSelectionAdapter) {
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context)
        // Turns off item animations, so a list resubmitted after a selection change redraws
        // without the default change animation.
        itemAnimator = null
    }

    private fun setCollectors(adapter: TransitionSelectionAdapter) {
        // Collects through viewLifecycleOwner, binding updates to the view that owns this adapter.
        viewLifecycleOwner.collect(viewModel.uiState) { state ->
            adapter.submitList(state.toTransitionItems())
        }
    }

    private fun TransitionSettingsUiState.toTransitionItems(): List<TransitionItem> {
        // One item per transition; only those equal to selectedTransition are marked selected, and
        // none are if it matches nothing.
        return transitions.map { transition ->
            TransitionItem(
                transition = transition,
                isSelected = transition == selectedTransition,
            )
        }
    }
}
