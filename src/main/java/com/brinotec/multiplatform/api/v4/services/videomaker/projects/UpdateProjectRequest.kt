/*
 * Serializable payload carrying every editable project field for an update; metadata and sequence
 * order fall back to empty values when omitted.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.projects

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import kotlinx.serialization.Serializable

@Serializable
data class UpdateProjectRequest(
    val title: String,
    val orientation: String,
    val width: Int,
    val height: Int,
    val metadata: Metadata = emptyMetadata(),
    val sequenceOrder: List<String> = emptyList(),
)
