/*
 * Produces a preview video for one project sequence by saving the project, asking the remote
 * render service to render that sequence, polling for the output URL and downloading the result
 * into a temp file. provideSequencePreviewFile follows the shared project state, and each new
 * non-null project restarts generation. Each run emits a loading preview carrying any cached file,
 * then a final one carrying the refreshed file. Downloaded files sit in a per-sequence cache that
 * is cleared whenever the color-based cacheKey differs from the one last seen. Failed saves,
 * renders or downloads are logged and leave the cache as it was.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.multiplatform.api.common.ApiError
import com.brinotec.multiplatform.api.common.ApiException
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderStatus
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.framework.coroutines.pollUntilNotNull
import com.brinotec.brinotec.core.framework.file.FileDownloadException
import com.brinotec.brinotec.core.framework.file.FileDownloader
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.features.videoeditor.data.provideTempVideoFile
import com.brinotec.brinotec.features.videoeditor.data.remote.RemoteProjectSaver
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class RemoteSequencePreviewProvider @Inject constructor(
    private val videoProjectRepository: VideoProjectRepository,
    private val remoteProjectSaver: RemoteProjectSaver,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val videoMakerRenderService: VideoMakerRenderService,
    private val fileDownloader: FileDownloader,
    private val tempFileProvider: TempFileProvider,
    private val sequencePreviewFileCache: SequencePreviewFileCache,
) : SequencePreviewProvider {

    /**
     * Key recorded at the last cache check; a new key differing from it clears every cached
     * preview before the next read.
     */
    private var cacheKey: CacheKey? = null

    override fun provideSequencePreviewFile(sequenceId: VideoProjectSequenceId): Flow<SequencePreview> {
        // flatMapLatest cancels an in-flight save, render or poll when a newer project arrives,
        // and distinctUntilChanged drops repeated equal previews, such as SequencePreview(false,
        // null) emitted for two successive projects.
        return videoProjectStateHolder.videoProject.filterNotNull()
            .flatMapLatest { project -> generatePreviews(sequenceId, project) }
            .distinctUntilChanged()
    }

    override fun getSequencePreviewFileOrNull(sequenceId: VideoProjectSequenceId): File? {
        // Checking the key before every read keeps a file rendered under old colors from being
        // returned after a color change.
        invalidateCacheIfNeeded()
        return sequencePreviewFileCache[sequenceId]
    }

    private fun invalidateCacheIfNeeded() {
        val newCacheKey = computeCacheKey()
        if (newCacheKey != cacheKey) {
            sequencePreviewFileCache.clear()
            cacheKey = newCacheKey
        }
    }

    private fun generatePreviews(
        sequenceId: VideoProjectSequenceId,
        project: VideoProject,
    ): Flow<SequencePreview> {
        return flow {
            // When the entry under sequenceId is a VideoSequence, a single non-loading, file-less
            // preview is emitted and nothing is rendered.
            val isPreGeneratingPreviews = project.get(sequenceId) is VideoSequence
            if (isPreGeneratingPreviews) {
                emit(SequencePreview(false, null))
                return@flow
            }
            // The loading emission still shows the previously cached file, if any, while the new
            // render runs.
            emit(SequencePreview(true, getSequencePreviewFileOrNull(sequenceId)))
            val sequencePreviewFile = saveAndRenderSequence(project, sequenceId)
            // Only a successful render replaces the cached file; after a failure the final
            // emission falls back to what is still cached, which is null if colors changed
            // meanwhile and the cache was cleared.
            if (sequencePreviewFile != null) sequencePreviewFileCache[sequenceId] = sequencePreviewFile
            emit(SequencePreview(false, getSequencePreviewFileOrNull(sequenceId)))
        }
    }

    /**
     * Saves the project, renders the sequence and downloads it, or returns null if any step failed.
     */
    private suspend fun saveAndRenderSequence(
        project: VideoProject,
        sequenceId: VideoProjectSequenceId,
    ): File? {
        // Only these three exception types become null; anything else, including a missing tourId,
        // propagates out of the flow.
        return try {
            saveProject(project)
            val generatedPreviewFileUrl = renderSequence(project.videoProjectId, sequenceId)
            val sequencePreviewFile = tempFileProvider.provideTempVideoFile()
            fileDownloader.downloadFile(generatedPreviewFileUrl, sequencePreviewFile)
            sequencePreviewFile
        } catch (e: TimeoutCancellationException) {
            LogInstrumentation.e(TAG, "Rendering was interrupted due to a timeout", e)
            null
        } catch (e: ApiException) {
            LogInstrumentation.e(TAG, "Failed to render sequence", e)
            null
        } catch (e: FileDownloadException) {
            LogInstrumentation.e(TAG, "Failed to download video file", e)
            null
        }
    }

    private suspend fun saveProject(project: VideoProject) {
        // Requires tourId to be set; otherwise the !! throws a NullPointerException.
        val tourId = videoProjectStateHolder.tourId!!
        // The project is saved locally and then remotely, and both saves finish before the render
        // request is sent.
        videoProjectRepository.saveVideoProject(project, tourId)
        remoteProjectSaver.saveProject(project, tourId)
    }

    /**
     * Renders a sequence using the API and returns the URL where the sequence can be downloaded from.
     */
    private suspend fun renderSequence(projectId: VideoProjectId, sequenceId: VideoProjectSequenceId): String {
        // The renderId returned when starting the render identifies the job on every status poll.
        val renderId = videoMakerRenderService.renderSequence(projectId.toString(), sequenceId.toString()).renderId
        // The block returns null while the render is unfinished and the output URL once it is
        // done.
        return pollUntilNotNull(
            2.seconds,
            3.minutes,
        ) {
            try {
                val status = videoMakerRenderService.getSequenceRender(
                    projectId.toString(),
                    sequenceId.toString(),
                    renderId,
                )?.status
                // A null response or any status other than Rendered, including a failed one,
                // yields null and so leads to another poll.
                val rendered = status as? VideoMakerRenderStatus.Rendered ?: return@pollUntilNotNull null
                rendered.outputFileUrl
            } catch (e: ApiException) {
                // retry in case of a network error
                if (e.error == ApiError.NETWORK) null else throw e
            }
        }
    }

    private fun computeCacheKey(): CacheKey? {
        // Without a project the key is null, which still clears the cache if the previous key was
        // non-null.
        val project = videoProjectStateHolder.projectOrNull ?: return null
        return CacheKey(project.colors)
    }

    /**
     * Data class equality drives invalidation, and only colors are part of the key, so other
     * project edits keep cached previews.
     */
    private data class CacheKey(
        val colors: VideoProjectColors,
    )

    companion object {
        private const val TAG = "RemoteSequencePreviewProvider"
    }
}
