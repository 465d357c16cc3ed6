/*
 * Wraps a tour with its media counts, an error flag, an optional status and preview, and derives
 * from these whether the tour can be shared or played.
 */
package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemCounts

class TourWithMetadata(
    val tour: TourEntity,
    val counts: MediaItemCounts = MediaItemCounts(),
    val isTourContainsErrors: Boolean = false,
    val tourStatus: MediaItem.ProcessStatus? = null,
    val mediaItemPreview: MediaItemPreview? = null
) {

    /**
     * Beyond the playable conditions, this also needs purchased panoramas and a non-null public
     * access URL.
     */
    fun isSharable(): Boolean {
        return !tour.isTransferredOwnership && !tour.isArchived &&
                counts.panoCount > 0 && counts.hasPurchasedPanoramas && tour.publicAccessUrl != null
    }

    fun isPlayable(): Boolean {
        return counts.panoCount > 0 && !tour.isArchived && !tour.isTransferredOwnership
    }
}
