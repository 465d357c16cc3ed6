/*
 * Carries an asset's titles and type, and exposes its raw timestamp only as a parsed date-time.
 */
package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.framework.pojo.MediaItem
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class AssetDto(
    val tourTitle: String,
    val title: String,
    private val timestamp: String,
    val type: MediaItem.MediaType
) {
    /**
     * Parsed again on every read; a timestamp not in the fourteen-digit yyyyMMddHHmmss form throws
     * DateTimeParseException.
     */
    val createdAt: LocalDateTime
        get() = LocalDateTime.parse(
            timestamp,
            DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        )
}
