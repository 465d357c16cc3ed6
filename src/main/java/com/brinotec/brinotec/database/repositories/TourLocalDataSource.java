/*
 * Wraps the tour DAO obtained from DbManager with synchronous read and write methods. Through
 * asnyc() it also exposes a companion object that either runs the same operations on an
 * ExecutorServicePlus and reports through TaskCallback, or hands back LiveData straight from the
 * DAO. Inserts, updates and deletes turn DAO ids or row counts into booleans. Media status checks
 * fan out across the photo, pano, video and cubi DAOs of the same DbManager. The DAO and the Asnyc
 * instance are created once in the constructor and shared by every call.
 */
package com.brinotec.brinotec.database.repositories;

import androidx.lifecycle.LiveData;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.utils.ExecutorServicePlus;

import java.util.ArrayList;
import java.util.List;

public class TourLocalDataSource {

    private final TourDao tourDao;
    private final Asnyc asnyc;
    /**
     * Kept so containsMediaWithStatus can reach the media DAOs, which tourDao does not cover.
     */
    private final DbManager dbManager;

    public TourLocalDataSource(DbManager dbManager) {
        this.dbManager = dbManager;
        this.tourDao = dbManager.tourDao();
        this.asnyc = new Asnyc();
    }

    public boolean insert(TourEntity tourEntity) {
        try {
            long id = tourDao.insertTour(tourEntity);
            // A returned id of 0 is treated as a failed insert, and any exception from the DAO is
            // logged and also yields false.
            return id != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public TourEntity get(String title) {
        return tourDao.getTour(title);
    }

    /**
     * Get all tours in the database for user email sorted by name if boolean is true else by timestamp
     */
    public ArrayList<TourEntity> getAll(String user_email, boolean sortedName) {
        // Copying into a new ArrayList gives callers a list they can modify independently of the
        // one the DAO returned.
        return sortedName
                ? new ArrayList<>(tourDao.getAllToursSortedByName(user_email))
                : new ArrayList<>(tourDao.getAllToursByTimestampDesc(user_email));
    }

    /**
     * Get all tours's names in the database for user email sorted by name if boolean is true else by timestamp
     */
    public ArrayList<String> getAllNames(String user_email, boolean sortedName) {
        List<TourEntity> tours = getAll(user_email, sortedName);
        // Sized to the tour count; names keep the order chosen by getAll, so a name-sorted call
        // yields names in that order.
        ArrayList<String> titles = new ArrayList<>(tours.size());
        for (TourEntity tour : tours) {
            titles.add(tour.getName());
        }
        return titles;
    }

    public ArrayList<TourEntity> getAllByDateOfCreation(String user_email) {
        return new ArrayList<>(tourDao.getAllToursByTimestampAsc(user_email));
    }

    public int count() {
        return tourDao.countTours();
    }

    public boolean containsTourLike(String _tourName, String user_email) {
        // The DAO receives the name with "-%" appended, so "Park" is queried as "Park-%"; any
        // nonzero count gives true.
        int count = tourDao.containsTourLike(_tourName + "-%", user_email);
        return count > 0;
    }

    public boolean containsMediaWithStatus(TourEntity tourEntity, String status) {
        try {
            String tourTitle = tourEntity.getTitle();
            // The four media DAOs are asked in order and || stops at the first match, so a tour
            // with matching photos costs one query. An exception in any of them is logged and
            // reported as false.
            if (dbManager.photoDao().containsProcessStatus(tourTitle, status)
                || dbManager.panoDao().containsProcessStatus(tourTitle, status)
                || dbManager.videoDao().containsProcessStatus(tourTitle, status)
                || dbManager.cubiDao().containsProcessStatus(tourTitle, status)
            ) return true;
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<TourEntity> getToursWithProcessStatus(String user_email, String status) {
        // Starts from the newest-first list and keeps that order in the result; each tour may
        // issue up to four media queries, so cost grows with the number of tours.
        List<TourEntity> tours = tourDao.getAllToursByTimestampDesc(user_email);
        List<TourEntity> toursMapped = new ArrayList<>();
        for (TourEntity tourEntity : tours) {
            if (containsMediaWithStatus(tourEntity, status)) toursMapped.add(tourEntity);
        }
        return toursMapped;
    }

    public boolean containsTitle(String title) {
        int count = tourDao.containsTitle(title);
        return count > 0;
    }

    public boolean update(TourEntity tourEntity) {
        int updatedRows = tourDao.updateTour(tourEntity);
        // Only exactly one affected row counts as success; zero rows or several rows both give
        // false.
        return updatedRows == 1;
    }

    public boolean delete(String title) {
        // As with update, only a count of exactly one is true.
        int deletedRows = tourDao.deleteTour(title);
        return deletedRows == 1;
    }

    public Asnyc asnyc() {
        return asnyc;
    }

    /**
     * Inner, non-static class so its lambdas can call the outer synchronous methods through
     * TourLocalDataSource.this; each instance owns its own ExecutorServicePlus.
     */
    public class Asnyc {

        private final ExecutorServicePlus executorServicePlus = new ExecutorServicePlus();

        public void insert(TourEntity tourEntity, TaskCallback<Boolean> callback) {
            executorServicePlus.runTask(() -> {
                // insert already catches DAO exceptions, so this handler is reached when
                // callback.onCompleted itself throws, in which case the callback is invoked a
                // second time with false.
                try {
                    callback.onCompleted(TourLocalDataSource.this.insert(tourEntity));
                } catch (Exception e) {
                    callback.onCompleted(false);
                }
            });
        }

        public void count(TaskCallback<Integer> callback) {
            // Unlike insert, this and the following tasks have no handler, so an exception in the
            // query is not turned into a callback result.
            executorServicePlus.runTask(() -> callback.onCompleted(TourLocalDataSource.this.count()));
        }

        public void containsTourLike(String _tourName, String userEmail, TaskCallback<Boolean> callback) {
            executorServicePlus.runTask(() ->
                    callback.onCompleted(TourLocalDataSource.this.containsTourLike(_tourName, userEmail)));
        }

        public void containsTitle(String title, TaskCallback<Boolean> callback) {
            executorServicePlus.runTask(() -> callback.onCompleted(TourLocalDataSource.this.containsTitle(title)));
        }

        public void update(TourEntity tourEntity, TaskCallback<Boolean> callback) {
            executorServicePlus.runTask(() -> callback.onCompleted(TourLocalDataSource.this.update(tourEntity)));
        }

        public void delete(String title, TaskCallback<Boolean> callback) {
            executorServicePlus.runTask(() -> callback.onCompleted(TourLocalDataSource.this.delete(title)));
        }

        public LiveData<TourEntity> get(String title) {
            // The LiveData getters skip the executor and return the DAO's LiveData directly.
            return tourDao.getLiveDataTour(title);
        }

        public LiveData<List<TourEntity>> getAll(String user_email) {
            return tourDao.getLiveDataAllToursByTimestampDesc(user_email);
        }

        public LiveData<List<TourEntity>> search(String user_email, String query) {
            return tourDao.search(user_email, query);
        }

        public LiveData<List<TourEntity>> getAllSortedByName(String user_email) {
            return tourDao.getLiveDataAllToursSortedByName(user_email);
        }
    }
}
