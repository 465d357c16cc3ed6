package com.brinotec.brinotec.features.capture.common.domain

/**
 * Possible camera lenses on rear camera
 */
enum class RearLens {
    /**
     * Constant order sets each ordinal, so reordering changes any value derived from ordinals.
     */
    WIDE,
    NORMAL,
    ZOOM
}
