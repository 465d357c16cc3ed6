package com.brinotec.brinotec.dialogs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.database.entities.tourId
import com.brinotec.brinotec.features.capture.CaptureStart
import com.brinotec.brinotec.features.capture.CaptureStart.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The rating dialog: a user who is not a demo user records videos for a tour in the
 * phone's camera app (the native video capture); each video saved into the tour counts, and after
 * the third the tour screen the user comes back to asks for a rating.
 */
@RunWith(RobolectricTestRunner::class)
class DialogRateAppTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun afterThreeSavedCapturesTheTourScreenAsksForARating() {
        CaptureStart.account(standIns.backend, "rate@example.com", listOf("video_capture"), listOf("android_native_video_capture"))
        val tour = CaptureStart.logInWithTour("rate@example.com", null, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The camera app writes the video through the app's FileProvider, as the manifest declares it.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(app.packageName + ".provider", PackageManager.GET_META_DATA)!!)
        val controller = Robolectric.buildActivity(ActivityTourContent::class.java,
            ActivityTourContent.createStartIntent(app, tour.tourId, null)).setup().windowFocusChanged(true)
        val tourContent = controller.get()
        var camera: Intent = CaptureStart.pick(tourContent, R.id.button_video)!!
        fun answer(resultCode: Int) = shadowOf(tourContent).receiveResult(camera, resultCode, null)

        repeat(3) {
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.action)
            // Recording takes time (a video is named after the second its recording starts in).
            Thread.sleep(1_000)
            app.contentResolver.openOutputStream(IntentCompat.getParcelableExtra(camera, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!
                .use { out -> app.resources.openRawResource(R.raw.empty_60s).use { it.copyTo(out) } }
            answer(Activity.RESULT_OK)
            // Saved, the video is in the tour and the camera opens again for the next one.
            CaptureStart.idleUntil { shadowOf(tourContent).peekNextStartedActivity() != null }
            camera = shadowOf(tourContent).nextStartedActivity
        }
        assertEquals(3, SignedInApp.db.videoDao.getVideos(tour.title).size)
        assertTrue(ShadowDialog.getLatestDialog() !is DialogRateApp)

        // The user closes the camera app and is back on the tour screen.
        controller.pause().stop()
        answer(Activity.RESULT_CANCELED)
        controller.restart().resume().windowFocusChanged(true)
        CaptureStart.idleUntil { ShadowDialog.getLatestDialog() is DialogRateApp }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
