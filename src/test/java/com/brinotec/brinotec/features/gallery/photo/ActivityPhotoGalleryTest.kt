package com.brinotec.brinotec.features.gallery.photo

import android.app.Dialog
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
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.dialogs.DialogPurchasePhoto
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files

/**
 * A watermarked photo is unlocked from the gallery (DialogPurchasePhoto,
 * PurchasePhotoUseCase: POST /photos/{id}/purchase), which then downloads the unwatermarked file.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityPhotoGalleryTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns(withS3 = true, s3Endpoint = false)
        private val backend get() = standIns.backend
        private val s3 get() = standIns.s3
        private val unwatermarked = byteArrayOf(1, 2, 3, 4)

        @BeforeClass @JvmStatic
        fun writeRender() {
            Files.write(Files.createDirectories(s3.file("renders", "photo-1.jpg").parent).resolve("photo-1.jpg"), unwatermarked)
        }
    }

    /** A user with the photo purchase feature has a rendered photo of theirs open in the gallery. */
    private fun galleryOf(email: String, credits: Int): Pair<ActivityPhotoGallery, PhotoEntity> {
        backend.addUser(email, "secret-42").apply {
            featureFlags.add("photo_purchase")
            creditBalance = credits
        }
        val tourUuid = "tour-$email"
        backend.addTour(email, tourUuid, "Villa Rosa")
        val remote = backend.addPhoto(tourUuid, "photo-$email", s3.baseUrl() + "/renders/photo-1.jpg")
        logIn(email, "secret-42")
        db.tourDao.insertTour(TourEntity(ownerEmail = email, tourUUID = tourUuid, title = "villa-rosa-1", name = "Villa Rosa"))
        val photo = PhotoEntity(title = "photo-1", tourTitle = "villa-rosa-1", webID = remote.get("id").asInt(), processStatus = ProcessStatus.RENDERED)
        db.photoDao.insertPhoto(photo)
        val gallery = launch(ActivityPhotoGallery::class.java, ActivityPhotoGallery.createStartIntent(app, photo))
        idleUntil { "1/1" in gallery.window.decorView.texts() }
        return gallery to photo
    }

    /** Share, then the unlock flyup's button: the purchase dialog shows its prompt. */
    private fun askToUnlock(gallery: ActivityPhotoGallery): Dialog {
        gallery.requireViewById<View>(R.id.share_button).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(com.brinotec.nodes.R.id.primary_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogPurchasePhoto)
        val title = app.getString(com.brinotec.brinotec.core.R.string.credit_remove_photo_watermark_title)
        assertTrue(idleUntil { title in dialog.window!!.decorView.texts() })
        return dialog
    }

    @Test
    fun aPhotoIsUnlockedWithACreditAndItsUnwatermarkedFileDownloaded() {
        val (gallery, photo) = galleryOf("anna@example.com", credits = 1)
        askToUnlock(gallery).requireViewById<View>(R.id.action_button).performClick()

        assertTrue(idleUntil { db.photoDao.getPhotos("villa-rosa-1").single().isPurchased })
        assertEquals(0, backend.user("anna@example.com").creditBalance)
        val file = NodalAppContainer.getInstance(app).nodalFileManager.getHDRFilePath(photo)
        assertArrayEquals(unwatermarked, file.readBytes())
    }

    @Test
    fun withoutCreditsThePhotoStaysLocked() {
        val (gallery, _) = galleryOf("ben@example.com", credits = 0)
        val dialog = askToUnlock(gallery)
        assertTrue(app.getString(com.brinotec.brinotec.core.R.string.unlock_prompt_no_credits_available_photo) in dialog.window!!.decorView.texts())
        dialog.requireViewById<View>(R.id.action_button).performClick()

        assertTrue(idleUntil { !dialog.isShowing })
        assertFalse(db.photoDao.getPhotos("villa-rosa-1").single().isPurchased)
    }
}
