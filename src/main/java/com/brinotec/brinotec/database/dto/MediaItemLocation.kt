/*
 * Holds one geographic coordinate pair together with its timestamp string.
 */
package com.brinotec.brinotec.database.dto

class MediaItemLocation(
    val latitude: Double,
    val longitude: Double,
    val timestamp: String
)
