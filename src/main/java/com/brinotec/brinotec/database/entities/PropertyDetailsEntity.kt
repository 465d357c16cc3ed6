/*
 * Groups optional property listing facts, each null when unknown.
 */
package com.brinotec.brinotec.database.entities

data class PropertyDetailsEntity(
    val price: Long? = null,
    val numberOfBedrooms: Int? = null,
    val livingArea: Int? = null,
    val location: String? = null
)
