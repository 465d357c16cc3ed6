package com.brinotec.multiplatform.api.services.videomaker

/**
 * VideoMakerOrientation used in VideoMaker for a video.
 */
enum class VideoMakerOrientation(
    internal val apiValue: String,
) {
    /**
     * apiValue holds the lowercase string, so renaming a constant leaves it unchanged.
     */
    LANDSCAPE("landscape"),
    PORTRAIT("portrait"),
    SQUARE("square"),
}
