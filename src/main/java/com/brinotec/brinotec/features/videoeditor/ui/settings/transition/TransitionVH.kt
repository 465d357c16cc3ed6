/*
 * Fills one transition choice row with its label text and check state, and reports a tap on the
 * row by handing this holder to the selection callback.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition

import androidx.recyclerview.widget.RecyclerView

import com.brinotec.brinotec.features.videoeditor.databinding.ListItemTransitionSelectionBinding

data class TransitionVH(
  private val binding: ListItemTransitionSelectionBinding,
  private val onItemSelected: (TransitionVH) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: TransitionItem) {
    binding.textLabel.text = item.transition.toTextResource().invoke(itemView.context)
    // Set again on every bind, so a recycled row calls the current callback.
    binding.root.setOnClickListener { onItemSelected(this) }
    binding.imageCheck.isChecked = item.isSelected
  }
}
