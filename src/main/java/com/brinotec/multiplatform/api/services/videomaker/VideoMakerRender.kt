/*
 * Data for one render job: its id, optional type and target, and a status that defaults to
 * Rendering at zero progress.
 */
package com.brinotec.multiplatform.api.services.videomaker

data class VideoMakerRender(
    val renderId: String,
    val renderType: VideoMakerRenderType?,
    val targetId: String?,
    val status: VideoMakerRenderStatus = VideoMakerRenderStatus.Rendering(0.0F),
)
