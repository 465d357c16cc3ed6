/*
 * Toggles between the back and front video lenses.
 */
package com.brinotec.brinotec.features.capture.video.domain

fun VideoLens.switch(): VideoLens =
    when (this) {
        is BackLens -> FrontLens
        // Any previous rear lens choice is dropped; this gives NORMAL.
        FrontLens -> BackLens()
    }
