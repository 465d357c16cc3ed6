package com.brinotec.brinotec.features.documentscanner.ui

import android.Manifest
import android.view.View
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 27: the document scanner opens on the tour and a tap on capture starts the scan. */
@RunWith(RobolectricTestRunner::class)
class ActivityDocumentScannerTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "docs@example.com", listOf("document_capture"), listOf("document_scanner"))
        }
    }

    @Test
    fun theScannerOpensAndACaptureStarts() {
        val tour = CaptureStart.logInWithTour("docs@example.com", CaptureStart::addBackCamera, Manifest.permission.CAMERA)

        val started = CaptureStart.pick(tour, R.id.button_document_scanner).second!!
        assertEquals(ActivityDocumentScanner::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ActivityDocumentScanner::class.java, started).setup().get()
        CaptureStart.idleUntil(5_000) { activity.findViewById<View>(R.id.button_capture) != null }
        val capture = activity.requireViewById<View>(R.id.button_capture)
        assertEquals(View.VISIBLE, capture.visibility)

        // The scan waits for the document's borders, the screen asks to hold still. (Robolectric's
        // camera opens no capture session, so the picture itself is not taken here.)
        capture.performClick()
        CaptureStart.idleUntil(1_000) { capture.visibility != View.VISIBLE }
        assertEquals(View.INVISIBLE, capture.visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.text_hold_still).visibility)
    }
}
