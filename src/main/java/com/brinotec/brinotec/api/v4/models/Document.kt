/*
 * Serializable document record: only documentUuid is required, id defaults to "0" and every other
 * field defaults to null.
 */
package com.brinotec.brinotec.api.v4.models

import com.brinotec.brinotec.api.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Both timestamps are encoded and decoded through InstantSerializer rather than a built-in format.
 */
@Serializable
data class Document(
    val id: String = "0",
    val documentUuid: String,
    @Serializable(with = InstantSerializer::class)
    val clientCreatedAt: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant? = null,
    val title: String? = null,
    val s3Url: String? = null
)
