/*
 * Presents either an API tour or a stored tour entity through one interface with id, name and
 * date. Both kinds derive the id from the tour's title. A remote date prefers the client creation
 * time over the server one and is null when both are missing. A local date is always parsed from
 * the entity timestamp. Local equality uses title, name, date and preview, not identity.
 */
package com.brinotec.brinotec.features.search.model

import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.database.dto.MediaItemPreview
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.time.Instant

sealed interface SearchTour {
    val tourId: TourId
    val name: String
    val date: Instant?

    data class Remote(
        val tour: Tour,
    ) : SearchTour {
        override val tourId: TourId = TourId(tour.title)

        override val name: String
            get() = tour.name

        // If both timestamps are null, no parsing happens and the date is null.
        override val date: Instant?
            get() = (tour.clientCreatedAt ?: tour.createdAt)?.let { TimestampUtils.fromApiFormat(it) }
    }

    class Local(
        val tourEntity: TourEntity,
        val mediaItemPreview: MediaItemPreview? = null,
    ) : SearchTour {
        override val tourId: TourId = TourId(tourEntity.title)

        override val name: String
            get() = tourEntity.name

        override val date: Instant
            get() = TimestampUtils.parseTimestamp(tourEntity.timestamp)

        /**
         * Other entity fields are ignored, so two entities that differ only there compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Local) return false

            if (tourEntity.title != other.tourEntity.title) return false
            if (name != other.name) return false
            if (date != other.date) return false
            if (mediaItemPreview != other.mediaItemPreview) return false

            return true
        }

        /**
         * This combines the same four fields as equals with the usual multiplier of 31. A null
         * preview contributes 0.
         */
        override fun hashCode(): Int {
            var result = tourEntity.title.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + (mediaItemPreview?.hashCode() ?: 0)
            return result
        }
    }
}
