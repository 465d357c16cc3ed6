/*
 * Room access to the photos table. A tour's photos are read oldest first, as a list or as
 * LiveData. Single photos can be found by title, id or uuid, and duplicates can be detected
 * through any of three identifiers. Rows can be filtered by process status, inserted, deleted and
 * updated singly or in batches.
 */
package com.brinotec.brinotec.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.framework.pojo.MediaItem

@Dao
interface PhotoDao {
    /**
     * Oldest first; getPhotosLiveData runs the same query for observers.
     */
    @Query("SELECT * FROM photos where tourTitle = :tourTitle order by timestamp asc")
    fun getPhotos(tourTitle: String): List<PhotoEntity>

    @Query("SELECT * FROM photos where tourTitle = :tourTitle order by timestamp asc")
    fun getPhotosLiveData(tourTitle: String): LiveData<List<PhotoEntity>>

    /**
     * Matches across all tours; returns null when absent.
     */
    @Query("select * from photos where title = :title")
    fun getPhotoWithTitle(title: String): PhotoEntity?

    @Query("select * from photos where id = :id")
    fun getPhoto(id: String): PhotoEntity?

    @Query("select * from photos where uuid = :uuid")
    fun getPhotoWithUUID(uuid: String): PhotoEntity?

    @Query("SELECT EXISTS(SELECT * FROM photos WHERE (webID = :webId AND webID != 0) OR (uuid = :photoUUID AND uuid != '') OR (title = :title AND title != '') LIMIT 1)")
    suspend fun containsPhoto(webId: Int, photoUUID: String, title: String): Boolean

    /**
     * No ORDER BY, unlike the cubi and document equivalents.
     */
    @Query("select * from photos where :processStatus = status")
    fun getAllByProcessStatus(processStatus: MediaItem.ProcessStatus): List<PhotoEntity>

    /**
     * Same status filter as above, restricted to one tour.
     */
    @Query("select * from photos where tourTitle = :tourTitle and :processStatus = status")
    fun getByProcessStatus(tourTitle: String, processStatus: MediaItem.ProcessStatus): List<PhotoEntity>


    /**
     * Default ABORT conflict strategy: an existing primary key makes this throw, whereas panos and
     * videos use REPLACE. Returns the new row id.
     */
    @Insert
    fun insertPhoto(photo: PhotoEntity): Long

    /**
     * Deletes by primary key.
     */
    @Delete
    fun deletePhoto(photoEntity: PhotoEntity)

    /**
     * Returns rows changed; 0 if no photo has this key.
     */
    @Update
    fun updatePhoto(photo: PhotoEntity): Int

    /**
     * Updates all given photos by primary key and returns the total rows changed.
     */
    @Update
    fun updatePhotos(photos: List<PhotoEntity>): Int
}
