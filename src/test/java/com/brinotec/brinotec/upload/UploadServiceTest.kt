package com.brinotec.brinotec.upload

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.time.Instant

/** A tour's media is uploaded from its options on Home (POST /tours, S3, POST /tours/{uuid}/documents). */
@RunWith(RobolectricTestRunner::class)
class UploadServiceTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns(withS3 = true)
        private val backend get() = standIns.backend
        private val s3 get() = standIns.s3
    }

    private val tour = TourEntity(title = "quai-9-1", name = "Quai 9")
    private val document = DocumentEntity(tourTitle = tour.title, clientCreatedAt = Instant.now())
    private val scan = byteArrayOf(1, 2, 3, 4)

    /** A subscriber (no demo) logs in, owns a local tour with a scanned document, and taps Upload in its options. */
    private fun uploadFromTourOptions(email: String, accessStatus: String) {
        backend.addUser(email, "secret-42").apply { demo = false; this.accessStatus = accessStatus }
        logIn(email, "secret-42")
        tour.ownerEmail = email
        db.tourDao.insertTour(tour)
        runBlocking { db.documentDao.insertDocument(document) }
        NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(document).writeBytes(scan)

        val home = launch(ActivityHome::class.java, homeIntent())
        val list = home.requireViewById<RecyclerView>(R.id.recycler_view_tours)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Quai 9" in it.texts() } }
        assertTrue(idleUntil { row() != null })
        row()!!.requireViewById<View>(R.id.dropdown_menu).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.upload_button).performClick()
    }

    /** Android starts the service with the intent the upload tap sent; true once it has stopped itself. */
    private fun runStartedUploadService(): () -> Boolean {
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == UploadService::class.java.name }
        val service = Robolectric.buildService(UploadService::class.java, started).create().startCommand(0, 1).get()
        return { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun aDocumentIsUploadedToS3AndRegisteredOnItsNewTour() {
        uploadFromTourOptions("owner@example.com", "full")
        runStartedUploadService()

        assertTrue(idleUntil { runBlocking { db.documentDao.getDocument(document.id)!!.processStatus } == ProcessStatus.RENDERED })
        assertEquals("Quai 9", backend.tour(tour.tourUUID).path("name").asText())
        val stored = s3.file("brinotec", "properties/${tour.tourUUID}/documents/${document.id}.jpeg")
        assertArrayEquals(scan, Files.readAllBytes(stored))
        assertEquals(listOf("${s3.baseUrl()}/brinotec/properties/${tour.tourUUID}/documents/${document.id}.jpeg"),
            backend.documents(tour.tourUUID).map { it.path("s3_url").asText() })
    }

    @Test
    fun aDocumentLeftUploadingByAnEarlierProcessIsUploadedAgain() {
        document.processStatus = ProcessStatus.UPLOADING
        uploadFromTourOptions("restart@example.com", "full")
        runStartedUploadService()

        assertTrue(idleUntil { runBlocking { db.documentDao.getDocument(document.id)!!.processStatus } == ProcessStatus.RENDERED })
    }

    @Test
    fun aDocumentThatS3RefusesIsLeftToUploadAgain() {
        uploadFromTourOptions("refused@example.com", "full")
        s3.refuseWrites = true
        try {
            assertTrue(idleUntil(runStartedUploadService()))
        } finally {
            s3.refuseWrites = false
        }
        assertTrue(idleUntil { runBlocking { db.documentDao.getDocument(document.id)!!.processStatus } == ProcessStatus.UNUPLOADED })
        assertEquals(emptyList<Any>(), backend.documents(tour.tourUUID))
    }

    @Test
    fun aTourUploadStartedWhileAnEmptyRequestIsQueuedIsNotDropped() {
        uploadFromTourOptions("queued@example.com", "full")
        val tapped = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == UploadService::class.java.name }
        val empty = Intent(app, UploadService::class.java).setAction(UploadService.UploadType.TOURS.name)
            .putParcelableArrayListExtra(UploadService.EXTRA_TOUR_ENTITIES, arrayListOf(TourEntity(title = "empty-1", name = "Empty")))
        val controller = Robolectric.buildService(UploadService::class.java, empty).create().startCommand(0, 1)
        controller.withIntent(tapped).startCommand(0, 2)
        val service = shadowOf(controller.get())
        idleUntil { service.isStoppedBySelf }
        // As on Android, the service ends at once unless it only let go of an earlier start id.
        if (service.stopSelfId != 1) controller.destroy()

        assertTrue(idleUntil { runBlocking { db.documentDao.getDocument(document.id)!!.processStatus } == ProcessStatus.RENDERED })
    }

    @Test
    fun anAccountOverItsPropertyLimitIsToldItCannotUpload() {
        uploadFromTourOptions("busy@example.com", "exceeding_properties")
        val alert = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        assertTrue(app.getString(CoreR.string.upload_exceeding_capture_description) in alert)
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == UploadService::class.java.name })
    }
}
