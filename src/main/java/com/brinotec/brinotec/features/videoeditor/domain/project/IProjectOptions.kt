/*
 * Declares the read-only settings of a video project, which the ProjectOptions data class
 * implements with default values.
 */
package com.brinotec.brinotec.features.videoeditor.domain.project

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.ContactDetails
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors

interface IProjectOptions {
    val orientation: VideoOrientation
    val name: String
    /**
     * Nullable, so a project may have no music; ProjectOptions defaults it to null.
     */
    val music: VideoEditorMusic?
    val transition: VideoTransition
    val isLogoVisible: Boolean
    val colors: VideoProjectColors
    val propertyDetails: PropertyDetails
    /**
     * Kept apart from propertyDetails as its own flag; ProjectOptions defaults it to false.
     */
    val showPropertyDetails: Boolean
    val contactDetails: ContactDetails
}
