/*
 * Outcomes that the project actions view model hands to the screen: download results, share or
 * play requests carrying the video file, and a request to close.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

import java.io.File

sealed class ProjectActionsEvent {
    data object DownloadSucceeded : ProjectActionsEvent()
    data object DownloadFailed : ProjectActionsEvent()
    data class ShareRequested(val videoFile: File) : ProjectActionsEvent()
    data class PlayRequested(val videoFile: File) : ProjectActionsEvent()
    data object CloseScreen : ProjectActionsEvent()
}
