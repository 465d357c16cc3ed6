package com.brinotec.brinotec.dialogs

import android.view.View
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.core.R as CoreR
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/** The account's tours on the backend, with their rendered photos, are synced down from the sync dialog. */
@RunWith(RobolectricTestRunner::class)
class DialogSynchroFragmentTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns(withS3 = true, s3Endpoint = false)
        private val backend get() = standIns.backend
        private val s3 get() = standIns.s3
    }

    @Test
    fun theAccountsToursAndPhotosAreDownloaded() {
        backend.addUser("sync@example.com", "secret-42").demo = false
        backend.addTour("sync@example.com", "5d0c1f8e-0000-4000-8000-000000000001", "Villa Rosa")
        val rendered = byteArrayOf(9, 8, 7)
        s3.file("rendered", "photo-1.jpg").also { Files.createDirectories(it.parent) }.let { Files.write(it, rendered) }
        backend.addPhoto("5d0c1f8e-0000-4000-8000-000000000001", "photo-uuid-1", "${s3.baseUrl()}/rendered/photo-1.jpg")
        logIn("sync@example.com", "secret-42")

        val home = launch(ActivityHome::class.java, homeIntent())
        DialogSynchroFragment.show(home.supportFragmentManager)
        val dialog = (home.supportFragmentManager.findFragmentByTag(DialogSynchroFragment.TAG) as DialogSynchroFragment).requireDialog()
        dialog.requireViewById<View>(R.id.button_action).performClick()

        assertTrue(idleUntil { app.getString(CoreR.string.EndSynchro) in dialog.window!!.decorView.texts() })
        val tour = runBlocking { db.tourDao.getTourByTitleOrUUID("Villa Rosa", "5d0c1f8e-0000-4000-8000-000000000001") }!!
        assertEquals("sync@example.com", tour.ownerEmail)
        val photo = db.photoDao.getPhotos(tour.title).single()
        val file = NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(photo)
        assertArrayEquals(rendered, file.readBytes())
    }
}
