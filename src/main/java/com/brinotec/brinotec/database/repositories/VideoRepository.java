/*
 * Maps VideoEntity rows through the video DAO obtained from DbManager, turning insert ids and
 * update or delete row counts into booleans. Where callers only need names, it reduces query
 * results to title lists. duplicate builds a new row from an existing one via get and insert,
 * copying location and tour but resetting the upload and trim flags.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.entities.VideoEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoRepository {

    private VideoDao videoDao;

    public VideoRepository(DbManager dbManager) {
        this.videoDao = dbManager.videoDao();
    }

    /**
     * Duplicate an existing Video entity and store it in the database
     *
     * @param originalId the original video's identifier to duplicate
     * @param newId      the id of the duplicate video
     * @param newDuration  the duration of the duplicate video
     */
    public boolean duplicate(String originalId, String newId, int newDuration) {
        try {
            // Any exception during the read, the copy or the insert is logged and reported as
            // false instead of propagating.
            VideoEntity entity = get(originalId);
            VideoEntity entityCopy = new VideoEntity();
            entityCopy.setId(newId);
            // The title is derived from the new id, so newId "42" yields "Video_42"; fields not
            // set here keep VideoEntity's defaults rather than the original's values.
            entityCopy.setTitle("Video_" + newId);
            entityCopy.setLatitude(entity.getLatitude());
            entityCopy.setLongitude(entity.getLongitude());
            entityCopy.setTourTitle(entity.getTourTitle());
            entityCopy.setDuration(newDuration);
            entityCopy.setUploaded(false);
            entityCopy.setTrimmed(false);
            return insert(entityCopy);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean insert(VideoEntity video) {
        try {
            long id = videoDao.insertVideo(video);
            // An id of 0 counts as failure, as does any exception, which is logged.
            return id != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public VideoEntity get(String id) {
        return videoDao.getVideo(id);
    }

    public ArrayList<String> getTitlesForTour(String tourTitle) {
        List<VideoEntity> videos = videoDao.getVideos(tourTitle);
        ArrayList<String> titles = new ArrayList<>(videos.size());
        for (VideoEntity video : videos) {
            titles.add(video.getTitle());
        }
        return titles;
    }

    /**
     * @return at most maxItems videos of the tour
     */
    public ArrayList<VideoEntity> getIdsForTourAndMaxItems(String tourTitle, int maxItems) {
        // The limit is passed to the DAO as is, and the result is copied into an ArrayList to
        // match the return type.
        List<VideoEntity> videos = videoDao.getVideoMax(tourTitle, maxItems);
        return new ArrayList<>(videos);
    }

    public List<VideoEntity> getForTourGroupByTimestamp(String tourTitle) {
        return videoDao.getPhotosGroupByTimestamp(tourTitle);
    }

    public ArrayList<String> getTitlesForTourAndDate(String tourTitle, String date) {
        // A "%" is appended to the date so the DAO gets a pattern, e.g. "abc" becomes "abc%";
        // titles come back in the DAO's order.
        List<VideoEntity> videos = videoDao.getPhotosByTimeStamp(tourTitle, date + "%");
        ArrayList<String> titles = new ArrayList<>(videos.size());
        for (VideoEntity video : videos) {
            titles.add(video.getTitle());
        }
        return titles;
    }

    public boolean containsID(String ID) {
        List<VideoEntity> videos = videoDao.containsVideoID(ID);
        // Both a null list and an empty one mean the id is absent.
        return videos != null && videos.size() > 0;
    }

    public int countForTour(String tourTitle) {
        return videoDao.countVideos(tourTitle);
    }

    public boolean update(VideoEntity videoEntity) {
        int updatedRows = videoDao.updateVideo(videoEntity);
        // True only for exactly one updated row; zero or more than one gives false.
        return updatedRows == 1;
    }

    public boolean delete(String title) {
        int deletedRows = videoDao.deleteVideo(title);
        // Like update, success means exactly one deleted row; the argument is passed to the DAO as
        // the key.
        return deletedRows == 1;
    }

}
