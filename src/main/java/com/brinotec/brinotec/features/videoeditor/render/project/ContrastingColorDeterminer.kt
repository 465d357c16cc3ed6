package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.framework.graphics.Color

/**
 * An object that can determine suitable colors based on existing colors.
 */
interface ContrastingColorDeterminer {
    /**
     * Determines a color that contrasts with [colors].
     *
     * @param colors the existing colors for which the contrasting color is required
     *
     * @throws IllegalArgumentException if [colors] is empty
     */
    fun determineContrastingColor(colors: List<Color>): Color
}
