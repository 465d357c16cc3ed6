/*
 * Stores video editor projects and their ordered sequences through the project DAO, converting
 * between database rows and domain sequence types in both directions. Loading reads a project with
 * its sequence rows, maps each row by its type string, resolves video or photo assets from the
 * source repositories and reattaches stored durations. Saving writes the project row, replaces its
 * sequence rows, copies asset files that have effects into per-sequence files, and then deletes
 * the earlier rendered video if the rendered id changed. Two feature flags, read once, decide
 * whether video effects and reversal are kept.
 */
package com.brinotec.brinotec.features.videoeditor.data

import androidx.concurrent.futures.await
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.framework.file.FileCopier
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider
import com.brinotec.brinotec.database.dao.VideoDao
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.database.entities.VideoProjectSequenceEntity
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSource
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository
import com.brinotec.brinotec.features.videoeditor.domain.SequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.domain.VideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository
import com.brinotec.brinotec.features.videoeditor.domain.sequence.ContentSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.PropertyDetailsSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoTrim
import com.brinotec.brinotec.framework.managers.UserManager
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

/**
 * The effect strings written by toDatabaseEffect and read back in getVideoSequenceAsset and
 * getPhotoSequenceAsset must stay in step, or effects are silently lost on reload.
 */
class DatabaseVideoProjectRepository @Inject constructor(
    private val videoProjectDao: VideoProjectDao,
    private val videoSourceRepository: VideoSourceRepository,
    private val videoDao: VideoDao,
    private val userManager: UserManager,
    private val photoSourceRepository: PhotoSourceRepository,
    private val sequenceFileProvider: SequenceFileProvider,
    private val videoDurationProvider: VideoDurationProvider,
    private val fileCopier: FileCopier,
    featureFlagRepository: FeatureFlagRepository,
) : VideoProjectRepository {

    // Effects are available unless rendering is remote without remote effect support.
    private val isEffectsEnabled by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The flags are read on first access and cached for the repository's lifetime, so later
        // flag changes are not seen by this instance.
        !featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING)
                || featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_VIDEO_EFFECTS)
    }

    /**
     * Each sequence is resolved with the project's own tourId, and sequences keep the order in
     * which the DAO returns them.
     */
    override suspend fun loadVideoProject(videoProjectId: VideoProjectId): VideoProject {
        // A missing project throws instead of returning null.
        val videoProjectWithSequenceEntities = videoProjectDao.getVideoProjectWithSequences(videoProjectId.toString())
            ?: throw IllegalArgumentException("Video project not found!")
        // A single row with an unknown type string throws and fails the whole load.
        val sequences = videoProjectWithSequenceEntities.sequences.map { sequenceEntity ->
            toSequence(
                entity = sequenceEntity,
                tourId = videoProjectWithSequenceEntities.project.tourId
            )
        }
        return videoProjectWithSequenceEntities.project.toVideoProject(sequences)
    }

    override suspend fun saveVideoProject(
        videoProject: VideoProject,
        tourId: TourId,
        renderedVideoId: VideoId?
    ) {
        // The previous rendered id must be read before insertVideoProject writes the new one, or
        // the comparison below would always see the new value.
        val existingRenderedVideoId = videoProject.getRenderedVideoId()
        val projectEntity = videoProject.toEntity(tourId, renderedVideoId)
        videoProjectDao.insertVideoProject(projectEntity)
        // Deleting all sequence rows before inserting the current ones removes rows for sequences
        // dropped from the project.
        videoProjectDao.deleteClipsInProject(projectEntity.id)

        // toEntity may copy files, so this step can take time for projects with many effect
        // assets.
        val sequenceEntities = videoProject.sequences.map { toEntity(it, tourId, videoProject.videoProjectId) }
        videoProjectDao.insertClips(sequenceEntities)
        // For example, a project saved with rendered id A and now saved with B, or with null, has
        // video A deleted, while saving again with A keeps it.
        if (existingRenderedVideoId != null && existingRenderedVideoId != renderedVideoId) {
            // The rendered id's string form is used as the video title for the lookup.
            val previousVideoEntity = videoDao.getVideoByTitle(existingRenderedVideoId.toString())
            if (previousVideoEntity != null) {
                // await suspends until the media deletion finishes, so saveVideoProject returns
                // only after it completes.
                userManager.deleteMediaItemAsync(previousVideoEntity).await()
            }
        }
    }

    /**
     * The stored rendered video title is wrapped as a VideoId, and null means no rendered video is
     * recorded.
     */
    private suspend fun VideoProject.getRenderedVideoId(): VideoId? {
        return videoProjectDao.getRenderedVideoTitleFromVideoProjectId(videoProjectId.toString())
            ?.let { VideoId(it) }
    }

    private suspend fun toSequence(
        entity: VideoProjectSequenceEntity,
        tourId: TourId
    ): VideoProjectSequence {
        // A null label becomes an empty name, and a null description becomes empty text for text
        // sequences.
        return when (entity.sequenceType) {
            "template" -> TemplateSequence(
                sequenceId = entity.sequenceId,
                name = entity.label ?: "",
                templateType = entity.templateType.toTemplateType(),
            )
            "text" -> TextSequence(
                sequenceId = entity.sequenceId,
                name = entity.label ?: "",
                text = entity.description ?: "",
            )
            "property_details" -> PropertyDetailsSequence(
                sequenceId = entity.sequenceId,
                name = entity.label ?: "",
            )
            "intro" -> IntroSequence(
                sequenceId = entity.sequenceId,
                name = entity.label ?: "",
            )
            "outro" -> OutroSequence(
                sequenceId = entity.sequenceId,
                name = entity.label ?: "",
            )
            "video" -> VideoSequence(
                sequenceId = entity.sequenceId,
                name = entity.label ?: "",
                asset = getAsset(entity, tourId),
                description = entity.description,
                shouldKeepAudio = entity.keepAudio,
                trim = entity.getVideoTrim(),
            )
            else -> throw IllegalArgumentException("Unknown sequence type")
        }.let { sequence ->
            val intrinsicDuration = entity.durationMillis
            // Only content sequences take a stored duration, for example durationMillis 3000
            // becomes 3 seconds, and other types ignore the column.
            if (sequence is ContentSequence && intrinsicDuration != null) {
                sequence.withDuration(intrinsicDuration.milliseconds)
            } else {
                sequence
            }
        }
    }

    /**
     * A stored video title wins over a photo title, and a row with neither has no asset.
     */
    private suspend fun getAsset(entity: VideoProjectSequenceEntity, tourId: TourId): SequenceAsset? {
        val videoTitle = entity.videoTitle
        if (videoTitle != null) {
            val videoId = VideoId(videoTitle)
            return getVideoSequenceAsset(entity, videoId, tourId)
        }
        val photoTitle = entity.photoTitle ?: return null
        val photoId = PhotoId(photoTitle)
        val photo = photoSourceRepository.getPhoto(photoId, tourId)
        // A photo that can no longer be found in the tour yields a null asset rather than an
        // error.
        return if (photo != null) {
            getPhotoSequenceAsset(entity, tourId, photo)
        } else null
    }

    private suspend fun getVideoSequenceAsset(
        entity: VideoProjectSequenceEntity,
        videoId: VideoId,
        tourId: TourId
    ): VideoSequenceAsset? {
        // A missing source video likewise yields a null asset.
        val video = videoSourceRepository.getVideo(videoId, tourId) ?: return null
        // A null or unrecognised effect string maps to no effect.
        val effect = when (entity.effect) {
            "timelapse" -> VideoEffect.TIMELAPSE
            "slow_motion" -> VideoEffect.SLOW_MOTION
            "speed_ramp" -> VideoEffect.SPEED_RAMP
            else -> null
        }
        // With effects on and an effect or reversal set, the asset points at the sequence's own
        // file, and its duration is measured from that file instead of taken from the source
        // video.
        val hasEffect = isEffectsEnabled && (effect != null || entity.isReversed)
        val file = if (hasEffect) {
            sequenceFileProvider.getFile(tourId, entity.sequenceId)
        } else {
            video.file
        }
        val duration = if (hasEffect) {
            videoDurationProvider.getDuration(file)
        } else {
            video.duration
        }
        return VideoSequenceAsset(
            source = video,
            file = file,
            duration = duration,
            effect = effect.takeIf { isEffectsEnabled },
            isReversed = isEffectsEnabled && entity.isReversed,
        )
    }

    /**
     * Photo assets always use the per-sequence file and its measured duration, whether or not an
     * effect is set and regardless of the flags.
     */
    private suspend fun getPhotoSequenceAsset(
        entity: VideoProjectSequenceEntity,
        tourId: TourId,
        source: PhotoSource
    ): PhotoSequenceAsset {
        val file = sequenceFileProvider.getFile(tourId, entity.sequenceId)
        val duration = videoDurationProvider.getDuration(file)
        val effect = when (entity.effect) {
            "zoom_in" -> PhotoEffect.ZOOM_IN
            "zoom_out" -> PhotoEffect.ZOOM_OUT
            else -> null
        }
        return PhotoSequenceAsset(
            source = source,
            file = file,
            duration = duration,
            effect = effect,
        )
    }

    /**
     * A trim is restored only when both bounds are stored, and a single stored bound is ignored.
     */
    private fun VideoProjectSequenceEntity.getVideoTrim(): VideoTrim? {
        return if (trimStartMillis != null && trimEndMillis != null) {
            VideoTrim(
                start = trimStartMillis!!.milliseconds,
                end = trimEndMillis!!.milliseconds,
            )
        } else null
    }

    /**
     * Photo assets always count as having effects, so their file is copied on every save, while
     * video assets count only with an effect or reversal.
     */
    private fun SequenceAsset?.hasEffects(): Boolean {
        return when (this) {
            null -> false
            is PhotoSequenceAsset -> true
            is VideoSequenceAsset -> effect != null || isReversed
        }
    }

    private suspend fun toEntity(
        sequence: VideoProjectSequence,
        tourId: TourId,
        videoProjectId: VideoProjectId
    ): VideoProjectSequenceEntity {
        // Non-video sequences store no asset, trim, effect or audio fields, only label, text,
        // duration and template type as applicable.
        if (sequence !is VideoSequence) {
            return VideoProjectSequenceEntity(
                id = sequence.sequenceId.toString(),
                videoProjectId = videoProjectId.toString(),
                label = sequence.name,
                description = if (sequence is TextSequence) sequence.text else null,
                durationMillis = if (sequence is ContentSequence) sequence.duration.inWholeMilliseconds.toInt() else null,
                templateType = if (sequence is TemplateSequence) {
                    sequence.templateType.toDatabaseTemplateType()
                } else null,
                sequenceType = sequence.databaseSequenceType,
            )
        }
        val asset = sequence.asset
        // Assets with effects are copied to the sequence's own file.
        if (asset != null && asset.hasEffects()) {
            val sourceFile = asset.file
            // This is the same path that getVideoSequenceAsset and getPhotoSequenceAsset read from
            // on load.
            val targetFile = sequenceFileProvider.getFile(tourId, sequence.sequenceId)
            fileCopier.copyFile(sourceFile, targetFile)
        }
        // Trim bounds are stored as Int milliseconds, and getVideoTrim restores them only when
        // both are present.
        return VideoProjectSequenceEntity(
            id = sequence.sequenceId.toString(),
            videoProjectId = videoProjectId.toString(),
            label = sequence.name,
            description = sequence.description,
            keepAudio = sequence.keepAudio,
            trimEndMillis = sequence.trim?.end?.inWholeMilliseconds?.toInt(),
            effect = asset.toDatabaseEffect(),
            videoTitle = (asset as? VideoSequenceAsset)?.videoId?.toString(),
            photoTitle = (asset as? PhotoSequenceAsset)?.photoId?.toString(),
            isReversed = (asset as? VideoSequenceAsset)?.isReversed == true,
            sequenceType = "video",
            trimStartMillis = sequence.trim?.start?.inWholeMilliseconds?.toInt(),
        )
    }

    /**
     * The strings here are the inverse of those parsed when loading, and a null asset or null
     * effect stores a null effect.
     */
    private fun SequenceAsset?.toDatabaseEffect(): String? {
        return when (this) {
            null -> null
            is PhotoSequenceAsset -> when (this.effect) {
                null -> null
                // Photo zoom effects map to their stored strings.
                PhotoEffect.ZOOM_IN -> "zoom_in"
                PhotoEffect.ZOOM_OUT -> "zoom_out"
            }
            is VideoSequenceAsset -> when (effect) {
                null -> null
                // Video speed effects map to their stored strings, while reversal is stored
                // separately in isReversed.
                VideoEffect.TIMELAPSE -> "timelapse"
                VideoEffect.SLOW_MOTION -> "slow_motion"
                VideoEffect.SPEED_RAMP -> "speed_ramp"
            }
        }
    }
}
