/*
 * Holds one tour record for kotlinx.serialization; only tourId, title, name and status lack
 * defaults, so decoding fails without them, while the other fields fall back to 0, false or null.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as the encoded keys, so renaming a property
 * changes the expected format.
 */
@Serializable
data class Tour(

    val id: Int = 0,

    val tourId: String,

    val title: String,

    val name: String,

    val latitude: Double? = null,

    val longitude: Double? = null,

    val clientCreatedAt: String? = null,

    val street: String? = null,

    val number: String? = null,

    val postCode: String? = null,

    val city: String? = null,

    val country: String? = null,

    val createdAt: String? = null,

    val status: String,

    val publicAccessUrl: String? = null,

    val autoassemble: Boolean = false,

    val thumbnail: String? = null
)
