/*
 * Pairs a picture asset with its placement and an optional chroma key color, which defaults to
 * null.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import com.brinotec.brinotec.core.framework.graphics.Color

class Overlay(
    override val asset: PictureAsset,
    val position: OverlayPosition = OverlayPosition(),
    val chromaKey: Color? = null,
) : HasAsset
