package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.view.View

/**
 * Pairs an inflated root view with binding for one overlay type.
 */
interface SequenceOverlayBinding<T : SequenceOverlay> {
    val root: View

    /**
     * Bind the data to the overlay.
     */
    suspend fun bind(overlay: T)
}
