/*
 * Exposes the corner-based contrast choice as a top-level function, named
 * ContrastingColorDeterminerKt for Java callers.
 */
@file:JvmName("ContrastingColorDeterminerKt")

package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.framework.graphics.Color

fun determineContrastingColor(colors: List<Color>): Color =
    CornerContrastingColorDeterminer.determineContrastingColor(colors)
