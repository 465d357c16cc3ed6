/*
 * Declares media lookups filtered by status, either across all tours or for one tour, plus a bulk
 * write-back of changed items.
 */
package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItem

interface MediaRepository {
    fun getMediaItems(processStatus: MediaItem.ProcessStatus): List<MediaItem>
    fun getMediaItems(tour: TourEntity, processStatus: MediaItem.ProcessStatus): List<MediaItem>
    fun updateMediaItems(mediaItems: List<MediaItem>)
}
