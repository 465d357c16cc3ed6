package com.brinotec.brinotec.features.documentscanner.ui

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Job 27: the document scanner scans the page the camera looks at, crops it and saves it into the tour. */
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
    fun aScannedPageIsCroppedAndSavedIntoTheTour() {
        CaptureStart.lookAtPage()
        val tour = CaptureStart.logInWithTour("docs@example.com", CaptureStart::addBackCamera, Manifest.permission.CAMERA)
        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_document_scanner)
        assertEquals(ActivityDocumentScanner::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(ActivityDocumentScanner::class.java, started).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }

        // The scan waits for the page's borders (the analyzer finds them in the camera's frames),
        // the screen asks to hold still, then the shot shows in the preview with the borders.
        CaptureStart.idleUntil { screen()?.findViewById<View>(R.id.button_capture) != null }
        screen()!!.requireViewById<View>(R.id.button_capture).performClick()
        CaptureStart.idleUntil(2_000) { screen()?.findViewById<View>(R.id.text_hold_still)?.visibility == View.VISIBLE }
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentDocumentPreview }
        screen()!!.requireViewById<View>(R.id.button_validate).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentDocumentPreviewCrop }
        screen()!!.requireViewById<View>(R.id.button_validate).performClick()

        // The tour has the document: the page, cut out of the floor.
        val documents = { runBlocking { SignedInApp.db.documentDao.getDocumentsForTour(tour.title).first() } }
        CaptureStart.idleUntil { documents().isNotEmpty() }
        val document = documents().single()
        val page = ImageIO.read(NodalAppContainer.getInstance(activity).nodalFileManager.getMediaItemPreviewPath(document))
        assertTrue((0 until page.width step 16).all { x -> (0 until page.height step 16).all { y -> page.getRGB(x, y) and 0xff > 200 } })

        // Back on the scan screen the user closes it; the tour screen's document tab counts it.
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentDocumentCapture }
        screen()!!.requireViewById<View>(R.id.button_close).performClick()
        assertTrue(activity.isFinishing)
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent).last() == "1" }
        assertEquals("1", CaptureStart.tabCounts(tourContent).last())
    }
}
