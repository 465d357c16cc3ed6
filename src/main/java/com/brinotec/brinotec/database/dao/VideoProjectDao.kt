/*
 * Room access for video projects and their clip sequences, plus Flow queries over videos and
 * photos that project editing screens observe. Projects are linked to a rendered video through
 * videoTitle: it is null until setRenderForProject writes it, and getRenderedVideoAsFlow and the
 * two title/id lookups follow that link. Clips live in video_project_sequence keyed by
 * video_project_id. Deleting a project and deleting its clips are separate calls.
 */
package com.brinotec.brinotec.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinotec.brinotec.database.dto.VideoProjectSummaryDto
import com.brinotec.brinotec.database.dto.VideoProjectWithSequencesDto
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.entities.VideoProjectEntity
import com.brinotec.brinotec.database.entities.VideoProjectSequenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoProjectDao {
    /**
     * Reads only the project row; getVideoProjectWithSequences also loads the related sequence
     * rows.
     */
    @Query("SELECT * FROM videoprojects where id = :id")
    suspend fun getVideoProject(id: String): VideoProjectSummaryDto?

    @Query("SELECT * FROM videoprojects where id = :id")
    @Transaction
    suspend fun getVideoProjectWithSequences(id: String): VideoProjectWithSequencesDto?

    @Query("SELECT videoTitle FROM videoprojects where id = :id")
    suspend fun getRenderedVideoTitleFromVideoProjectId(id: String): String?

    @Query("SELECT id FROM videoprojects where videoTitle = :videoTitle")
    suspend fun getVideoProjectIdFromRenderedVideoTitle(videoTitle: String): String?

    @Query("SELECT tourTitle FROM videoprojects where id = :projectId")
    suspend fun getTourTitleForProject(projectId: String): String?

    @Query("SELECT * FROM videos WHERE tourTitle = :tourTitle AND videoProjectId IS NULL")
    fun getVideosExcludingProjects(tourTitle: String): Flow<List<VideoEntity>>

    /**
     * Alphabetical by project title, re-emitted whenever videoprojects changes.
     */
    @Query("SELECT * FROM videoprojects where tourTitle = :tourTitle order by title asc")
    fun getVideoProjectsForTour(tourTitle: String): Flow<List<VideoProjectSummaryDto>>

    /**
     * Emits null while no video has this title, and re-emits on any change to videos.
     */
    @Query("SELECT * FROM videos where title = :videoTitle")
    fun getVideoAsFlow(videoTitle: String): Flow<VideoEntity?>

    /**
     * Emits null while no photo has this title.
     */
    @Query("SELECT * FROM photos where title = :photoTitle")
    fun getPhotoAsFlow(photoTitle: String): Flow<PhotoEntity?>

    /**
     * Oldest first, re-emitted on any change to photos.
     */
    @Query("SELECT * FROM photos where tourTitle = :tourTitle order by timestamp asc")
    fun getPhotosForTour(tourTitle: String): Flow<List<PhotoEntity>>

    /**
     * REPLACE overwrites clips that share a primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClips(clips: List<VideoProjectSequenceEntity>)

    /**
     * REPLACE overwrites an existing project with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideoProject(videoProjectEntity: VideoProjectEntity)

    /**
     * Deletes only the videoprojects row; deleteClipsInProject removes the clip rows.
     */
    @Query("delete from videoprojects where id = :videoProjectId")
    suspend fun deleteProject(videoProjectId: String)

    /**
     * Blocking delete of every project whose rendered video has this title.
     */
    @Query("delete from videoprojects where videoTitle = :videoTitle")
    fun deleteProjectWithVideo(videoTitle: String)

    /**
     * Removes every clip of the project.
     */
    @Query("delete from video_project_sequence where video_project_id = :videoProjectId")
    suspend fun deleteClipsInProject(videoProjectId: String)

    /**
     * Links the project to its rendered video; afterwards the project no longer counts as
     * rendering in TourDao.getToursWithRenderingMedia.
     */
    @Query("update videoprojects set videoTitle = :videoTitle where id = :projectId")
    suspend fun setRenderForProject(projectId: String, videoTitle: String)

    /**
     * Emits null until the project has a videoTitle that matches a stored video. It re-runs when
     * either videos or videoprojects changes.
     */
    @Query("SELECT * FROM videos where title = (SELECT videoTitle FROM videoprojects where id = :videoProjectId)")
    fun getRenderedVideoAsFlow(videoProjectId: String): Flow<VideoEntity?>
}
