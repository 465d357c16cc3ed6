/*
 * Room access to the videos table. A tour's videos are read oldest first as a list or LiveData,
 * optionally leaving out videos that belong to a video project. Videos can be filtered by process
 * status, found by title, checked for duplicates, inserted with REPLACE, updated or deleted.
 */
package com.brinotec.brinotec.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.framework.pojo.MediaItem

@Dao
interface VideoDao {
    @Query("SELECT * FROM videos where tourTitle = :tourTitle order by timestamp asc")
    fun getVideos(tourTitle: String): List<VideoEntity>

    @Query("SELECT * FROM videos where tourTitle = :tourTitle order by timestamp asc")
    fun getVideosLiveData(tourTitle: String): LiveData<List<VideoEntity>>

    /**
     * Keeps only videos with a null videoProjectId, that is, videos not linked to a video project.
     */
    @Query("SELECT * FROM videos where tourTitle = :tourTitle and videoProjectId is null order by timestamp asc")
    fun getVideosExcludingProjectsLiveData(tourTitle: String): LiveData<List<VideoEntity>>

    /**
     * Status is compared through its stored string form.
     */
    @Query("SELECT * FROM videos where :processStatus = status order by timestamp asc")
    fun getAllByProcessStatus(processStatus: MediaItem.ProcessStatus): List<VideoEntity>

    @Query("SELECT * FROM videos where tourTitle = :tourTitle and :processStatus = status order by timestamp asc")
    fun getByProcessStatus(tourTitle: String, processStatus: MediaItem.ProcessStatus): List<VideoEntity>

    /**
     * Matches across all tours; returns null if absent.
     */
    @Query("select * from videos where title = :title")
    suspend fun getVideoByTitle(title: String): VideoEntity?

    @Query("SELECT EXISTS(SELECT * FROM videos WHERE (id = :id AND id != '-1') OR (title = :title AND title != '') OR (uuid = :videoUUID AND uuid != '') LIMIT 1)")
    suspend fun containsVideo(id: String, title: String, videoUUID: String): Boolean

    // Here we return the row id. The newly added video will have the highest row id in the
    // table. However, the primary key is the string id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideo(video: VideoEntity): Long

    /**
     * Blocking update by primary key; returns the number of rows changed.
     */
    @Update
    fun updateVideo(video: VideoEntity): Int

    /**
     * Batch form; returns the total rows changed.
     */
    @Update
    fun updateVideos(videos: List<VideoEntity>): Int

    /**
     * Deletes by primary key.
     */
    @Delete
    fun deleteVideo(videoEntity: VideoEntity)

    /**
     * Removes every video row with this title, whichever tour it belongs to.
     */
    @Query("delete from videos where title = :title")
    fun deleteVideosByTitle(title: String)
}
