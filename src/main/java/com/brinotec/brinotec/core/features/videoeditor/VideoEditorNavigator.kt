package com.brinotec.brinotec.core.features.videoeditor

import com.brinotec.brinotec.core.TourId

/**
 * Navigates to the video editor.
 */
interface VideoEditorNavigator {

    /**
     * Passed as openVideoEditor's from argument; TOOL is used when callers omit it. Renaming or
     * removing an entry breaks every caller naming it.
     */
    enum class Origin {
        TOOL,
        OVERVIEW_NEW,
        VIDEO_TAB_NEW,
    }

    /**
     * Opens the video editor.
     *
     * @param tourId The id of the tour to open the video editor for.
     * @param videoProjectId The id of the video project to open, or null.
     * @param from Where the video editor was opened from.
     */
    fun openVideoEditor(tourId: TourId, videoProjectId: VideoProjectId? = null, from: Origin = Origin.TOOL)

    /**
     * Views a video project.
     *
     * @param tourId The id of the tour.
     * @param videoProjectId The id of the video project.
     * @param isRendered Whether or not the project is rendered.
     */
    fun viewVideoProject(tourId: TourId, videoProjectId: VideoProjectId, isRendered: Boolean)
}
