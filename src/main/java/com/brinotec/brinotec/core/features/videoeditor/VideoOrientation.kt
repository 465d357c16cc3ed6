/*
 * Orientation the picked media must have: landscape or portrait.
 */
package com.brinotec.brinotec.core.features.videoeditor

enum class VideoOrientation {
    LANDSCAPE,
    PORTRAIT
}
