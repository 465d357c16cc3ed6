/*
 * A suspending interface to get, save and delete video maker projects. Any call may throw
 * ApiException or CancellationException. getProject may return null, and saveProject returns a
 * project.
 */
package com.brinotec.multiplatform.api.services.videomaker

import com.brinotec.multiplatform.api.common.ApiException
import kotlin.coroutines.cancellation.CancellationException

interface VideoMakerService {
    @Throws(ApiException::class, CancellationException::class)
    suspend fun getProject(projectId: String): VideoMakerProject?

    @Throws(ApiException::class, CancellationException::class)
    suspend fun saveProject(project: VideoMakerProject): VideoMakerProject

    @Throws(ApiException::class, CancellationException::class)
    suspend fun deleteProject(projectId: String)
}
