/*
 * Inflates the portrait or landscape text-sequence layout and wraps either one in the same binding
 * type. That binding writes the overlay's text and main color into the single TextView and paints
 * the root with the background color. Private toBinding extensions adapt each generated layout
 * binding, so callers never see which layout was used.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutTextSequenceLandscapeBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutTextSequencePortraitBinding

internal class TextSequenceOverlayInflater : SequenceOverlayInflater<TextSequenceOverlay> {
  /**
   * The when has no else branch, so adding an orientation value stops compilation here until a
   * layout is chosen for it.
   */
  override fun inflate(layoutInflater: LayoutInflater, videoOrientation: VideoOrientation) = when (videoOrientation) {
    VideoOrientation.PORTRAIT -> LayoutTextSequencePortraitBinding.inflate(layoutInflater).toBinding()
    VideoOrientation.LANDSCAPE -> LayoutTextSequenceLandscapeBinding.inflate(layoutInflater).toBinding()
  }

  inner class TextSequenceOverlayBinding(override val root: View, private val text: TextView) : SequenceOverlayBinding<TextSequenceOverlay> {
    /**
     * Nothing here suspends; all work is plain view setters.
     */
    override suspend fun bind(overlay: TextSequenceOverlay) {
      text.text = overlay.text
      text.setTextColor(overlay.mainColor.colorInt)
      root.setBackgroundColor(overlay.backgroundColor.colorInt)
    }
  }

  /**
   * Both layouts must expose a root and a TextView named text for these adapters to compile.
   */
  private fun LayoutTextSequencePortraitBinding.toBinding() = TextSequenceOverlayBinding(
    root = root,
    text = text,
  )

  private fun LayoutTextSequenceLandscapeBinding.toBinding() = TextSequenceOverlayBinding(
    root = root,
    text = text,
  )

}
