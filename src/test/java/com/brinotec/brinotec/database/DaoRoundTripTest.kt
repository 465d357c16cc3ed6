package com.brinotec.brinotec.database

import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.entities.VideoProjectEntity
import com.brinotec.brinotec.database.migrations.Migration35To36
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
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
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

    @Test
    fun theVideoEditorListsTheTourVideosThatNoProjectRendered() = runBlocking {
        db.videoDao.insertVideo(VideoEntity(id = "1", title = "clip-1", tourTitle = tour.title))
        db.videoDao.insertVideo(VideoEntity(id = "2", title = "render-1", tourTitle = tour.title))
        db.videoProjectDao.insertVideoProject(VideoProjectEntity("p-1", tour.title, "render-1", Instant.now(), "Rendered"))
        // A project not rendered yet has no rendered video title.
        db.videoProjectDao.insertVideoProject(VideoProjectEntity("p-2", tour.title, null, Instant.now(), "Draft"))
        assertEquals(listOf("clip-1"), db.videoProjectDao.getVideosExcludingProjects(tour.title).first().map { it.title })
    }

    @Test
    fun videosWithoutATitleKeepTheMigrationTo36FromFailing() {
        val old = version35Database()
        old.execSQL("INSERT INTO videos (id, title, tour_title) VALUES ('1', NULL, 't'), ('2', NULL, 't')")

        Migration35To36.migrate(old)
        old.query("SELECT DISTINCT title FROM videos WHERE title != ''").use { assertEquals(2, it.count) }
    }

    @Test
    fun aVideoWithoutATourKeepsTheMigrationTo36FromFailing() {
        val old = version35Database()
        old.execSQL("INSERT INTO videos (id, title, tour_title) VALUES ('1', 'clip-1', 't'), ('2', 'clip-2', NULL)")

        Migration35To36.migrate(old)
        old.query("SELECT title FROM videos WHERE tour_title = 't'").use { assertEquals(1, it.count) }
    }

    /** A database with tour 't', as version 35 holds it. */
    private fun version35Database(): SupportSQLiteDatabase {
        // The columns that the migration copies, as a version-35 database holds them.
        val tables = mapOf(
            "tours" to "owner_email tour_uuid title name timestamp latitude longitude web_id web_token is_auto_assembling status transferred_ownership public_access_url clientCreatedAt createdAt addressStreet addressNumber addressPostalCode addressCity addressCountry uploaded",
            "panos" to "title tour_title timestamp uploaded_timestamp process_status latitude longitude purchased name pano_uuid web_id web_token web_preview_url is_aeb is_theta is_uwa upload_count brackets public_access_url",
            "photos" to "id photo_uuid web_id tag type upload_count motorizedWideAngle title tour_title uploaded_timestamp process_status latitude longitude purchased",
            "videos" to "id video_uuid duration is_uploaded is_trimmed is_from_video_editor title tour_title process_status latitude longitude",
            "cubicasa_floorplan" to "title tour_title timestamp")
        val old = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(35) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()).writableDatabase
        tables.forEach { (table, columns) -> old.execSQL("CREATE TABLE $table (${columns.split(' ').joinToString { "$it DEFAULT 0" }})") }
        old.execSQL("CREATE VIEW AssetDto AS SELECT title FROM videos")
        old.execSQL("INSERT INTO tours (title) VALUES ('t')")
        return old
    }
}
