/*
 * Holds one video location that is read from or written to JSON.
 */
package com.brinotec.brinotec.api.v4.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

/**
 * Keys not declared here are ignored, and the field binds to the key s3_url.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class RemotionVideo(
    val s3Url: String,
)
