package com.brinotec.brinotec.database

import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

/**
 * The photo, video and document DAOs write and read rows through DbManager, built as
 * DbManagerModule builds it, with the application's own UserPreferences.
 */
@RunWith(RobolectricTestRunner::class)
class DaoRoundTripTest {

    private val app = RuntimeEnvironment.getApplication() as BrinoTecApp
    private val db = DbManager.createInstance(app, Dispatchers.IO, app.userPreferences)
    private val tour = TourEntity(title = "tour-1", name = "Rue des Lilas").also { db.tourDao.insertTour(it) }

    @After
    fun close() = db.close()

    @Test
    fun photoRowsAreReadBackByTourAndStatus() {
        val photo = PhotoEntity(title = "photo-1", tourTitle = tour.title)
        db.photoDao.insertPhoto(photo)
        assertEquals(listOf("photo-1"), db.photoDao.getPhotos(tour.title).map { it.title })

        photo.processStatus = ProcessStatus.RENDERING
        assertEquals(1, db.photoDao.updatePhoto(photo))
        assertEquals(listOf(photo.photoUUID), db.photoDao.getByProcessStatus(tour.title, ProcessStatus.RENDERING).map { it.photoUUID })
        assertTrue(db.photoDao.getByProcessStatus(tour.title, ProcessStatus.UNUPLOADED).isEmpty())
    }

    @Test
    fun videoRowsAreFoundByTitleAndDeleted() = runBlocking {
        val video = VideoEntity(title = "video-1", tourTitle = tour.title, duration = 12)
        db.videoDao.insertVideo(video)
        assertEquals(12, db.videoDao.getVideoByTitle("video-1")!!.duration)
        assertTrue(db.videoDao.containsVideo(video.id, video.title, video.videoUUID))

        db.videoDao.deleteVideo(video)
        assertFalse(db.videoDao.containsVideo(video.id, video.title, video.videoUUID))
    }

    @Test
    fun documentRowsFollowTheirTourAndGoWithIt() = runBlocking {
        val document = DocumentEntity(tourTitle = tour.title, clientCreatedAt = Instant.ofEpochSecond(1_700_000_000))
        db.documentDao.insertDocument(document)
        assertEquals(document.clientCreatedAt, db.documentDao.getDocument(document.id)!!.clientCreatedAt)
        assertEquals(listOf(document.id), db.documentDao.getDocumentsForTour(tour.title).first().map { it.id })

        // Deleting the tour cascades to its documents (the schema's foreign key).
        db.tourDao.deleteTour(tour)
        assertFalse(db.documentDao.containsDocument(document.id))
    }
}
