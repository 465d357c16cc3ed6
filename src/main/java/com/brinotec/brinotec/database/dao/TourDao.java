/*
 * Declares tour data access: lookup by title, per-user listings in three orders, search, counts,
 * deletes, update and insert. Each listing is offered both as observable LiveData and as a plain
 * List.
 */
package com.brinotec.brinotec.database.dao;

import androidx.lifecycle.LiveData;

import com.brinotec.brinotec.database.entities.TourEntity;

import java.util.List;

public interface TourDao {
    TourEntity getTour(String title);

    LiveData<TourEntity> getLiveDataTour(String title);

    int containsTourLike(String tour, String title);

    LiveData<List<TourEntity>> getLiveDataAllToursByTimestampAsc(String user);

    LiveData<List<TourEntity>> getLiveDataAllToursByTimestampDesc(String user);

    LiveData<List<TourEntity>> getLiveDataAllToursSortedByName(String user);

    List<TourEntity> getAllToursByTimestampAsc(String user);

    List<TourEntity> getAllToursByTimestampDesc(String user);

    List<TourEntity> getAllToursSortedByName(String user);

    LiveData<List<TourEntity>> search(String searchTerm, String user);

    /**
     * Scoped to one user; the overload below takes no user argument.
     */
    int countTours(String user);

    int countTours();

    int deleteTour(String title);

    /**
     * Returns nothing, unlike the other delete methods, which return an int.
     */
    void deleteToursForUser(String user);

    int deleteTours(List<TourEntity> tours);

    int deleteTour(TourEntity tour);

    int updateTour(TourEntity tour);

    int containsTitle(String title);

    long insertTour(TourEntity tour);

}
