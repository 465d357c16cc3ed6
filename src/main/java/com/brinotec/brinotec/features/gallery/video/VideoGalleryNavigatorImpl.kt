/*
 * Opens the gallery screen for one video, found by looking up its title in the database.
 */
package com.brinotec.brinotec.features.gallery.video

import android.app.Activity
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.gallery.VideoGalleryNavigator
import com.brinotec.brinotec.database.dao.VideoDao
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class VideoGalleryNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val videoDao: VideoDao
) : VideoGalleryNavigator {

    override fun openVideoGallery(videoId: String) {
        // The lookup runs with runBlocking, so the calling thread waits for the DAO to finish. If
        // no title matches, the non-null assertion below throws.
        val videoEntity = runBlocking { videoDao.getVideoByTitle(videoId.toString()) }
        ActivityVideoGallery.startActivity(activity, videoEntity!!)
    }
}
