/*
 * Room access to the panos table. It is an abstract class, so concrete helpers can sit over
 * generated queries. getPanos picks the sort direction, and containsPanoLike builds a LIKE pattern
 * from a name prefix. The other members look up panos by title, tour or status, detect duplicates
 * by any of three identifiers, and write single rows or batches.
 */
package com.brinotec.brinotec.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.framework.pojo.MediaItem

/**
 * Abstract class rather than interface so getPanos and containsPanoLike can carry plain Kotlin
 * logic.
 */
@Dao
abstract class PanoDao {
    /**
     * Oldest first; getPanos picks this when ascending is true.
     */
    @Query("SELECT * FROM panos where tourTitle = :tourTitle order by timestamp asc")
    abstract fun getPanosByAscendingTimestamp(tourTitle: String): List<PanoEntity>

    @Query("SELECT * FROM panos where tourTitle = :tourTitle order by timestamp desc")
    abstract fun getPanosByDescendingTimestamp(tourTitle: String): List<PanoEntity>

    /**
     * Chooses between the two generated queries because a sort direction cannot be bound as a
     * query parameter.
     */
    fun getPanos(tourTitle: String, ascending: Boolean): List<PanoEntity> {
        return if (ascending) getPanosByAscendingTimestamp(tourTitle) else getPanosByDescendingTimestamp(tourTitle)
    }

    /**
     * LiveData is always ascending, unlike getPanos.
     */
    @Query("SELECT * FROM panos where tourTitle = :tourTitle order by timestamp asc")
    abstract fun getPanosLiveData(tourTitle: String): LiveData<List<PanoEntity>>

    /**
     * No ORDER BY here, so row order is whatever SQLite returns.
     */
    @Query("select * from panos where status = :processStatus")
    abstract fun getAllByProcessStatus(processStatus: MediaItem.ProcessStatus): List<PanoEntity>

    @Query("select * from panos where tourTitle = :tourTitle AND status = :processStatus")
    abstract fun getByProcessStatus(tourTitle: String, processStatus: MediaItem.ProcessStatus): List<PanoEntity>

    /**
     * Searches all tours; if several tours hold a pano with this title, only one row is returned.
     * The overload taking tourTitle narrows it.
     */
    @Query("select * from panos where title = :title")
    abstract fun getPanoWithTitle(title: String): PanoEntity?

    @Query("SELECT * FROM panos where tourTitle = :tourTitle order by timestamp desc limit 1")
    abstract fun getLatestPano(tourTitle: String): PanoEntity?

    @Query("select count(*) from panos where tourTitle = :tourTitle and title like :nameFiltered")
    protected abstract fun containsPanoLikeInternal(tourTitle: String, nameFiltered: String): Boolean

    /**
     * Appends "-%" so only titles that extend the name with a dash match. For "Kitchen",
     * "Kitchen-1" and "Kitchen-2b" match but "Kitchen" alone does not. '%' or '_' inside
     * filteredName also act as wildcards, and SQLite LIKE ignores ASCII case.
     */
    fun containsPanoLike(tourTitle: String, filteredName: String): Boolean {
        return containsPanoLikeInternal(tourTitle, "$filteredName-%")
    }

    /**
     * A row matches if any one identifier matches. Each identifier is skipped when it holds its
     * "not set" value: webId 0, or an empty panoUUID or title.
     */
    @Query(
        "SELECT EXISTS(SELECT * FROM panos WHERE " +
                "(webId = :webID AND webId != 0) OR " +
                "(panoUUID = :panoUUID AND panoUUID != '') OR " +
                "(title = :title AND title != '') " +
                "LIMIT 1)"
    )
    /**
     * Used to detect an already-stored pano; for webID 42 with the other two unset, only webId =
     * 42 is tested.
     */
    abstract suspend fun containsPano(webID: Int, panoUUID: String, title: String): Boolean

    /**
     * Counts panos across all tours.
     */
    @Query("select count(*) from panos")
    abstract fun countAllPanos(): Int

    /**
     * Title match restricted to one tour; null if absent.
     */
    @Query("select * from panos where tourTitle = :tourTitle and title = :title")
    abstract fun getPanoWithTitle(tourTitle: String, title: String): PanoEntity?

    // Here we return the row id. The newly added pano will have the highest row id in the
    // table. However, the primary key is the string id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPano(pano: PanoEntity): Long

    /**
     * Returns the count of rows changed, matched by primary key.
     */
    @Update
    abstract fun updatePano(pano: PanoEntity): Int

    /**
     * Updates each pano by primary key and returns the total rows changed.
     */
    @Update
    abstract fun updatePanos(panos: List<PanoEntity>): Int

    /**
     * Deletes by the entity's primary key.
     */
    @Delete
    abstract fun deletePano(panoEntity: PanoEntity)

    /**
     * Deletes by tour and title instead of key; returns how many rows were removed.
     */
    @Query("delete from panos where tourTitle = :tourTitle and title = :panoTitle")
    abstract fun deletePano(tourTitle: String, panoTitle: String): Int
}
