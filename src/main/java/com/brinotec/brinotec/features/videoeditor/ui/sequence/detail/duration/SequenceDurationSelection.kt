/*
 * Wires a single-choice accordion to SequenceDurationViewModel. The adapter is seeded from the
 * view model's current state, and user picks go to setSelectedDuration. Selection changes come
 * back through uiState, collected on the view lifecycle, so the accordion always shows the
 * duration the view model holds.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration

import android.view.View
import androidx.fragment.app.Fragment
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.nodes.accordion.NodesAccordion
import com.brinotec.nodes.select.defaultSingleChoiceAdapter
import com.brinotec.nodes.select.setSingleChoiceAdapter
import com.brinotec.nodes.R as NodesR

/**
 * Fills the single-choice accordion with the allowed sequence durations and keeps its selection
 * in sync with the currently selected sequence duration.
 */
fun Fragment.setupDurationSelectionAccordion(
    viewModel: SequenceDurationViewModel,
    accordion: NodesAccordion,
) {
    // Items are read only once here, which is enough because every state carries the same
    // allowedDurations list and later emissions only move the selection.
    val adapter = defaultSingleChoiceAdapter(
        items = viewModel.uiState.value.allowedDurations,
        initialSelectedItem = viewModel.uiState.value.selectedDuration,
        formatItem = { duration ->
            getString(R.string.video_editor_duration_seconds, duration.inWholeSeconds)
        },
        onItemSelected = viewModel::setSelectedDuration,
    )
    // A user pick also comes back here after the repository emits the updated sequence, so the
    // adapter ends up on the coerced stored duration.
    viewLifecycleOwner.collect(viewModel.uiState) { state ->
        adapter.selectItem(state.selectedDuration)
    }
    accordion.visibility = View.VISIBLE
    accordion.setSingleChoiceAdapter(adapter)
    accordion.title = getString(R.string.duration)
    accordion.setIcon(NodesR.drawable.ic_nodes_timer)
}
