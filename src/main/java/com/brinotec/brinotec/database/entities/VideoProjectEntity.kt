/*
 * Holds one stored video project: its id, tour and rendered-video titles, creation time, name, and
 * editing settings such as music, transition, orientation, overlay visibility and optional
 * property, color and contact details. The two computed properties wrap the raw id and tourTitle
 * strings in typed identifiers on each read.
 */
package com.brinotec.brinotec.database.entities

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import java.time.Instant

data class VideoProjectEntity(
    val id: String,

    val tourTitle: String,

    val renderedVideoTitle: String?,

    val createdAt: Instant,

    val name: String,

    val music: String? = null,

    val transition: VideoTransition = VideoTransition.NONE,

    val isLogoVisible: Boolean = false,

    val isDescriptionVisible: Boolean = false,

    val orientation: VideoOrientation = VideoOrientation.LANDSCAPE,

    val pickerCount: Int = 0,

    val propertyDetails: PropertyDetailsEntity? = null,

    val showPropertyDetails: Boolean = true,

    val colors: VideoProjectColorsEntity? = null,

    val contactDetails: ContactDetailsEntity? = null,
) {
    val videoProjectId: VideoProjectId
        get() = VideoProjectId(id)

    /**
     * The tour's identifier is built from the tourTitle string, so renaming that field changes
     * which tour the project points to.
     */
    val tourId: TourId
        get() = TourId(tourTitle)

    companion object {
        const val TABLE_NAME = "video_projects"
    }
}
