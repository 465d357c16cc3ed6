/*
 * Runs a video project render as a foreground WorkManager job. doWork creates the notification
 * channel, shows a progress notification in the foreground, then hands renderProject two
 * callbacks. renderProject collects the renderer's status flow, passing each Started status's
 * progress to WorkManager progress data and a refreshed notification, and stops at the first
 * finished status. Only a Completed status saves the output and returns success; any other
 * finished status returns failure.
 */
package com.brinotec.brinotec.features.videoeditor.render.work

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectTourIdProvider
import com.brinotec.brinotec.features.videoeditor.data.render.ProjectRenderSaver
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.project.VideoProjectRenderer
import com.brinotec.brinotec.framework.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class ProjectRendererWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    stringProvider: StringProvider,
    private val videoProjectRenderer: VideoProjectRenderer,
    private val videoProjectRepository: VideoProjectRepository,
    private val projectTourIdProvider: ProjectTourIdProvider,
    private val projectRenderSaver: ProjectRenderSaver,
) : CoroutineWorker(context, params) {

    internal val renderNotificationManager =
        RenderNotificationManager(context, stringProvider)

    override suspend fun doWork(): Result {
        // The channel has to exist before any notification built for it is posted through
        // setForeground.
        renderNotificationManager.createNotificationChannel()
        val initialNotification = renderNotificationManager.createProgressNotification()
        showNotification(initialNotification)
        return renderProject(
            onProgressChange = { progress ->
                setProgress(progress.toProgressData())
                val progressNotification =
                    renderNotificationManager.createProgressNotification(progress)
                showNotification(progressNotification)
            },
            onCompleted = { renderNotificationManager.showCompletedNotification() }
        )
    }

    private suspend fun renderProject(
        onProgressChange: suspend (RenderProgress) -> Unit,
        onCompleted: suspend () -> Unit = {}
    ): Result {
        // The project id must be in the input data under PROJECT_ID_KEY; a missing id throws here,
        // as does a null tour id below, rather than returning Result.failure.
        val projectId = VideoProjectId(inputData.getString(PROJECT_ID_KEY)!!)
        // The save request comes first because it supplies the output file the renderer writes to.
        val projectRenderRequest = projectRenderSaver.requestSaving(projectId)
        // first { it.isFinished } suspends until a finished status arrives and then stops
        // collecting, so later statuses are never seen.
        val status = videoProjectRenderer
            .renderVideoProject(
                videoProject = videoProjectRepository.loadVideoProject(projectId),
                tourId = projectTourIdProvider.getTourIdForProject(projectId)!!,
                outputFile = projectRenderRequest.outputFile
            )
            .onEach { status ->
                if (status is RenderStatus.Started) {
                    onProgressChange(status.progress)
                }
            }
            .first { it.isFinished }

        return if (status is RenderStatus.Completed) {
            // save() runs only after a Completed status, so a render that finishes any other way
            // is never saved.
            projectRenderRequest.save()
            onCompleted()
            Result.success()
        } else {
            Result.failure()
        }
    }

    /**
     * Every call reuses NOTIFICATION_ID, so each new notification replaces the previous one rather
     * than adding another.
     */
    suspend fun showNotification(notification: Notification) {
        setForeground(
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        )
    }

    companion object {
        const val PROJECT_ID_KEY = "project_id"
        const val NOTIFICATION_ID = 545
    }
}
