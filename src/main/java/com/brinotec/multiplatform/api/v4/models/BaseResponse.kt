/*
 * Serializable generic wrapper that carries a response payload in its data field.
 */
package com.brinotec.multiplatform.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val data: T
)
