/*
 * Holds the one video project being edited as a StateFlow, along with its tour id and the project
 * as it was when first loaded. loadProject must run before edits take effect: it either creates a
 * new project from the orientation or loads a saved one by id, and records that as the initial
 * snapshot. Every edit goes through updateProject, which does nothing while no project is held.
 * New sequences get an id and a name, are inserted first or last, and bump pickerCount, which
 * numbers the default names. Unsaved changes are detected by comparing each emitted project with
 * the initial snapshot.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.domain.SequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.domain.project.ProjectOptions
import com.brinotec.brinotec.features.videoeditor.domain.project.VideoProjectFactory
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProvider
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.ui.project.getSequenceOrNull
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Centralized state holder for the [VideoProject], its tour and the initial project state.
 */
class VideoProjectStateHolder @Inject constructor(
    private val videoProjectRepository: VideoProjectRepository,
    private val sequenceNameProvider: SequenceNameProvider,
    private val videoProjectFactory: VideoProjectFactory,
) {
    /**
     * Null until loadProject runs; every update path maps null to null.
     */
    private val _videoProject = MutableStateFlow<VideoProject?>(null)
    val videoProject = _videoProject.asStateFlow()

    /**
     * Assigned only in loadInitialProject; saveProject requires it to be non-null.
     */
    var tourId: TourId? = null
        private set

    /**
     * The project loaded when entering the editor.
     */
    private var initialVideoProject: VideoProject? = null

    /**
     * Non-suspending read that returns null before loading.
     */
    fun getProjectOrNull(): VideoProject? = videoProject.value

    /**
     * Suspends until a project is set, so callers can start before loadProject finishes.
     */
    suspend fun awaitProject(): VideoProject = videoProject.filterNotNull().first()

    /**
     * Once a project is held, later calls return it and ignore all three arguments, including a
     * different tourId.
     */
    suspend fun loadProject(
        tourId: TourId?,
        videoProjectId: VideoProjectId?,
        orientation: VideoOrientation,
    ): VideoProject = getProjectOrNull() ?: loadInitialProject(videoProjectId, orientation, tourId)

    private suspend fun loadInitialProject(
        videoProjectId: VideoProjectId?,
        orientation: VideoOrientation,
        tourId: TourId?,
    ): VideoProject {

        val project = when (videoProjectId) {
            // no saved project: create a new one
            null -> videoProjectFactory.create(orientation)
            else -> videoProjectRepository.loadVideoProject(videoProjectId)
        }

        // The snapshot is stored before the project is published, so the unsaved-changes flow
        // never compares the new project against a stale null snapshot.
        initialVideoProject = project
        this.tourId = tourId
        this._videoProject.value = project

        return project
    }

    fun updateProject(transform: (VideoProject) -> VideoProject) {
        // update retries the transform in a compare-and-set loop under contention, so transforms
        // should be free of side effects.
        _videoProject.update { project -> project?.let(transform) }
    }

    fun updateOptions(transform: (ProjectOptions) -> ProjectOptions) {
        updateProject { it.updateOptions(transform) }
    }

    suspend fun saveProject() {
        // Waits for a project, then fails with NullPointerException if tourId is null, for example
        // when loadProject was given a null tourId.
        videoProjectRepository.saveVideoProject(awaitProject(), tourId!!)
    }

    fun createVideoSequence(
        asset: SequenceAsset,
        templateSequenceId: VideoProjectSequenceId? = null,
    ): VideoProjectSequenceId = createSequence<VideoSequence>(
        templateSequenceId = templateSequenceId,
    ) { sequenceId, name ->
        VideoSequence(sequenceId, name, asset)
    }

    /**
     * Reified convenience overload that passes T's class so a default name can be chosen per type.
     */
    inline fun <reified T : VideoProjectSequence> createSequence(
        templateSequenceId: VideoProjectSequenceId? = null,
        name: String? = null,
        position: SequencePosition = SequencePosition.LAST,
        noinline factory: (VideoProjectSequenceId, String) -> T,
    ): VideoProjectSequenceId {
        return createSequence(
            sequenceType = T::class,
            templateSequenceId = templateSequenceId,
            name = name,
            position = position,
            factory = factory,
        )
    }

    /**
     * A template id is reused as the new sequence's id. The name is the explicit one, else the
     * template's name if that id is a TemplateSequence, else a default; for example, with
     * pickerCount 2 the default is nameSequence(type, 3).
     */
    fun <T : VideoProjectSequence> createSequence(
        sequenceType: KClass<T>,
        templateSequenceId: VideoProjectSequenceId? = null,
        name: String? = null,
        position: SequencePosition = SequencePosition.LAST,
        factory: (VideoProjectSequenceId, String) -> T,
    ): VideoProjectSequenceId {

        // if there is a sequence ID, use it, if not, create a new ID
        val sequenceId = templateSequenceId ?: VideoProjectSequenceId.random()

        // get the sequence name
        val sequenceName = name
            // if the name param is not null, just use it
            ?: findTemplateSequenceOrNull(templateSequenceId)?.name
            // otherwise use the template sequence name, else a default name
            ?: nextDefaultSequenceName(sequenceType)

        // create the sequence
        val sequence = factory(sequenceId, sequenceName)

        // assign the sequence
        addSequence(sequence, position)

        return sequence.sequenceId
    }

    private fun addSequence(sequence: VideoProjectSequence, position: SequencePosition) {
        updateProject { project -> with(project) {
            val withSequence = when (position) {
                // FIRST prepends by copying the list; LAST uses the project's plus operator.
                SequencePosition.FIRST -> copy(sequences = listOf(sequence) + sequences)
                SequencePosition.LAST -> this + sequence
            }
            // Counts every added sequence, including named or templated ones, so the next default
            // number is always one past this count.
            withSequence.copy(pickerCount = pickerCount + 1)
        } }
    }

    private fun nextDefaultSequenceName(
        sequenceType: KClass<out VideoProjectSequence>,
    ): String {
        // Before loading, the count starts at 0, so the first default is numbered 1.
        val previousCount = getProjectOrNull()?.pickerCount ?: 0
        val newCount = previousCount + 1
        return sequenceNameProvider.nameSequence(sequenceType, newCount)
    }

    private fun findTemplateSequenceOrNull(sequenceId: VideoProjectSequenceId?): VideoProjectSequence? {
        // Only TemplateSequence instances are returned; any other match yields null so it supplies
        // no name.
        return sequenceId?.let { getSequenceOrNull(it) }?.takeIf { it is TemplateSequence }
    }

    /**
     * Relies on VideoProject equality, so reverting edits to an equal value reports false; before
     * loading both are null, which also gives false.
     */
    fun getHasUnsavedChangesFlow(): Flow<Boolean> = _videoProject.map { it != initialVideoProject }
}
