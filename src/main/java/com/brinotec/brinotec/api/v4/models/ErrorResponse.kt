/*
 * Serializable error body that wraps its two descriptions in a nested error object.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponse(
    val error: Error
) {
    /**
     * Either description may be absent and then stays null.
     */
    @Serializable
    class Error(
        val technicalDescription: String? = null,
        val localizedDescription: String? = null
    )
}
