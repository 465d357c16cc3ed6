/*
 * Carries the colours and contact texts for an outro overlay. When bound, empty texts hide their
 * views.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import com.brinotec.brinotec.core.framework.graphics.Color

internal data class OutroSequenceOverlay(
    val mainColor: Color,
    val backgroundColor: Color,
    val textColor: Color,
    val name: String,
    val phone: String,
    val email: String,
    val website: String,
) : SequenceOverlay
