package com.brinotec.brinotec.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.file.Files
import java.time.Duration

/** When the network comes up, the background sync fetches the rendered result of an uploaded photo. */
@RunWith(RobolectricTestRunner::class)
class SyncManagerImplTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns(withS3 = true, s3Endpoint = false)
        private val backend get() = standIns.backend
        private val s3 get() = standIns.s3
    }

    /** The device's network loses or regains internet, as ConnectivityManager reports it. */
    private fun setInternet(up: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (up) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun aRenderedPhotoIsFetchedWhenTheNetworkComesUp() {
        backend.addUser("render@example.com", "secret-42").demo = false
        val remote = backend.addTour("render@example.com", "7e3a0b52-0000-4000-8000-000000000001", "Villa Rosa")
        logIn("render@example.com", "secret-42")
        launch(ActivityHome::class.java, homeIntent())

        // A photo of the tour was uploaded earlier and waits for its render, which the backend now lists.
        val tour = TourEntity(ownerEmail = "render@example.com", tourUUID = remote.path("tour_id").asText(), title = "villa-rosa-1",
            name = "Villa Rosa", webID = remote.path("id").asInt(), isUploaded = true)
        val photo = PhotoEntity(title = "photo-1", tourTitle = tour.title, processStatus = ProcessStatus.RENDERING,
            uploadedTimestamp = System.currentTimeMillis())
        db.tourDao.insertTour(tour)
        db.photoDao.insertPhoto(photo)
        val rendered = byteArrayOf(5, 6, 7)
        Files.write(s3.file("rendered", "photo-1.jpg").also { Files.createDirectories(it.parent) }, rendered)
        backend.addPhoto(tour.tourUUID, photo.photoUUID, "${s3.baseUrl()}/rendered/photo-1.jpg")

        setInternet(false)
        setInternet(true)
        assertTrue(idleUntil { db.photoDao.getPhotos(tour.title).single().processStatus == ProcessStatus.RENDERED })
        val file = NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(photo)
        assertArrayEquals(rendered, file.readBytes())
    }
}
