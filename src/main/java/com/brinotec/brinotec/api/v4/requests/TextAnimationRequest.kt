/*
 * Carries the JSON body of a text animation request, mapping snake_case keys such as
 * background_color and animate_in onto these camelCase properties.
 */
package com.brinotec.brinotec.api.v4.requests

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

/**
 * Unknown JSON keys are ignored instead of failing, and animationType defaults to left_to_right in
 * the constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class TextAnimationRequest(
    val text: String,
    val color: String,
    val backgroundColor: String,
    val animateIn: Int,
    val animateOut: Int,
    val animationType: String = "left_to_right"
)
