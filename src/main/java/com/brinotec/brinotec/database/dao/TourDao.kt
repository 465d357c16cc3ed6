/*
 * Room access to the tours table, together with tour-level summaries that read the photos, videos,
 * cubis, panos and documents tables. Listing and search queries are scoped to an owner's email and
 * sorted by title or newest first, each with a LiveData form. The summary queries join or union
 * the media tables on tourTitle to give counts, latest timestamps, the last known location, status
 * lists and a preview item. Tours are linked to their media only by title, so renaming a tour
 * detaches its media rows.
 */
package com.brinotec.brinotec.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brinotec.brinotec.database.dto.MediaItemLocation
import com.brinotec.brinotec.database.dto.MediaItemPreview
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemCounts

@Dao
interface TourDao {
    /**
     * Newest tours first for one owner; other owners' tours are never included.
     */
    @Query("SELECT * FROM tours where owner = :ownerEmail order by timestamp desc")
    fun getAllTours(ownerEmail: String): List<TourEntity>

    @Query("SELECT * FROM tours where owner = :ownerEmail order by timestamp desc")
    fun getAllToursByTimestampDescLiveData(ownerEmail: String): LiveData<List<TourEntity>>

    /**
     * Alphabetical by title; SQLite's default binary collation sorts uppercase before lowercase.
     */
    @Query("SELECT * FROM tours where owner = :ownerEmail order by title")
    fun getAllToursByNameLiveData(ownerEmail: String): LiveData<List<TourEntity>>

    /**
     * Substring match on title; '%' and '_' typed into query act as wildcards, and ASCII letters
     * match case-insensitively.
     */
    @Query("SELECT * FROM tours where owner = :ownerEmail and title LIKE '%' || :query || '%' order by title")
    suspend fun searchByName(ownerEmail: String, query: String): List<TourEntity>

    @Query("SELECT * FROM tours where owner = :ownerEmail and title LIKE '%' || :query || '%' order by title")
    fun searchByNameLiveData(ownerEmail: String, query: String): LiveData<List<TourEntity>>

    /**
     * Same match as searchByName, sorted newest first.
     */
    @Query("SELECT * FROM tours where owner = :ownerEmail and title LIKE '%' || :query || '%' order by timestamp desc")
    suspend fun searchByTimestampDesc(ownerEmail: String, query: String): List<TourEntity>

    @Query("SELECT * FROM tours where owner = :ownerEmail and title LIKE '%' || :query || '%' order by timestamp desc")
    fun searchByTimestampDescLiveData(ownerEmail: String, query: String): LiveData<List<TourEntity>>

    /**
     * Looks up by title alone, with no owner check.
     */
    @Query("SELECT * FROM tours where title = :title")
    fun getTour(title: String): TourEntity?

    @Query("SELECT * FROM tours where title = :title or uuid = :uuid limit 1")
    suspend fun getTourByTitleOrUUID(title: String, uuid: String): TourEntity?

    @Query("SELECT * FROM tours where title = :title")
    fun getTourLiveData(title: String): LiveData<TourEntity>

    /**
     * A tour qualifies when one of its video projects has no videoTitle yet; setRenderForProject
     * in VideoProjectDao fills that column, and then the tour drops out.
     */
    @Query("SELECT * FROM tours where owner = :ownerEmail and title IN (SELECT tourTitle FROM videoprojects where videoTitle IS NULL)")
    suspend fun getToursWithRenderingMedia(ownerEmail: String): List<TourEntity>

    /**
     * Produces one row per distinct status per table, from panos, cubis and documents only, so a
     * status can appear up to three times. Photos and videos are not included.
     */
    @Query("SELECT status AS value, COUNT(status) AS status_count FROM panos where tourTitle = :title group by status UNION ALL SELECT status AS value, count(status) as status_count FROM cubis where tourTitle = :title group by status UNION ALL SELECT status AS value, count(status) as status_count FROM documents where tourTitle = :title group by status")
    fun getTourProcessStatuses(title: String) : List<MediaItem.ProcessStatus>


    /**
     * This isn't using the TourEntity. It is creating the TourEntity but then for efficiency,
     * just extracting the information that we need.
     */
    @Query("""SELECT TourEntity.* , 
count(DISTINCT photos.id) AS photosCount, 
count(DISTINCT videos.id) AS videosCount, 
count(DISTINCT cubis.id) AS cubisCount,
count(DISTINCT panos.id) AS panoCount,
count(DISTINCT documents.id) AS documentsCount,
MAX(photos.timestamp) AS photosLatest, 
MAX(videos.timestamp) AS videosLatest, 
MAX(cubis.timestamp) AS cubisLatest,
MAX(panos.timestamp) AS panoLatest,
MAX(documents.timestamp) AS documentsLatest,
TourEntity.title
FROM tours TourEntity 
LEFT OUTER JOIN photos photos ON TourEntity.title = photos.tourTitle
LEFT OUTER JOIN videos videos ON TourEntity.title = videos.tourTitle
LEFT OUTER JOIN cubis cubis ON TourEntity.title = cubis.tourTitle
LEFT OUTER JOIN panos panos ON TourEntity.title = panos.tourTitle
LEFT OUTER JOIN documents documents ON TourEntity.title = documents.tourTitle
where TourEntity.title = :title""")
    /**
     * The five LEFT JOINs multiply rows. For example, 2 photos and 3 videos give 6 joined rows, so
     * counts use DISTINCT ids to get 2 and 3. MAX is unaffected by the duplicates. A table with no
     * rows for the tour yields count 0 and a NULL latest timestamp.
     */
    fun getMediaItemCounts(title: String): MediaItemCounts

    @Query("""SELECT 
        MAX(timestamp) AS latest,
        latitude AS lastKnownLat,
        longitude AS lastKnownLng,
        locationTimestamp AS lastKnownTimestamp
    FROM photos 
    WHERE tourTitle = :title AND locationTimestamp IS NOT NULL
    UNION ALL
        SELECT 
        MAX(timestamp),
        latitude AS lastKnownLat,
        longitude AS lastKnownLng,
        locationTimestamp AS lastKnownTimestamp
    FROM videos 
    WHERE tourTitle = :title AND locationTimestamp IS NOT NULL
    UNION ALL
        SELECT 
        MAX(timestamp),
        latitude AS lastKnownLat,
        longitude AS lastKnownLng,
        locationTimestamp AS lastKnownTimestamp
    FROM cubis 
    WHERE tourTitle = :title AND locationTimestamp IS NOT NULL
    UNION ALL
        SELECT 
        MAX(timestamp),
        latitude AS lastKnownLat,
        longitude AS lastKnownLng,
        locationTimestamp AS lastKnownTimestamp
    FROM panos 
    WHERE tourTitle = :title AND locationTimestamp IS NOT NULL
    UNION ALL
        SELECT 
        MAX(timestamp),
        latitude AS lastKnownLat,
        longitude AS lastKnownLng,
        locationTimestamp AS lastKnownTimestamp
    FROM documents 
    WHERE tourTitle = :title AND locationTimestamp IS NOT NULL
    ORDER BY latest DESC
    LIMIT 1""")
    /**
     * Only items with a locationTimestamp are considered. In each branch, SQLite's single-MAX rule
     * takes latitude, longitude and locationTimestamp from the row holding the newest timestamp.
     * The branches are then ordered by that timestamp, and the newest one wins. A table without
     * located items still contributes a row of NULLs, which sorts last, so with no located items
     * anywhere the single row returned is all NULL.
     */
    fun getMediaItemLatestLocation(title: String) : MediaItemLocation?

    @Query("SELECT EXISTS(SELECT 1 FROM tours WHERE owner = :ownerEmail)")
    fun hasToursWithOwnerEmail(ownerEmail: String): Boolean


    // The latest media item of each given tour, newest first.
    @Query("""SELECT * FROM (
SELECT tourTitle,
MAX(timestamp) AS itemTimestamp, 
'photos' as fragmentName,
title
FROM photos 
GROUP BY tourTitle 
      UNION ALL
SELECT tourTitle, 
MAX(timestamp) AS itemTimestamp, 
'videos' as fragmentName,
title 
FROM videos 
GROUP BY tourTitle
      UNION ALL
SELECT tourTitle,
MAX(timestamp) AS itemTimestamp, 
'cubis' as fragmentName,
title 
FROM cubis 
GROUP BY tourTitle
      UNION ALL
SELECT tourTitle,
MAX(timestamp) AS itemTimestamp, 
'panos' as fragmentName,
title 
FROM panos 
GROUP BY tourTitle
    UNION ALL
SELECT tourTitle,
MAX(timestamp) AS itemTimestamp, 
'documents' as fragmentName,
title 
FROM documents 
GROUP BY tourTitle
) WHERE tourTitle IN (:tours) ORDER BY itemTimestamp DESC LIMIT :maxItems
""")
    /**
     * Each branch gives, per tour, the newest timestamp and, by SQLite's single-MAX rule, that
     * item's title. A tour can therefore appear up to five times, once per media table. The IN
     * list compares tourTitle with each given tour, which EntitiesTypeConverter turns into its
     * title. maxItems caps the merged list.
     */
    fun getLatestMediaItems(tours: List<TourEntity>, maxItems: Int) : List<MediaItemPreview>

    /**
     * Gets the URL and title of the latest media item of the tour.
     */
    @Query("""SELECT * FROM (
SELECT t.title as tourTitle, p.timestamp AS timestamp, 'photos' AS fragmentName, p.url AS url, p.mediaItemTitle AS itemTitle
FROM photos p INNER JOIN tours t ON t.title == p.tourTitle AND t.title = :title 
ORDER BY p.timestamp DESC LIMIT 1)  
UNION ALL
SELECT * FROM (
SELECT t.title as tourTitle, c.timestamp AS timestamp, 'cubis' AS fragmentName, c.url AS url, c.mediaItemTitle AS itemTitle
FROM cubis c INNER JOIN tours t ON t.title == c.tourTitle AND t.title = :title 
ORDER BY c.timestamp DESC LIMIT 1) 
UNION ALL
SELECT * FROM (
SELECT t.title as tourTitle, p.timestamp AS tourTimestamp, 'panos' AS fragmentName, p.urlTile AS url, p.mediaItemTitle AS itemTitle
FROM panos p INNER JOIN tours t ON t.title == p.tourTitle AND t.title = :title 
ORDER BY p.timestamp DESC LIMIT 1)
UNION ALL
SELECT * FROM (
SELECT t.title as tourTitle, p.timestamp AS tourTimestamp, 'videos' AS fragmentName, p.url AS url, p.mediaItemTitle AS itemTitle
FROM videos p INNER JOIN tours t ON t.title == p.tourTitle AND t.title = :title 
ORDER BY p.timestamp DESC LIMIT 1)
UNION ALL
SELECT * FROM (
SELECT t.title as tourTitle, p.timestamp AS tourTimestamp, 'documents' AS fragmentName, p.url AS url, p.mediaItemTitle AS itemTitle
FROM documents p INNER JOIN tours t ON t.title == p.tourTitle AND t.title = :title 
ORDER BY p.timestamp DESC LIMIT 1)
ORDER BY tourTimestamp DESC LIMIT 1
""")
    /**
     * Each branch keeps at most the newest item of one media table for the tour; pano branches
     * take urlTile as the url. The outer LIMIT then keeps a single row. Returns null when the tour
     * has no media at all.
     */
    fun getMediaItemPreview(title: String) : MediaItemPreview?

    // Here we return the row id. The newly added tour will have the highest row id in the
    // table. However, the primary key is the string id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTour(tour: TourEntity): Long

    /**
     * Matches by primary key; returns rows changed.
     */
    @Update
    fun updateTour(tour: TourEntity): Int

    /**
     * Returns rows deleted; media rows that point to the tour's title are not touched by this
     * statement.
     */
    @Delete
    fun deleteTour(tourEntity: TourEntity): Int
}
