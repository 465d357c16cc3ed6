/*
 * Supplies the clickable add-sequence list item by inflating its binding. On bind, it wires the
 * whole item to onClick with a touch scale effect.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail

import android.view.ViewGroup

import com.brinotec.brinotec.core.framework.layout.SingleItemRecyclerViewAdapter
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemVideoEditorClipAddBinding

internal class AddSequenceAdapter(
    private val onClick: () -> Unit,
) : SingleItemRecyclerViewAdapter<Unit, ListItemVideoEditorClipAddBinding>() {

    /**
     * Passing false keeps the view unattached here, so parent only supplies the layout params.
     */
    override fun inflate(parent: ViewGroup): ListItemVideoEditorClipAddBinding =
        ListItemVideoEditorClipAddBinding.inflate(parent.getLayoutInflater(), parent, false)

    override fun bind(binding: ListItemVideoEditorClipAddBinding, item: Unit) {
        binding.setOnClickListener(onClick)
    }
}
