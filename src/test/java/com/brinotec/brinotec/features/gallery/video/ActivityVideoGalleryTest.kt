package com.brinotec.brinotec.features.gallery.video

import android.content.Intent
import android.provider.MediaStore.MediaColumns
import android.view.View
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A video of a tour, open in the gallery, is saved to the device's shared storage (MediaExporter). */
@RunWith(RobolectricTestRunner::class)
class ActivityVideoGalleryTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun aSavedVideoKeepsTheVideoExtension() {
        standIns.backend.addUser("vera@example.com", "secret-42")
        logIn("vera@example.com", "secret-42")
        db.tourDao.insertTour(TourEntity(ownerEmail = "vera@example.com", tourUUID = "tour-vera", title = "villa-rosa-1", name = "Villa Rosa"))
        val video = VideoEntity(title = "video-1", tourTitle = "villa-rosa-1", processStatus = ProcessStatus.RENDERED)
        runBlocking { db.videoDao.insertVideo(video) }
        NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(video).writeBytes(ByteArray(1024))
        // The intent ActivityVideoGallery.startActivity builds.
        val gallery = launch(ActivityVideoGallery::class.java, Intent(app, ActivityVideoGallery::class.java).putExtra("selected_video", video))
        // The tour's videos load in the background; save acts on the video the gallery shows.
        assertTrue(idleUntil { "1/1" in gallery.window.decorView.texts() })

        gallery.requireViewById<View>(R.id.save_button).performClick()

        val inserts = shadowOf(app.contentResolver).insertStatements
        assertTrue(idleUntil { inserts.isNotEmpty() })
        val name = inserts.single().contentValues.getAsString(MediaColumns.DISPLAY_NAME)
        assertTrue(name, name.startsWith("video-1_") && name.endsWith(".mp4"))
    }
}
