/*
 * Holds a project's duration, date and render state, and derives the video file and a localized
 * info line from them.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

import com.brinotec.brinotec.core.framework.time.toPrettyString
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.time.Duration

data class ProjectStartupUiState(
    val duration: Duration = Duration.ZERO,
    val date: LocalDate = LocalDate.now(),
    val renderState: ProjectRenderUiState = ProjectRenderUiState.Rendered(null)
) {

    /**
     * Null unless the render state is Rendered; the default Rendered(null) also yields null, so
     * hasVideo starts false.
     */
    val videoFile: File? get() = (renderState as? ProjectRenderUiState.Rendered)?.videoFile

    val hasVideo: Boolean get() = videoFile != null

    fun formatInfoText(locale: Locale): String {
        val dateFormatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.LONG)
            .withLocale(locale)
        val formattedDate = date.format(dateFormatter)
        // The duration text comes from toPrettyString and is joined to the localized long date by
        // a spaced hyphen.
        return "${duration.toPrettyString()} - $formattedDate"
    }
}
