/*
 * Gives a point as fractions from 0 to 1 on each axis, with named corners, edge midpoints and
 * center.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

data class Position(
    val x: Float,
    val y: Float,
) {
    init {
        // Both ends are allowed, so 1f passes while 1.2f or -0.1f throws IllegalArgumentException.
        require(x in 0f..1f) { "x should be between 0 and 1" }
        require(y in 0f..1f) { "y should be between 0 and 1" }
    }

    companion object {
        /**
         * The constants show that x grows rightward and y grows downward, since TOP_LEFT is (0, 0)
         * and BOTTOM_RIGHT is (1, 1).
         */
        val TOP_LEFT = Position(0f, 0f)
        val TOP_CENTER = Position(0.5f, 0f)
        val TOP_RIGHT = Position(1f, 0f)
        val CENTER_LEFT = Position(0f, 0.5f)
        val CENTER = Position(0.5f, 0.5f)
        val CENTER_RIGHT = Position(1f, 0.5f)
        val BOTTOM_LEFT = Position(0f, 1f)
        val BOTTOM_CENTER = Position(0.5f, 1f)
        val BOTTOM_RIGHT = Position(1f, 1f)
    }
}
