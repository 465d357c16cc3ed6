/*
 * Carries the JSON body of an animation request, binding camelCase fields to snake_case keys such
 * as property_id and text_animations.
 */
package com.brinotec.brinotec.api.v4.requests

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

/**
 * Keys not declared here are ignored, so extra fields in the body do not fail binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class CreateAnimationRequest(
    val propertyId: String,
    val duration: Int,
    val backgroundColor: String,
    val orientation: String,
    val textAnimations: List<TextAnimationRequest>,
)
