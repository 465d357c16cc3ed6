package com.brinotec.brinotec.features.videoeditor.domain

/***
 * Zoom effects for photos.
 */
enum class PhotoEffect {
    /**
     * Renaming constants changes their name() and valueOf() results.
     */
    ZOOM_IN,
    ZOOM_OUT
}
