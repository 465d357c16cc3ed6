/*
 * Serializable request body for creating a tour, with coordinates, optional address parts and
 * client timestamp; autoassemble defaults to false when omitted.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

@Serializable
class CreateTourRequest(
    val tourId: String,
    val title: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val clientCreatedAt: String?,
    val street: String?,
    val number: String?,
    val postCode: String?,
    val city: String?,
    val country: String?,
    val autoassemble: Boolean = false
)
