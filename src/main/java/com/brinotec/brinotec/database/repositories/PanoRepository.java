/*
 * Wraps the pano DAO taken from DbManager and turns its raw results into booleans and lists.
 * Insert, update and delete catch any exception, print it and report false, so callers see failure
 * as a return value rather than a throw. Lookups pass their results through unchanged, except that
 * getForTour copies into an ArrayList and uses an empty list in place of null.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.entities.PanoEntity;

import java.util.ArrayList;
import java.util.List;

public class PanoRepository
{
    private PanoDao panoDao;

    public PanoRepository(DbManager db)
    {
        panoDao = db.panoDao();
    }

    public boolean insert(PanoEntity pano)
    {
        try
        {
            // Any nonzero result from the DAO counts as success.
            return panoDao.insertPano(pano) != 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public PanoEntity getWithTitle(String tourTitle, String panoTitle)
    {
        return panoDao.getPanoWithTitle(tourTitle, panoTitle);
    }

    public PanoEntity getLastForTour(String tourTitle)
    {
        return panoDao.getLastPano(tourTitle);
    }

    public ArrayList<PanoEntity> getForTour(String tourTitle, boolean timeStampSort)
    {
        // True selects ascending timestamp order and false selects descending; the list is copied
        // into a new ArrayList, and a null result becomes an empty list.
        List<PanoEntity> list = timeStampSort ? panoDao.getPanosByAscendingTimestamp(tourTitle) : panoDao.getPanosByDescendingTimestamp(tourTitle);
        if(list != null)
        {
            ArrayList<PanoEntity> entities = new ArrayList<>(list);
            return entities;
        }
        return new ArrayList<>();
    }

    public int count()
    {
        return panoDao.countAllPanos();
    }

    public int countForTour(String tourTitle)
    {
        return panoDao.countPanos(tourTitle);
    }

    public boolean containsTitle(String tourTitle, String title)
    {
        // Succeeds only when the DAO result is exactly 1.
        return panoDao.containsPanoTitle(tourTitle, title) == 1;
    }

    public boolean containsPanoLike(String tourTitle, String title)
    {
        // The title gets "-%" appended, so for "Kitchen" the DAO receives "Kitchen-%"; any
        // positive count returns true.
        return panoDao.containsPanoLike(tourTitle,title + "-%") > 0;
    }

    public boolean update(PanoEntity panos)
    {
        try
        {
            // Success means exactly one row was reported as updated; zero or several rows give
            // false.
            return panoDao.updatePano(panos) == 1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public boolean delete(String tourTitle, String title)
    {
        try
        {
            // As with update, only a result of exactly one deleted row counts as success.
            return panoDao.deletePano(tourTitle, title) == 1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }
}
