/*
 * Maps a VideoProject to the settings screen state by building one summary text per section. Theme
 * and info fall back to a nothing-selected string, music falls back to a none string, and the
 * transition text always comes from the project's transition. The info summary lists only the
 * property fields that are filled, joined into one text.
 */
@file:JvmName("VideoProjectSettingsUiStateKt")

package com.brinotec.brinotec.features.videoeditor.ui.settings

import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.ui.settings.transition.toTextResource

fun VideoProject.toVideoProjectSettingsUiState() = VideoProjectSettingsUiState(
    themeDescription = buildThemeDescription(),
    infoDescription = buildInfoDescription(),
    musicDescription = buildMusicDescription(),
    transitionDescription = buildTransitionDescription(),
)

private fun VideoProject.buildThemeDescription(): TextResource {
    return TextResource.fromStringId(
        if (isLogoVisible) R.string.video_editor_theme_with_logo
        else R.string.multi_selection_nothing_selected
    )
}

private fun VideoProject.buildInfoDescription(): TextResource {
    // Both hidden details, where takeIf yields null, and null propertyDetails end here with
    // nothing selected.
    val project = propertyDetails.takeIf { showPropertyDetails } ?: return TextResource.fromStringId(
        R.string.multi_selection_nothing_selected
    )
    // Shown details with every field unset also yield nothing selected rather than an empty join.
    return project.formatFilledProperties() ?: TextResource.fromStringId(
        R.string.multi_selection_nothing_selected
    )
}

private fun PropertyDetails.formatFilledProperties(): TextResource? {
    val descriptions = listOf(
        if (price != null) {
            TextResource.fromStringId(R.string.video_editor_property_price)
        } else {
            null
        },
        if (numberOfBedrooms != null) {
            TextResource.fromStringId(R.string.video_editor_property_bedrooms)
        } else {
            null
        },
        if (livingArea != null) {
            TextResource.fromStringId(R.string.video_editor_property_living_area)
        } else {
            null
        },
        if (!location.isNullOrEmpty()) {
            TextResource.fromStringId(R.string.video_editor_property_location)
        } else {
            null
        },
    ).filterNotNull()

    // Labels keep the order price, bedrooms, living area, location; for example, with price and
    // location set, two labels are joined. An empty join is built but dropped, and null is
    // returned.
    return TextResource.join(descriptions).takeIf { descriptions.isNotEmpty() }
}

private fun VideoProject.buildMusicDescription(): TextResource {
    // A project with no music gets the none string.
    return music?.toTextResource() ?: TextResource.fromStringId(R.string.video_editor_music_none)
}

private fun VideoProject.buildTransitionDescription(): TextResource {
    return transition.toTextResource()
}
