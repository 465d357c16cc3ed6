/*
 * Models the palette entries: one Add entry and Select entries that each carry a color and a
 * selected flag, along with the DiffUtil rules for matching them.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme

import androidx.recyclerview.widget.DiffUtil
import com.brinotec.brinotec.core.framework.graphics.Color

sealed class ColorPaletteItem {
  data object Add : ColorPaletteItem()
  data class Select(
    val color: Color,
    val isSelected: Boolean,
  ) : ColorPaletteItem()

  object ItemCallback : DiffUtil.ItemCallback<ColorPaletteItem>() {
    override fun areItemsTheSame(oldItem: ColorPaletteItem, newItem: ColorPaletteItem): Boolean {
      return when {
        oldItem is Add && newItem is Add -> true
        // Select entries are matched by color alone, so a change to isSelected alone is seen as a
        // content change on the same row, not a removal and an insertion.
        oldItem is Select && newItem is Select -> oldItem.color == newItem.color
        else -> false
      }
    }

    override fun areContentsTheSame(oldItem: ColorPaletteItem, newItem: ColorPaletteItem): Boolean {
      return oldItem == newItem
    }
  }
}
