/*
 * Payload, serialized with kotlinx.serialization, for creating a property in a tour, with double
 * coordinates, a timestamp string and nullable address parts.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

@Serializable
class CreatePropertyRequest(
    val tourId: String,
    val title: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val clientCreatedAt: String,
    val street: String?,
    val number: String?,
    val postCode: String?,
    val city: String?,
    val country: String?
)
