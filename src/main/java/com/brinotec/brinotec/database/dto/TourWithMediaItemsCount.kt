package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItemCounts

/**
 * A data transfer object that combines a [TourEntity] with its corresponding media item counts.
 *
 * @param tour The [TourEntity] representing the tour.
 * @param counts Aggregated counts of different media items associated with the tour.
 */
class TourWithMediaItemsCount(
    val tour: TourEntity,
    val counts: MediaItemCounts = MediaItemCounts()
)
