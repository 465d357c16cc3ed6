/*
 * Supplies the template placeholder list item, whose Unit payload carries no data. On bind, the
 * whole item becomes a scaling click target that calls onClick.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail

import android.view.ViewGroup

import com.brinotec.brinotec.core.framework.layout.SingleItemRecyclerViewAdapter
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemTemplatePlaceholderBinding

internal class TemplatePlaceholderAdapter(
    private val onClick: () -> Unit,
) : SingleItemRecyclerViewAdapter<Unit, ListItemTemplatePlaceholderBinding>() {

    override fun inflate(parent: ViewGroup): ListItemTemplatePlaceholderBinding =
        ListItemTemplatePlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)

    override fun bind(binding: ListItemTemplatePlaceholderBinding, item: Unit) {
        // Each rebind replaces the root's previous listener, so recycled views still call this
        // adapter's onClick.
        binding.setOnClickListener(onClick)
    }
}
