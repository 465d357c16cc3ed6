package com.brinotec.multiplatform.api.services.videomaker

/**
 * Branding for a video.
 *
 * @param mainColor The main color of the video, in hexadecimal format, e.g., "#FF0000".
 * @param backgroundColor The background color of the video, in hexadecimal format, e.g., "#FFFFFF".
 */
data class VideoMakerBranding(val mainColor: String, val backgroundColor: String) {

    /**
     * Runs on construction and on copy(), throwing IllegalArgumentException for a bad color.
     */
    init {
        validate(mainColor)
        validate(backgroundColor)
    }

    private fun validate(color: String) {
        require(color.isNotBlank()) {
            "Color must not be blank"
        }

        // Only length and the leading '#' are checked, so "#FF0000" passes and "FF0000" fails.
        require(color.length == 7) {
            "Color must be in the format #RRGGBB"
        }

        require(color.startsWith("#")) {
            "Color must start with #"
        }
    }
}
