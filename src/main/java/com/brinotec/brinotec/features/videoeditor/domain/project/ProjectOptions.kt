/*
 * Stores a video project's settings as an immutable data class implementing IProjectOptions, so
 * changed settings are made with copy rather than by mutation.
 */
package com.brinotec.brinotec.features.videoeditor.domain.project

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.ContactDetails
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors

/**
 * Every field has a default, so ProjectOptions() gives a landscape project with an empty name, no
 * music, transition NONE, logo and property details hidden, default colors and default-constructed
 * detail objects.
 */
data class ProjectOptions(
    override val orientation: VideoOrientation = VideoOrientation.LANDSCAPE,
    override val name: String = "",
    override val music: VideoEditorMusic? = null,
    override val transition: VideoTransition = VideoTransition.NONE,
    override val isLogoVisible: Boolean = false,
    override val colors: VideoProjectColors = VideoProjectColors.defaultColors(),
    override val propertyDetails: PropertyDetails = PropertyDetails(),
    override val showPropertyDetails: Boolean = false,
    override val contactDetails: ContactDetails = ContactDetails(),
) : IProjectOptions
