/*
 * Declares video data access, mostly scoped by a user folder: single lookups by ID, by title or
 * for the latest, bounded and grouped listings, and process-status queries. It also declares
 * counts, plus insert, update and delete for one entity or a list.
 */
package com.brinotec.brinotec.database.dao;

import androidx.lifecycle.LiveData;

import com.brinotec.brinotec.database.entities.VideoEntity;

import java.util.List;

public interface VideoDao {
    VideoEntity getVideo(String videoID);

    List<VideoEntity> getVideoMax(String userFolder, int max);

    List<VideoEntity> getPhotosByTimeStamp(String userFolder, String timeStamp);

    /**
     * Takes only a maximum and no user folder, unlike getVideoMax above.
     */
    List<VideoEntity> getVideos(int max);

    LiveData<List<VideoEntity>> getVideosExcludingProjectsLiveData(String userFolder);

    LiveData<List<VideoEntity>> getVideosLiveData(String userFolder);

    List<VideoEntity> getVideos(String userFolder);

    List<VideoEntity> getPhotosGroupByTimestamp(String userFolder);

    VideoEntity getVideoByTitle(String videoTitle); //returns a video with a given title


    VideoEntity getLatestVideo(String userFolder);


    List<VideoEntity> containsVideoID(String fileName);

    boolean containsProcessStatus(String userFolder, String processStatus);

    int countVideos(String userFolder);

    int deleteVideo(String videoFile);
    
    int deleteVideos(List<VideoEntity> videos);
    
    void deleteVideo(VideoEntity photo);
    
    int updateVideos(List<VideoEntity> videos);

    int updateVideo(VideoEntity photo);

    long insertVideo(VideoEntity videoEntity);

    /**
     * Neither this nor getAllByProcessStatus takes a user folder; getByProcessStatus is the
     * folder-scoped variant.
     */
    LiveData<List<VideoEntity>> getAllVideos();

    List<VideoEntity> getAllByProcessStatus(String status);

    List<VideoEntity> getByProcessStatus(String status, String userFolder);

 }
