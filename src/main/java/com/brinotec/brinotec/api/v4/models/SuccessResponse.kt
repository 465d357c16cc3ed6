/*
 * Generic serializable envelope holding a payload of type T, with metadata optional.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
class SuccessResponse<T>(
    val data: T,
    val metadata: Metadata? = null
)
