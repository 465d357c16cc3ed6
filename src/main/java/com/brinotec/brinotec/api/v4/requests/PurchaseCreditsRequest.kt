/*
 * Serializable request body pairing a token string with a product id.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

@Serializable
class PurchaseCreditsRequest(
    val token: String,
    val productId: String
)
