/*
 * Data for a text sequence card: the text plus its text and background colors.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import com.brinotec.brinotec.core.framework.graphics.Color

internal data class TextSequenceOverlay(
  val backgroundColor: Color,
  val mainColor: Color,
  val text: String,
): SequenceOverlay
