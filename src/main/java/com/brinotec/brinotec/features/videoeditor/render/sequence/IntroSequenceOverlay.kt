/*
 * Holds the background colour an intro overlay is painted with.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import com.brinotec.brinotec.core.framework.graphics.Color

internal data class IntroSequenceOverlay(
    val backgroundColor: Color,
) : SequenceOverlay
