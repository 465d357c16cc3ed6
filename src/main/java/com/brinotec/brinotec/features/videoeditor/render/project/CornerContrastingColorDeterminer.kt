/*
 * Picks the corner of the RGB cube whose nearest given color is furthest away. The eight corners
 * come from a lazy sequence, each corner is scored by its minimum Euclidean distance to the input
 * colors, and the corner with the highest score is returned.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.framework.graphics.Color
import kotlin.math.sqrt

/**
 * [ContrastingColorDeterminer] that chooses the corner of the RGB color cube which is furthest
 * away from all of the given colors.
 */
internal object CornerContrastingColorDeterminer : ContrastingColorDeterminer {
    // The eight corners of the RGB color cube
    val corners = sequence {
        // Red varies slowest and blue fastest, so black (0,0,0) is yielded first and white last;
        // the sequence block runs again on every iteration.
        listOf(0, 255).forEach { red ->
            listOf(0, 255).forEach { green ->
                listOf(0, 255).forEach { blue ->
                    yield(Color.fromComponents(red, green, blue))
                }
            }
        }
    }

    override fun determineContrastingColor(colors: List<Color>): Color =
        colors.also {
            with(colors) {
                // Rejecting empty input here stops minOf in minDistance from throwing
                // NoSuchElementException.
                require(isNotEmpty()) {
                    "colors must not be empty"
                }
            }
        }.let {
            var bestCorner = corners.first()
            var bestCornerDistance = it.minDistance(bestCorner)
            corners.drop(1).forEach { corner ->
                val cornerDistance = it.minDistance(corner)
                // With strict comparison the earlier corner wins ties. For the input [black],
                // black scores 0, cyan scores about 360.6 and white scores sqrt(3 × 255²) ≈ 441.7,
                // so white is returned.
                if (cornerDistance > bestCornerDistance) {
                    bestCorner = corner
                    bestCornerDistance = cornerDistance
                }
            }
            bestCorner
        }

    private fun List<Color>.minDistance(corner: Color) =
        minOf { color -> color.distanceTo(corner) }

    private fun Color.distanceTo(other: Color) =
        (red - other.red).let {
            (green - other.green).let { greenDiff ->
                (blue - other.blue).let { blueDiff ->
                    sqrt((it * it + greenDiff * greenDiff + blueDiff * blueDiff).toDouble())
                }
            }
        }
}
