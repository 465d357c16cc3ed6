/*
 * A render's state is one of three cases: in progress with a fraction, finished with an output
 * URL, or failed with a message.
 */
package com.brinotec.multiplatform.api.services.videomaker

sealed class VideoMakerRenderStatus {
    data class Rendering(val progress: Float) : VideoMakerRenderStatus() {
        init {
            // A progress value outside 0 to 1 throws IllegalArgumentException.
            require(progress in 0.0f..1.0f)
        }
    }

    data class Rendered(val outputFileUrl: String) : VideoMakerRenderStatus()
    data class Failed(val message: String) : VideoMakerRenderStatus()
}
