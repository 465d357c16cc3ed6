/*
 * Room DAO that lists every asset id of one tour across four tables, each tagged with a literal
 * type string, either as an observable stream or as a one-shot list.
 */
package com.brinotec.brinotec.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.brinotec.brinotec.database.dto.AssetByType
import kotlinx.coroutines.flow.Flow

@Dao
interface AssetDao {

    /**
     * UNION drops duplicate (type, id) rows, and the literal type column keeps equal ids from
     * different tables apart.
     */
    @Query(
        "SELECT 'video' as type, id FROM video WHERE tourTitle = :tourTitle "
                + "UNION SELECT 'photo' as type, id FROM photo WHERE tourTitle = :tourTitle "
                + "UNION SELECT 'soundtrack' as type, id FROM soundtrack WHERE tourTitle = :tourTitle "
                + "UNION SELECT 'render' as type, id FROM render WHERE tourTitle = :tourTitle"
    )
    fun getAssetsGroupedByType(
        tourTitle: String
    ): Flow<List<AssetByType>>

    @Query(
        "SELECT 'video' as type, id FROM video WHERE tourTitle = :tourTitle "
                + "UNION SELECT 'photo' as type, id FROM photo WHERE tourTitle = :tourTitle "
                + "UNION SELECT 'soundtrack' as type, id FROM soundtrack WHERE tourTitle = :tourTitle "
                + "UNION SELECT 'render' as type, id FROM render WHERE tourTitle = :tourTitle"
    )
    /**
     * Same query, run synchronously on the calling thread, returning a single snapshot rather than
     * re-emitting on changes.
     */
    fun getAssetsGroupedByTypeBlocking(
        tourTitle: String
    ) : List<AssetByType>
}
