/*
 * Declares the Room queries on the cubicasa_floorplan table, mostly filtered by tour title and
 * floorplan status; the LiveData lists notify observers when the table changes, while the
 * plain-return methods run once on the caller's thread.
 */
package com.brinotec.brinotec.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brinotec.brinotec.database.entities.CubiEntity;

import java.util.List;

@Dao
public interface CubiDao {

    @Query("SELECT * FROM cubicasa_floorplan")
    LiveData<List<CubiEntity>> getAll();

    @Query("SELECT * FROM cubicasa_floorplan WHERE tour_title = :tourTitle")
    LiveData<List<CubiEntity>> getAll(String tourTitle);

    @Query("SELECT * FROM cubicasa_floorplan WHERE tour_title = :tourTitle ORDER BY timestamp DESC")
    LiveData<List<CubiEntity>> getAllOrderLatest(String tourTitle);

    /**
     * Returns 0 when the tour has no rows.
     */
    @Query("SELECT COUNT() FROM cubicasa_floorplan WHERE tour_title = :tour_title")
    int countAll(String tour_title);

    @Query("SELECT * FROM cubicasa_floorplan WHERE tour_title = :tourTitle")
    List<CubiEntity> getCubis(String tourTitle);

    @Query("SELECT * FROM cubicasa_floorplan WHERE tour_title = :tourTitle AND floorplan_status = :floorplanStatus")
    List<CubiEntity> getByProcessStatus(String tourTitle, String floorplanStatus);

    @Query("SELECT * FROM cubicasa_floorplan WHERE floorplan_status = :floorplanStatus")
    List<CubiEntity> getAllByProcessStatus(String floorplanStatus);

    /**
     * True as soon as one row matches both tour and status, false when none does.
     */
    @Query("SELECT EXISTS(SELECT * FROM cubicasa_floorplan WHERE tour_title = :tourTitle AND floorplan_status = :floorplanStatus)")
    boolean containsProcessStatus(String tourTitle, String floorplanStatus);

    /**
     * REPLACE deletes any row whose key collides and writes the new one, so inserting an existing
     * floorplan again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CubiEntity>cubis);

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CubiEntity cubi);

    /**
     * Matches by primary key and returns how many rows changed, 0 if none matched.
     */
    @Update
    int update(CubiEntity cubi);

    @Delete
    void delete(CubiEntity cubi);

    @Delete
    void deleteMultiple (List<CubiEntity> cubis);
}
