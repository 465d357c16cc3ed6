package com.brinotec.multiplatform.api.v4.services.videomaker.projects

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.MetadataSerializer
import com.brinotec.multiplatform.api.v4.common.emptyMetadata
import com.brinotec.multiplatform.core.time.Timestamp
import com.brinotec.multiplatform.core.time.TimestampIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Request payload for creating a new project.
 *
 * Used when creating video projects.
 *
 * @property propertyUuid Unique identifier of the property this project belongs to.
 * @property projectUuid Unique identifier of the project being created.
 * @property clientCreatedAt Timestamp indicating when the project was created on the client.
 * @property title Human-readable title of the project.
 * @property orientation Orientation of the project.
 * @property width Width of the project.
 * @property height Height of the project.
 * @property durationInMs Duration of the project in milliseconds.
 * @property metadata Optional metadata associated with the project.
 */
@Serializable
data class CreateProjectRequest(
    val propertyUuid: String,
    val projectUuid: String,
    @Serializable(with = TimestampIso8601Serializer::class)
    val clientCreatedAt: Timestamp,
    val title: String,
    val orientation: String,
    val width: Int,
    val height: Int,
    val durationInMs: Long,
    @Serializable(with = MetadataSerializer::class)
    val metadata: Metadata = emptyMetadata(),
)
