/*
 * Room access to the documents table. A single document can be looked up or checked for existence
 * by id, and a tour's documents can be watched as a Flow or as LiveData, oldest first. Documents
 * can also be filtered by process status. Writes are suspend functions, apart from update and
 * deleteDocumentSync, which block the calling thread.
 */
package com.brinotec.brinotec.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.framework.pojo.MediaItem
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentDao {
    /**
     * Returns null when no document has this id.
     */
    @Query("SELECT * FROM documents WHERE id = :id")
    suspend fun getDocument(id: String): DocumentEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM documents WHERE id = :id)")
    suspend fun containsDocument(id: String): Boolean

    /**
     * Cold Flow that re-queries and emits a fresh list whenever the documents table changes.
     */
    @Query("SELECT * FROM documents WHERE tourTitle = :tourTitle ORDER BY timestamp ASC")
    fun getDocumentsForTour(tourTitle: String): Flow<List<DocumentEntity>>

    /**
     * Same query as getDocumentsForTour, but for LiveData observers.
     */
    @Query("SELECT * FROM documents where tourTitle = :tourTitle ORDER BY timestamp ASC")
    fun getDocumentsForTourLiveData(tourTitle: String): LiveData<List<DocumentEntity>>

    @Query("SELECT * FROM documents where :processStatus = status order by timestamp asc")
    fun getAllByProcessStatus(processStatus: MediaItem.ProcessStatus): List<DocumentEntity>

    @Query("SELECT * FROM documents where tourTitle = :tourTitle and :processStatus = status order by timestamp asc")
    fun getByProcessStatus(tourTitle: String, processStatus: MediaItem.ProcessStatus): List<DocumentEntity>

    // Here we return the row id. The newly added document will have the highest row id in the
    // table. However, the primary key is the string id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocument(documentEntity: DocumentEntity): Long

    /**
     * Blocking update by primary key; returns the number of rows changed.
     */
    @Update
    fun update(documentEntity: DocumentEntity): Int

    /**
     * Suspending delete by primary key; deleteDocumentSync does the same on the calling thread.
     */
    @Delete
    suspend fun deleteDocument(documentEntity: DocumentEntity)

    @Delete
    fun deleteDocumentSync(documentEntity: DocumentEntity)
}
