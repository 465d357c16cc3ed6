package com.brinotec.brinotec.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinotec.brinotec.database.entities.ThetaEntity

@Dao
interface ThetaDao {
    /**
     * Null when this pano title has no theta row.
     */
    @Query("select * from theta where panoTitle = :panoTitle")
    fun getTheta(panoTitle: String): ThetaEntity?

    // Here we return the row id. The newly added theta will have the highest row id in the
    // table.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheta(thetaEntity: ThetaEntity): Long
}
