/*
 * Serializable reply for a render job, carrying its id, status, progress and optional output URL,
 * render type and target id.
 */
package com.brinotec.multiplatform.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoMakerRenderResponse(
		val id: String,
		val outputFileUrl: String?,
		val status: String,
		val progress: Float,
		val renderType: String?,
		val targetId: String?
)
