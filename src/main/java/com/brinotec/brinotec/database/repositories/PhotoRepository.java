/*
 * Reads and writes photos through the photo DAO from DbManager, mostly reducing entity lists to
 * title lists. Grouping by date uses the first eight characters of each photo ID as its key, and
 * those same prefixes can be passed back to getForTourAndTimestamp or getTitlesForTourAndDate,
 * which append a trailing % to the prefix. Only insert catches exceptions; update and delete let
 * them propagate.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.entities.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

public class PhotoRepository
{
    private PhotoDao photoDao;

    public PhotoRepository(DbManager db)
    {
        photoDao = db.photoDao();
    }

    public boolean insert(PhotoEntity photo)
    {
        try
        {
            // Any nonzero result counts as success; an exception is printed and turned into false.
            return photoDao.insertPhoto(photo) != 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public PhotoEntity get(String id)
    {
        return photoDao.getPhoto(id);
    }

    public PhotoEntity getWithTitle(String title)
    {
        return photoDao.getPhotoWithTitle(title);
    }

    public ArrayList<String> getTitlesForTour(String tourTitle)
    {
        List<PhotoEntity> list = photoDao.getPhotos(tourTitle);
        // Presized to the result count; titles keep the order the DAO returned.
        ArrayList<String> titles = new ArrayList<String>(list.size());

        for (PhotoEntity photoEntity : list)
        {
            titles.add(photoEntity.getTitle());
        }
        return titles;
    }

    public ArrayList<PhotoEntity> getIdsForTourAndMaxItems(String tourTitle, int max)
    {
        List<PhotoEntity> list = photoDao.getPhotosMax(tourTitle, max);
        // Copies the DAO list into an ArrayList; max is passed straight through to the DAO.
        return new ArrayList<>(list);
    }

    public List<PhotoEntity> getForTourGroupByTimestamp(String tourTitle)
    {
        List<PhotoEntity> list = photoDao.getPhotosGroupByTimestamp(tourTitle);
        return list;
    }

    public ArrayList<String> getGroupTimestampsForTour(String tourTitle)
    {
        List<PhotoEntity> list = photoDao.getPhotosGroupByTimestamp(tourTitle);
        ArrayList<String> timestamps = new ArrayList<>();
        for (PhotoEntity item : list)
        {
            // Every ID must be at least eight characters long, or substring throws; for an ID
            // "abcdefgh123" the key is "abcdefgh".
            String timestamp = item.getId().substring(0, 8);
            // Duplicates are skipped, so each prefix appears once, in the order it was first seen.
            if (timestamps.contains(timestamp) == false)
            {
                timestamps.add(timestamp);
            }
        }
        return timestamps;
    }

    public ArrayList<String> getForTourAndTimestamp(String tourTitle, String timestamp)
    {
        // The prefix gets a trailing %, so for example "abcdefgh" is sent as "abcdefgh%".
        List<PhotoEntity> list = photoDao.getPhotosByTimeStamp(tourTitle, timestamp + "%");
        ArrayList<String> photos = new ArrayList<>();
        for (PhotoEntity photo : list)
        {
            photos.add(photo.getTitle());
        }
        return photos;
    }

    public ArrayList<String> getTitlesForTourAndDate(String tourTitle, String timestamp)
    {
        List<PhotoEntity> list = photoDao.getPhotosByTimeStamp(tourTitle, timestamp + "%");
        ArrayList<String> titles = new ArrayList<>(list.size());

        for (PhotoEntity photoEntity : list)
        {
            titles.add(photoEntity.getTitle());
        }
        return titles;
    }

    public int countForTour(String tourTitle)
    {
        return photoDao.countPhotos(tourTitle);
    }

    public boolean containsID(String title)
    {
        List<PhotoEntity> list = photoDao.containsPhotoID(title);
        // A null result and an empty list both give false.
        return list != null && list.size() > 0;
    }

    public boolean update(PhotoEntity photo)
    {
        // Only exactly one updated row counts as success.
        return photoDao.updatePhoto(photo) == 1;
    }

    public boolean delete(String id)
    {
        return photoDao.deletePhoto(id) == 1;
    }

    public boolean isHDRUWA(String title)
    {
        PhotoEntity photo = photoDao.getPhotoWithTitle(title);

        if (photo == null)
        {
            // An unknown title gives false rather than throwing.
            return false;
        }
        int type = photo.getType();
        // Only types 2 and 3 return true; every other type value returns false.
        return type == 2 || type == 3;
    }
}
