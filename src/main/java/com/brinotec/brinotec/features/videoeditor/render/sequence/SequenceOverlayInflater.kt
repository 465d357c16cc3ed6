/*
 * Contract for inflating an orientation-specific, still unbound view binding for overlays of type
 * T.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.view.LayoutInflater
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation

internal interface SequenceOverlayInflater<T : SequenceOverlay> {
  fun inflate(layoutInflater: LayoutInflater, videoOrientation: VideoOrientation): SequenceOverlayBinding<T>
}
