/*
 * Routes requests to open or view a video project to the editor or gallery screens, started from
 * the injected activity. Opening does nothing when the video editor user preference is off. An
 * existing project id goes straight to the editor, while a null id first shows the format dialog
 * and then starts a new project with the chosen orientation. Both paths log an open event with the
 * tour and origin before starting the editor.
 */
package com.brinotec.brinotec.features.videoeditor.ui.navigation

import androidx.activity.ComponentActivity
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory
import com.brinotec.brinotec.features.videoeditor.ui.ActivityVideoEditor
import com.brinotec.brinotec.features.videoeditor.ui.gallery.ActivityVideoProjectGallery
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class VideoEditorNavigatorImpl @Inject constructor(
    private val activity: ComponentActivity,
    private val eventLogger: EventLogger,
    private val userPreferences: UserPreferences,
    private val featureFlagRepository: FeatureFlagRepository
) : VideoEditorNavigator {

    override fun openVideoEditor(
        tourId: TourId,
        videoProjectId: VideoProjectId?,
        from: VideoEditorNavigator.Origin
    ) {
        // Returns before any logging, so no event is recorded while the editor is disabled.
        if (!userPreferences.isVideoEditorEnabled) return
        if (videoProjectId != null) {
            openExistingProject(tourId, from, videoProjectId)
        } else {
            // Nothing is logged or started until an orientation is tapped in the dialog.
            DialogFormatSelection(activity) { orientation: VideoOrientation ->
                openNewVideoProject(tourId, from, orientation)
            }.show()
        }
    }

    override fun viewVideoProject(tourId: TourId, videoProjectId: VideoProjectId, isRendered: Boolean) {
        // With remote rendering on, every project opens in the editor with origin VIDEO_TAB_NEW
        // whatever isRendered is, and still passes the preference check in openVideoEditor.
        if (featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING)) {
            this.openVideoEditor(
                tourId = tourId,
                videoProjectId = videoProjectId,
                from = VideoEditorNavigator.Origin.VIDEO_TAB_NEW
            )
        } else if (isRendered) {
            ActivityVideoProjectGallery.startActivity(
                activity = activity,
                videoProjectId = videoProjectId
            )
        }
    }

    private fun openNewVideoProject(
        tourId: TourId,
        from: VideoEditorNavigator.Origin,
        orientation: VideoOrientation
    ) {
        eventLogger.logEvent(VideoEditorLogCategory.openVideoEditor(tourId, from))
        ActivityVideoEditor.startActivity(activity, tourId, orientation)
    }

    private fun openExistingProject(
        tourId: TourId,
        from: VideoEditorNavigator.Origin,
        videoProjectId: VideoProjectId
    ) {
        eventLogger.logEvent(VideoEditorLogCategory.openVideoEditor(tourId, from))
        ActivityVideoEditor.startActivity(activity, tourId, videoProjectId)
    }
}
