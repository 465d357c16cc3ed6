/*
 * Shows palette entries as color circles and sends taps back through two callbacks: one for a
 * chosen color and one for the add entry. The adapter creates each holder and gives it a single
 * click listener, which looks up the entry under the holder when the tap happens. The holder's
 * bind clears both overlays first, then sets the circle tint and the overlay that fits the entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemColorPaletteCircleBinding
import com.brinotec.nodes.motion.enableScaleOnTouch

class ColorPaletteAdapter(
  private val onColorClicked: (color: Color) -> Unit,
  private val onCustomColorRequested: () -> Unit,
) : ListAdapter<ColorPaletteItem, ColorPaletteVH>(asyncDifferConfig(ColorPaletteItem.ItemCallback)) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPaletteVH {
    val binding = ListItemColorPaletteCircleBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false,
    )
    return ColorPaletteVH(binding).also {
      it.itemView.enableScaleOnTouch()
      // The position is read when the tap happens, so the listener acts on whatever entry the
      // holder shows now, not the one it showed when it was created.
      it.itemView.setOnClickListener { _ ->
        when (val item = getItem(it.bindingAdapterPosition)) {
          ColorPaletteItem.Add -> onCustomColorRequested()
          is ColorPaletteItem.Select -> onColorClicked(item.color)
        }
      }
    }
  }

  override fun onBindViewHolder(holder: ColorPaletteVH, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }
}

class ColorPaletteVH(
  private val binding: ListItemColorPaletteCircleBinding,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: ColorPaletteItem) {
    // Recycled holders keep the visibility from the entry they showed before, so both overlays are
    // hidden before the new entry's state is applied.
    binding.iconAdd.isVisible = false
    binding.circleSelected.isVisible = false
    when (item) {
      ColorPaletteItem.Add -> {
        binding.iconAdd.isVisible = true
        // The add entry is a white circle with the plus icon drawn over it.
        binding.circle.setColorFilter(Color.WHITE)
      }

      is ColorPaletteItem.Select -> {
        binding.circle.setColorFilter(item.color)
        binding.circleSelected.isVisible = item.isSelected
      }
    }
  }
}

/**
 * Turns the app's Color wrapper into the int that ImageView.setColorFilter expects, using
 * colorInt.
 */
private fun ImageView.setColorFilter(color: Color) {
  this.setColorFilter(color.colorInt)
}
