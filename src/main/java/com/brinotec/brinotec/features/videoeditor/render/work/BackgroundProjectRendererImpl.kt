/*
 * Runs project renders as WorkManager unique work, one per project, and maps the work state back
 * to RenderStatus. The unique name and two tags are all built from the project id. getRenderStatus
 * and cancelRender find the work by name. getRenderStatusForAllProjects queries the shared tag and
 * reads ids from the prefixed tag.
 */
package com.brinotec.brinotec.features.videoeditor.render.work

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.project.ProjectRenderStatusProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BackgroundProjectRendererImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BackgroundProjectRenderer, ProjectRenderStatusProvider {
    /**
     * Looked up on each access rather than kept in a field.
     */
    private val workManager: WorkManager get() = WorkManager.getInstance(context)

    override fun enqueueRender(projectId: VideoProjectId) {
        val workRequest = OneTimeWorkRequest.Builder(ProjectRendererWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(
                Data.Builder()
                    .putString("project_id", projectId.toString())
                    .build()
            )
            .addTag(VIDEO_PROJECT_RENDERER_TAG)
            .addTag("$VIDEO_PROJECT_ID_TAG_PREFIX$projectId")
            .build()

        workManager.enqueueUniqueWork(
            getUniqueWorkName(projectId),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    private fun getUniqueWorkName(projectId: VideoProjectId) =
        "${VIDEO_PROJECT_RENDERER_TAG}_$projectId"

    override fun getRenderStatus(projectId: VideoProjectId): Flow<RenderStatus?> {
        return workManager.getWorkInfosForUniqueWorkFlow(
            getUniqueWorkName(projectId)
        ).map { it.singleOrNull()?.toRenderStatus() }
    }

    override fun getRenderStatusForAllProjects(): Flow<Map<VideoProjectId, RenderStatus>> {
        return workManager.getWorkInfosByTagFlow(VIDEO_PROJECT_RENDERER_TAG)
            .map { workInfos ->
                workInfos.associate { workInfo ->
                    val projectId = workInfo.tags
                        .first { it.startsWith(VIDEO_PROJECT_ID_TAG_PREFIX) }
                        .substring(VIDEO_PROJECT_ID_TAG_PREFIX.length)
                        .let { VideoProjectId(it) }

                    // If two work items carry the same id, associate keeps the later one.
                    projectId to workInfo.toRenderStatus()
                }
            }
    }

    override fun cancelRender(projectId: VideoProjectId) {
        workManager.cancelUniqueWork(getUniqueWorkName(projectId))
    }

    /**
     * ENQUEUED, RUNNING and BLOCKED all map to Started. Work that has not reported progress yet
     * reads as initial progress.
     */
    private fun WorkInfo.toRenderStatus(): RenderStatus = when (this.state) {
        WorkInfo.State.SUCCEEDED -> RenderStatus.Completed
        WorkInfo.State.FAILED -> RenderStatus.Failed
        // A render stopped by cancelRender is therefore reported as Failed.
        WorkInfo.State.CANCELLED -> RenderStatus.Failed
        else -> RenderStatus.Started(progress.toRenderProgress())
    }

    companion object {
        private const val VIDEO_PROJECT_RENDERER_TAG = "video_project_renderer"
        private const val VIDEO_PROJECT_ID_TAG_PREFIX = "video_project_id="
    }
}
