/*
 * Binds the settings list item so that tapping its accordion calls onClick.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail

import android.view.ViewGroup

import com.brinotec.brinotec.core.framework.layout.SingleItemRecyclerViewAdapter
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemVideoProjectSettingsBinding

/**
 * Accordion header for the project settings.
 */
internal class SettingsAdapter(
    private val onClick: () -> Unit,
) : SingleItemRecyclerViewAdapter<Unit, ListItemVideoProjectSettingsBinding>() {

    override fun inflate(parent: ViewGroup): ListItemVideoProjectSettingsBinding =
        ListItemVideoProjectSettingsBinding.inflate(parent.getLayoutInflater(), parent, false)

    override fun bind(binding: ListItemVideoProjectSettingsBinding, item: Unit) {
        // Only the accordionSettings child gets the listener, not the root, and unlike the other
        // adapters it adds no touch scale effect.
        binding.accordionSettings.setOnClickListener { onClick() }
    }
}
