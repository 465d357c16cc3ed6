/*
 * Each render kind carries a module-internal apiValue string.
 */
package com.brinotec.multiplatform.api.services.videomaker

enum class VideoMakerRenderType(
    internal val apiValue: String,
) {
    WATERMARK(apiValue = "watermark"),
    FINAL(apiValue = "final"),
}
