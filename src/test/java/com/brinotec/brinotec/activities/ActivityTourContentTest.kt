package com.brinotec.brinotec.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.started
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.features.gallery.document.ActivityDocumentGallery
import com.brinotec.brinotec.features.gallery.photo.ActivityPhotoGallery
import com.brinotec.brinotec.features.gallery.video.ActivityVideoGallery
import com.brinotec.brinotec.fragments.FragmentDocumentScanList
import com.brinotec.brinotec.fragments.FragmentPanoList
import com.brinotec.brinotec.fragments.FragmentPhotoList
import com.brinotec.brinotec.fragments.FragmentVideoList
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import com.brinotec.nodes.button.NodesScoreCard
import com.google.android.material.tabs.TabLayout
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Instant

/**
 * A tour's tabs show its media, and each item opens its gallery or viewer as the
 * tab's list starts it. The tour and its media are in the local database of a logged-in user
 * whose account has floor plans and documents.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityTourContentTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
        private const val TOUR = "villa-rosa-1"

        @BeforeClass @JvmStatic
        fun addUsers() {
            backend.addUser("eva@example.com", "secret-42").apply {
                abilities.add("floorplan_capture")
                featureFlags.add("document_scanner")
            }
            backend.addUser("paul@example.com", "secret-42").featureFlags.add("document_scanner")
        }
    }

    private val localPano = PanoEntity(title = "pano-1", tourTitle = TOUR, processStatus = ProcessStatus.RENDERED)
    private val webPano = PanoEntity(title = "pano-2", tourTitle = TOUR, processStatus = ProcessStatus.RENDERED,
        publicAccessUrl = backend.baseUrl() + "/p/pano-2")

    /** Opens the tour as TourNavigator does, on the given media type's tab. */
    private fun openTour(mediaType: MediaType, email: String = "eva@example.com", online: Boolean = true): ActivityTourContent {
        logIn(email, "secret-42")
        if (!online) app.getSystemService(ConnectivityManager::class.java)!!.let {
            shadowOf(it).setNetworkCapabilities(it.activeNetwork, ShadowNetworkCapabilities.newInstance())
        }
        db.tourDao.insertTour(TourEntity(ownerEmail = email, title = TOUR, name = "Villa Rosa"))
        listOf(localPano, webPano).forEach { db.panoDao.insertPano(it) }
        (1..3).forEach { db.photoDao.insertPhoto(PhotoEntity(id = "$it", title = "photo-$it", tourTitle = TOUR, processStatus = ProcessStatus.RENDERED)) }
        kotlinx.coroutines.runBlocking {
            db.videoDao.insertVideo(VideoEntity(title = "video-1", tourTitle = TOUR, duration = 12))
            db.documentDao.insertDocument(DocumentEntity(tourTitle = TOUR, clientCreatedAt = Instant.now()))
        }
        val intent = ActivityTourContent.createStartIntent(app, TourId(TOUR), mediaType)
        return launch(ActivityTourContent::class.java, intent)
    }

    private inline fun <reified T : Fragment> ActivityTourContent.listOf(): RecyclerView {
        assertTrue(idleUntil { supportFragmentManager.fragments.any { it is T && it.view != null } })
        val list = supportFragmentManager.fragments.filterIsInstance<T>().single().requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { list.childCount > 0 })
        return list
    }

    /** Clicks the list's item (its first by default) and returns the intent the click started. */
    private fun ActivityTourContent.open(list: RecyclerView, screen: Class<out Activity>, item: Any? = null): Intent {
        val position = if (item == null) 0 else (list.adapter as ListAdapter<*, *>).currentList.indexOf(item)
        list.scrollToPosition(position)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return started(screen)
    }

    @Test
    fun theTabsCountTheToursMedia() {
        val content = openTour(MediaType.PHOTO)
        val tabs = content.requireViewById<TabLayout>(R.id.tab_layout)
        val counts = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.texts().last() } }
        assertTrue(idleUntil { counts() == listOf("2", "3", "1", "0", "1") })
        assertEquals(3, content.listOf<FragmentPhotoList>().adapter!!.itemCount)
        // The toolbar's score card opens its summary, whose own heading (not its banner's) gives the score.
        DesignTools.getViewsByType(content.window.decorView as ViewGroup, NodesScoreCard::class.java).single().performClick()
        val summary = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(idleUntil { summary.texts().any { it.startsWith("Score ") } })
        assertTrue(summary.requireViewById<View>(R.id.banner).texts().none { it.startsWith("Score ") })
    }

    @Test
    fun theScoreSummaryCountsMediaAddedAfterTheTourOpened() {
        val content = openTour(MediaType.PHOTO)
        val tabs = content.requireViewById<TabLayout>(R.id.tab_layout)
        assertTrue(idleUntil { tabs.getTabAt(0)!!.customView!!.texts().last() == "2" })
        // Four panos score 3, not 1: photos 1 + panos 3 + video 2 = 6 is a "B", where the tour opened with a "C" (4).
        (3..4).forEach { db.panoDao.insertPano(PanoEntity(title = "pano-$it", tourTitle = TOUR)) }
        assertTrue(idleUntil { tabs.getTabAt(0)!!.customView!!.texts().last() == "4" })
        DesignTools.getViewsByType(content.window.decorView as ViewGroup, NodesScoreCard::class.java).single().performClick()
        val summary = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(idleUntil { summary.texts().contains("Score B") })
    }

    @Test
    fun offlineTheToolbarStillShowsTheScoreCard() {
        val content = openTour(MediaType.PHOTO, online = false)
        assertTrue(idleUntil { DesignTools.getViewsByType(content.window.decorView as ViewGroup, NodesScoreCard::class.java).isNotEmpty() })
    }

    @Test
    fun withoutFloorPlansTheDocumentTabShowsTheDocuments() {
        val content = openTour(MediaType.DOCUMENT, email = "paul@example.com")
        val tabs = content.requireViewById<TabLayout>(R.id.tab_layout)
        val counts = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.texts().last() } }
        assertTrue(idleUntil { counts() == listOf("2", "3", "1", "1") })
        assertEquals(1, content.listOf<FragmentDocumentScanList>().adapter!!.itemCount)
    }

    @Test
    fun aPhotoOpensInThePhotoGallery() {
        val content = openTour(MediaType.PHOTO)
        val gallery = launch(ActivityPhotoGallery::class.java, content.open(content.listOf<FragmentPhotoList>(), ActivityPhotoGallery::class.java))
        assertTrue(idleUntil { gallery.window.decorView.texts().containsAll(listOf("Villa Rosa", "1/3")) })
    }

    @Test
    fun aVideoOpensInTheVideoGallery() {
        val content = openTour(MediaType.VIDEO)
        val gallery = launch(ActivityVideoGallery::class.java, content.open(content.listOf<FragmentVideoList>(), ActivityVideoGallery::class.java))
        assertTrue(idleUntil { gallery.window.decorView.texts().containsAll(listOf("Villa Rosa", "1/1")) })
    }

    @Test
    fun aDocumentOpensInTheDocumentGallery() {
        val content = openTour(MediaType.DOCUMENT)
        val gallery = launch(ActivityDocumentGallery::class.java, content.open(content.listOf<FragmentDocumentScanList>(), ActivityDocumentGallery::class.java))
        assertTrue(idleUntil { gallery.window.decorView.texts().containsAll(listOf("Villa Rosa", "1/1")) })
    }

    @Test
    fun aPanoWithoutAWebViewerOpensInThePanoViewer() {
        val content = openTour(MediaType.PANO)
        val preview = NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(localPano)
        Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, preview.outputStream())
        val intent = content.open(content.listOf<FragmentPanoList>(), ActivityPanoramaPreview::class.java, localPano)
        val viewer = launch(ActivityPanoramaPreview::class.java, intent)
        val shown = viewer.requireViewById<VrPanoramaView>(R.id.pano_view).getChildAt(0) as ImageView
        assertTrue(idleUntil { (shown.drawable as? BitmapDrawable)?.bitmap?.width == 64 })
    }

    @Test
    fun aRenderedPanoOpensInTheWebViewerWhenOnline() {
        val content = openTour(MediaType.PANO)
        val intent = content.open(content.listOf<FragmentPanoList>(), ActivityWebPanoPreview::class.java, webPano)
        val viewer = launch(ActivityWebPanoPreview::class.java, intent)
        assertEquals(webPano.publicAccessUrl, shadowOf(viewer.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(View.VISIBLE, viewer.requireViewById<View>(R.id.container_loading).visibility)
    }
}
