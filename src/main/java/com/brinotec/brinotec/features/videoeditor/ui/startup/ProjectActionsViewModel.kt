/*
 * Runs the download, share, play and delete actions for the current video project and reports each
 * outcome as one pending event. Each action launches in viewModelScope and looks up the project
 * id. The file actions then take the first video file that the repository's flow emits. The screen
 * reads event and calls consumeEvent after handling it, which clears it back to null.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectRemover
import com.brinotec.brinotec.core.framework.file.FileExportException
import com.brinotec.brinotec.core.framework.file.FileExporter
import com.brinotec.brinotec.core.framework.file.FileType
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectVideoFileRepository
import com.brinotec.brinotec.features.videoeditor.ui.project.VideoProjectIdProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectActionsViewModel @Inject constructor(
    private val videoProjectIdProvider: VideoProjectIdProvider,
    private val fileExporter: FileExporter,
    private val projectVideoFileRepository: ProjectVideoFileRepository,
    private val videoProjectRemover: VideoProjectRemover
) : ViewModel() {
    /**
     * StateFlow drops a value equal to the current one. So an identical event, such as
     * DownloadSucceeded twice, reaches collectors again only after consumeEvent resets it to null.
     */
    private val _event = MutableStateFlow<ProjectActionsEvent?>(null)
    val event: StateFlow<ProjectActionsEvent?> = _event.asStateFlow()

    fun consumeEvent() {
        _event.value = null
    }

    /**
     * A missing file and a FileExportException both end as DownloadFailed.
     */
    fun downloadVideo() {
        withVideoFile { file ->
            val success = exportFile(file)
            emitEvent(if (success) ProjectActionsEvent.DownloadSucceeded else ProjectActionsEvent.DownloadFailed)
        }
    }

    /**
     * When no file is found, no event is emitted.
     */
    fun shareVideo() {
        withVideoFile { file ->
            file?.let { emitEvent(ProjectActionsEvent.ShareRequested(it)) }
        }
    }

    fun playVideo() {
        withVideoFile { file ->
            file?.let { emitEvent(ProjectActionsEvent.PlayRequested(it)) }
        }
    }

    fun deleteProject() {
        viewModelScope.launch {
            val projectId = videoProjectIdProvider.provideVideoProjectId()
            videoProjectRemover.removeVideoProject(projectId)
            // CloseScreen is set only after removeVideoProject returns; if it throws, no event is
            // emitted.
            emitEvent(ProjectActionsEvent.CloseScreen)
        }
    }

    private fun emitEvent(event: ProjectActionsEvent) {
        _event.value = event
    }

    private fun <R> withVideoFile(block: suspend (File?) -> R): Job = viewModelScope.launch {
        val file = awaitVideoFile()
        block(file)
    }

    private suspend fun awaitVideoFile(): File? {
        val projectId = videoProjectIdProvider.provideVideoProjectId()
        // Only the first emission is used; the result is null when the flow completes without
        // emitting.
        return projectVideoFileRepository.getVideoFileForProject(projectId).firstOrNull()
    }

    private suspend fun exportFile(file: File?): Boolean {
        if (file == null) return false
        return try {
            fileExporter.exportFile(file, FileType.VIDEO)
            true
        } catch (e: FileExportException) {
            false
        }
    }
}
