/*
 * Opens a flyup with a grid of the given colors, marks the current one and puts an add entry last.
 * A tap on a color and a confirmed color from the custom picker both go through finishWithColor,
 * which reports the color and then dismisses. The adapter is built with the flyup, so its
 * callbacks are already wired when onCreate inflates the binding, sets the layout and submits the
 * list.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FlyupPickColorBinding
import com.brinotec.brinotec.framework.design.GridAutofitLayoutManager
import com.brinotec.nodes.colorpicker.showColorPickerFlyup
import com.brinotec.nodes.flyup.NodesFlyup

class FlyupPickColor(
  context: Context,
  private val colors: Collection<Color>,
  private val selectedColor: Color,
  private val onColorPicked: (color: Color) -> Unit,
) : NodesFlyup(context) {

  private val binding by lazy {
    FlyupPickColorBinding.inflate(LayoutInflater.from(context))
  }

  private val adapter = ColorPaletteAdapter(
    onColorClicked = { finishWithColor(it) },
    onCustomColorRequested = { showColorPickerDialog() },
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupList()
  }

  private fun setupList() {
    // The grid layout manager is given the palette item size in pixels.
    val layoutManager = GridAutofitLayoutManager(
      context,
      context.resources.getDimensionPixelSize(R.dimen.color_palette_item_size),
    )
    binding.recyclerView.let {
      it.layoutManager = layoutManager
      it.adapter = adapter
      adapter.submitList(buildColorPaletteItems())
    }
  }

  private fun buildColorPaletteItems(): List<ColorPaletteItem> {
    // For example, colors [red, blue] with blue selected gives Select(red, false), Select(blue,
    // true), Add. If selectedColor is not among the colors, no entry is marked.
    return colors
      .map { color -> ColorPaletteItem.Select(color, color == selectedColor) }
      .plus(ColorPaletteItem.Add)
  }

  private fun showColorPickerDialog() {
    context.showColorPickerFlyup(
      title = com.brinotec.brinotec.core.R.string.video_editor_theme_pick_color,
      initialColor = selectedColor.colorInt,
      onColorSelected = { finishWithColor(Color(it)) },
    )
  }

  private fun finishWithColor(color: Color) {
    // The caller gets the color before the flyup is dismissed.
    onColorPicked(color)
    dismiss()
  }
}
