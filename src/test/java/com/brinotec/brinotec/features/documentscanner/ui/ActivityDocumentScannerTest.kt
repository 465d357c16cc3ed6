package com.brinotec.brinotec.features.documentscanner.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.features.capture.CaptureStart
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The document scanner scans the page the camera looks at, crops it and saves it into the tour. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen: the analyzer weighs the page's size on the preview
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the analyzer's frames turn and save as bitmaps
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

        // The analyzer finds the page's borders in the camera's frames and the screen draws them;
        // the user scans, the shot shows in the preview, and the user crops it, then saves it.
        CaptureStart.idleUntil { screen()?.findViewById<View>(R.id.button_capture) != null }
        val overlay = screen()!!.requireViewById<DocumentOverlay>(R.id.document_overlay)
        CaptureStart.idleUntil(30_000) { overlay.documentBorders?.size == 4 }
        screen()!!.requireViewById<View>(R.id.button_capture).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentDocumentPreview }
        screen()!!.requireViewById<View>(R.id.button_validate).performClick()
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentDocumentPreviewCrop }
        // The cropped page, light, fills the screen; the white Retake word stays on a dark strip over it.
        CaptureStart.idleUntil { screen()!!.requireViewById<ImageView>(R.id.image_preview).drawable != null }
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot)); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); root.draw(Canvas(shot)) // the page fades in
        val retake = screen()!!.requireViewById<View>(R.id.button_discard)
        val at = IntArray(2).also { retake.getLocationInWindow(it) }
        assertTrue(shot.getPixel(root.width / 2, root.height / 2) and 0xff > 200) // the page
        assertTrue(shot.getPixel(at[0] + retake.paddingLeft / 2, at[1] + retake.height / 2) and 0xff < 100) // beside the word
        screen()!!.requireViewById<View>(R.id.button_validate).performClick()

        // The tour has the document: the page, cut out of the floor.
        val documents = { runBlocking { SignedInApp.db.documentDao.getDocumentsForTour(tour.title).first() } }
        CaptureStart.idleUntil { documents().isNotEmpty() }
        val document = documents().single()
        val page = ImageIO.read(NodalAppContainer.getInstance(activity).nodalFileManager.getMediaItemPreviewPath(document))
        assertTrue(page.height > page.width)
        assertTrue((8 until page.width - 8 step 16).all { x -> (8 until page.height - 8 step 16).all { y -> page.getRGB(x, y) and 0xff > 200 } })

        // Back on the scan screen the user closes it; the tour screen's document tab counts it.
        CaptureStart.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is FragmentDocumentCapture }
        screen()!!.requireViewById<View>(R.id.button_close).performClick()
        assertTrue(activity.isFinishing)
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent).last() == "1" }
        assertEquals("1", CaptureStart.tabCounts(tourContent).last())
    }
}
