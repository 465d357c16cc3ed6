package com.brinotec.multiplatform.api.services.videomaker

/**
 * Effects that can be applied to a photo.
 */
enum class VideoMakerPhotoEffect(
    internal val apiValue: String,
) {
    /**
     * apiValue holds the lowercase string, so renaming a constant leaves it unchanged.
     */
    ZOOM_OUT("zoom_out")
}
