/*
 * Applies an edited video maker project to the remote API by diffing it against the sequences
 * captured at construction. updateProject first syncs sequences (deletes, creates, updates), then
 * the project's own fields, and returns the latest server response mapped back to a project. Every
 * remote call goes through projectApi, which stores the returned response in currentResponse, so
 * later calls read the newest projectUuid and asset order. previousSequences never changes, so
 * calling updateProject twice on one instance diffs against the initial state both times.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerProject
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerSequence
import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.mappers.VideoMakerServiceMapper
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.VideoMakerProjectApi
import com.brinotec.multiplatform.api.v4.services.videomaker.sequences.VideoMakerSequenceApi

class VideoMakerProjectUpdater(
    private val videoMakerProjectApi: VideoMakerProjectApi,
    private val mapper: VideoMakerServiceMapper,
    initialResponse: VideoMakerProjectResponse
) {

    private var currentResponse: VideoMakerProjectResponse = initialResponse
    private val previousSequences: List<VideoMakerSequence> =
        with(mapper) { initialResponse.toVideoMakerServiceProject() }.sequences

    suspend fun updateProject(project: VideoMakerProject): VideoMakerProject {
        // Sequences go first so that updateProjectIfNeeded compares against a currentResponse that
        // already reflects the sequence calls.
        saveSequences(project.sequences)
        updateProjectIfNeeded(project)
        return with(mapper) { currentResponse.toVideoMakerServiceProject() }
    }

    // Diffs the sequence ids against the initial state: deletes removed ones,
    // creates added ones and updates the ones present in both.
    private suspend fun saveSequences(sequences: List<VideoMakerSequence>) {
        val previousIds = previousSequences.map { it.sequenceId }.toSet()
        val newIds = sequences.map { it.sequenceId }.toSet()

        val deletedIds = previousIds.minus(newIds)
        val createdIds = newIds.minus(previousIds)
        val updatedIds = newIds.intersect(previousIds)

        deletedIds.forEach { sequenceId ->
            sequenceApi { it.deleteSequence(sequenceId) }
        }

        createdIds.forEach { sequenceId ->
            createSequence(sequenceId, sequences)
        }

        updatedIds.forEach { sequenceId ->
            updateSequence(sequenceId, sequences)
        }
    }

    private suspend fun createSequence(
        sequenceId: String,
        sequences: List<VideoMakerSequence>
    ) {
        // Cannot fail here, because every created id was taken from this same list.
        val sequence = sequences.first { it.sequenceId == sequenceId }
        sequenceApi {
            it.createSequence(
                with(mapper) { sequence.toCreateRequest() }
            )
        }
        // The asset is attached only after the sequence has been created; a null request from the
        // mapper means no asset call is made.
        val createAssetRequest = with(mapper) { sequence.toCreateAssetRequest() }
        if (createAssetRequest != null) {
            sequenceApi {
                it.assets(sequenceId).createAsset(
                    createAssetRequest
                )
            }
        }
    }

    private suspend fun updateSequence(
        sequenceId: String,
        newSequences: List<VideoMakerSequence>
    ) {
        val sequence = newSequences.first { it.sequenceId == sequenceId }
        val previous = previousSequences.first { it.sequenceId == sequenceId }
        // Both requests are built with the same assetId, so their comparison reflects only changes
        // to the sequence itself.
        val assetId = getAssetId(sequenceId)
        val previousRequest = with(mapper) { previous.toUpdateRequest(assetId) }
        val updateRequest = with(mapper) { sequence.toUpdateRequest(assetId) }
        // Equal requests mean nothing changed, so no call is sent; for example, with three
        // unchanged sequences there are zero update calls.
        if (previousRequest != updateRequest) {
            sequenceApi {
                it.updateSequence(
                    sequenceId,
                    updateRequest
                )
            }
        }
    }

    private suspend fun updateProjectIfNeeded(project: VideoMakerProject) {
        // The project request is sent only when it differs from the one built from the latest
        // response.
        if (with(mapper) { project.toUpdateRequest() } !=
            with(mapper) { currentResponse.toVideoMakerServiceProject().toUpdateRequest() }
        ) {
            projectApi { it.updateProject(project.projectId, with(mapper) { project.toUpdateRequest() }) }
        }
    }

    private suspend fun sequenceApi(block: suspend (VideoMakerSequenceApi) -> VideoMakerProjectResponse) =
        projectApi {
            // currentResponse is read when the block runs, so the project uuid comes from the most
            // recent response.
            block(it.sequences(currentResponse.projectUuid))
        }

    // Every API call returns the whole project; keep the latest one as current state.
    private suspend fun projectApi(block: suspend (VideoMakerProjectApi) -> VideoMakerProjectResponse): VideoMakerProjectResponse =
        block(videoMakerProjectApi).also { currentResponse = it }

    /**
     * Matches sequenceUuid against the given sequence id and returns the first entry of
     * assetOrder, or null when no sequence matches or its asset order is empty.
     */
    private fun getAssetId(sequenceId: String): String? =
        currentResponse.sequences.firstOrNull { it.sequenceUuid == sequenceId }?.assetOrder?.firstOrNull()
}
