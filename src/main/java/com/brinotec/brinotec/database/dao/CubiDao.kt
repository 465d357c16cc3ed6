/*
 * Room access to the cubis table. A tour's cubis can be read once as a list or observed as
 * LiveData, which re-runs the query when the table changes. Both come oldest first. Process-status
 * filters work across all tours or within one tour, and single rows can be inserted, updated or
 * deleted.
 */
package com.brinotec.brinotec.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.framework.pojo.MediaItem

@Dao
interface CubiDao {
    @Query("SELECT * FROM cubis where tourTitle = :tourTitle order by timestamp asc")
    fun getCubis(tourTitle: String): List<CubiEntity>

    @Query("SELECT * FROM cubis where tourTitle = :tourTitle order by timestamp asc")
    fun getCubisLiveData(tourTitle: String): LiveData<List<CubiEntity>>

    /**
     * The status argument is converted to its stored string before comparing, so results depend on
     * the ProcessStatus string values.
     */
    @Query("SELECT * FROM cubis where :processStatus = status order by timestamp asc")
    fun getAllByProcessStatus(processStatus: MediaItem.ProcessStatus): List<CubiEntity>

    @Query("SELECT * FROM cubis where tourTitle = :tourTitle and :processStatus = status order by timestamp asc")
    fun getByProcessStatus(tourTitle: String, processStatus: MediaItem.ProcessStatus): List<CubiEntity>

    /**
     * No conflict strategy is given, so Room's default ABORT applies: inserting an existing
     * primary key throws. Returns the new row id.
     */
    @Insert
    fun insert(cubiEntity: CubiEntity): Long

    /**
     * Matches the row by primary key and returns how many rows changed, 0 if none matched.
     */
    @Update
    fun update(cubiEntity: CubiEntity): Int

    @Delete
    fun delete(cubiEntity: CubiEntity)
}
