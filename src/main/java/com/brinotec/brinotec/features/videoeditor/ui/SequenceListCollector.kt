/*
 * Hands each emitted sequence list to the adapter through submitList.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListAdapter
import com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListItem
import kotlinx.coroutines.flow.FlowCollector

private class SequenceListCollector(
    private val adapter: SequenceListAdapter
) : FlowCollector<List<SequenceListItem>> {
    /**
     * The whole list is submitted on each emission, so an empty list is passed on as well.
     */
    override suspend fun emit(value: List<SequenceListItem>) {
        adapter.submitList(value)
    }
}
