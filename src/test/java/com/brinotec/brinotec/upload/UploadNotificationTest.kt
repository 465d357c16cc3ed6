package com.brinotec.brinotec.upload

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.TourEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant

/** UploadService shows its upload in a notification, and tells a user who left the app that it is done. */
@RunWith(RobolectricTestRunner::class)
class UploadNotificationTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns(withS3 = true)
    }

    @Test
    fun anUploadFinishedAfterTheUserLeftTheAppIsNotified() {
        standIns.backend.addUser("owner@example.com", "secret-42").apply { demo = false }
        logIn("owner@example.com", "secret-42")
        val tour = TourEntity(title = "quai-9-1", name = "Quai 9", ownerEmail = "owner@example.com")
        val document = DocumentEntity(tourTitle = tour.title, clientCreatedAt = Instant.now())
        db.tourDao.insertTour(tour)
        runBlocking { db.documentDao.insertDocument(document) }
        NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(document).writeBytes(byteArrayOf(1, 2, 3))

        // The user taps Upload in the tour's options on Home, then leaves the app.
        val home = Robolectric.buildActivity(ActivityHome::class.java, homeIntent()).setup().windowFocusChanged(true)
        val list = home.get().requireViewById<RecyclerView>(R.id.recycler_view_tours)
        // The tour is the list's last row, under the sync card.
        val row = { list.scrollToPosition(list.adapter!!.itemCount - 1); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Quai 9" in it.texts() } }
        assertTrue(idleUntil { row() != null })
        row()!!.requireViewById<View>(R.id.dropdown_menu).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.upload_button).performClick()
        home.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == UploadService::class.java.name }
        val service = Robolectric.buildService(UploadService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(app.getString(R.string.uploading), shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { notifications.getNotification(1003)?.extras?.getString(Notification.EXTRA_TITLE) == app.getString(R.string.EndSynchro) })
    }
}
