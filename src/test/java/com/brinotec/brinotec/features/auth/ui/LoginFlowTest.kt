package com.brinotec.brinotec.features.auth.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.database.entities.tourId
import com.brinotec.brinotec.features.capture.CaptureStart.tabCounts
import com.brinotec.brinotec.fragments.FragmentPanoList
import com.brinotec.brinotec.fragments.FragmentPhotoList
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.FileDescriptor
import java.nio.file.Files
import java.nio.file.Path
import kotlin.math.abs

/** Log in with email and password against the backend stand-in, then Home opens. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend

        @BeforeClass @JvmStatic
        fun addUser() {
            backend.addUser("agent@example.com", "secret-42")
        }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : Fragment> ActivityLogin.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** From the launcher through the splash to the form; submits the email, then the password. */
    private fun logIn(password: String): Pair<ActivityLogin, View> {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().get()
        idleUntil { activity.shown<FragmentLoginHome>()?.view != null }
        activity.shown<FragmentLoginHome>()!!.requireView().requireViewById<View>(R.id.login_button).performClick()

        idleUntil { activity.shown<FragmentLoginForm>()?.view != null }
        val form = activity.shown<FragmentLoginForm>()!!.requireView()
        form.requireViewById<EditText>(R.id.email_input).setText("agent@example.com")
        form.requireViewById<View>(R.id.login_button).performClick()
        idleUntil { form.requireViewById<View>(R.id.input_layout_password).visibility == View.VISIBLE }
        form.requireViewById<EditText>(R.id.password_input).setText(password)
        form.requireViewById<View>(R.id.login_button).performClick()
        return activity to form
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aUserOfTheBackendLogsInHomeOpensTheDemoUserGetsADemoTourWithItsPhotosAndPanosAndTheNextStartGoesHome() {
        // Glide is a process singleton: start it afresh with this test's application.
        Glide.tearDown()
        val (activity, _) = logIn("secret-42")

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(ActivityHome::class.java.name, next.component!!.className)
        val app = activity.application as BrinoTecApp
        assertTrue(SignedInApp.db.tourDao.hasToursWithOwnerEmail("agent@example.com"))

        // The demo tour's pano and photo tabs each list the two pictures the app carries, each row
        // showing its own file.
        val tour = SignedInApp.db.tourDao.getAllTours("agent@example.com").single()
        val files = NodalAppContainer.getInstance(app).nodalFileManager
        val media: List<MediaItem> = SignedInApp.db.panoDao.getPanosByAscendingTimestamp(tour.title) + SignedInApp.db.photoDao.getPhotos(tour.title)
        // Under Robolectric Glide decodes a file descriptor only through MediaMetadataRetriever,
        // whose shadow answers with the picture of the file that Glide's descriptor is open on.
        val fd = FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }
        DataSource.setFileDescriptorTransform { descriptor, _ -> Files.readSymbolicLink(Path.of("/proc/self/fd/" + fd.getInt(descriptor))).toString() }
        val pictures = media.map { files.getMediaItemPreviewPath(it).path }.associateWith { BitmapFactory.decodeFile(it)!! }
        pictures.forEach { (path, picture) -> ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(path), -1L, picture) }
        fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        fun near(a: Int, b: Int) = (0..16 step 8).all { abs((a shr it and 255) - (b shr it and 255)) <= 8 }

        val content = SignedInApp.launch(ActivityTourContent::class.java, ActivityTourContent.createStartIntent(app, tour.tourId, MediaType.PHOTO))
        SignedInApp.idleUntil { tabCounts(content).take(2) == listOf("2", "2") }
        assertEquals(listOf("2", "2"), tabCounts(content).take(2))
        for ((type, list) in listOf(MediaType.PHOTO to FragmentPhotoList::class.java, MediaType.PANO to FragmentPanoList::class.java)) {
            // The tabs stand in the order pano, photo.
            content.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(if (type == MediaType.PANO) 0 else 1)!!.select()
            val rows = { content.supportFragmentManager.fragments.firstOrNull { list.isInstance(it) }?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            SignedInApp.idleUntil { rows()?.childCount == 2 }
            assertEquals(2, rows()?.childCount)
            val items = (rows()!!.adapter as ListAdapter<*, *>).currentList.map { it as MediaItem }
            assertEquals(media.filter { it.mediaType == type }.toSet(), items.toSet())
            items.forEachIndexed { position, item ->
                val image = rows()!!.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<ImageView>(R.id.preview_image)
                val picture = pictures.getValue(files.getMediaItemPreviewPath(item).path)
                assertTrue(SignedInApp.idleUntil { image.drawable?.let { near(centre(it.toBitmap()), centre(picture)) } == true })
            }
        }

        // The start's other branch: the next start finds the stored session and the splash opens Home.
        val restart = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().get()
        idleUntil { shadowOf(restart).peekNextStartedActivity() != null }
        assertEquals(ActivityHome::class.java.name, shadowOf(restart).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStaysOnTheForm() {
        val (activity, form) = logIn("wrong")

        val error = form.requireViewById<TextView>(R.id.error_message)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun aStartFromTheLauncherAfterASignUpLinkShowsTheLoginHome() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/users/sign_up?ref=mail"))
        val linked = Robolectric.buildActivity(ActivityLogin::class.java, link).setup()
        assertTrue(SignedInApp.idleUntil { linked.get().shown<FragmentSignupV3>() != null || linked.get().shown<FragmentSignup>() != null })
        // The user leaves the sign-up unfinished; the process stays and the next start has no link.
        linked.pause().stop().destroy()

        val plain = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().get()
        assertTrue(SignedInApp.idleUntil { plain.shown<FragmentLoginHome>()?.view != null })
        assertNull(plain.shown<FragmentSignupV3>() ?: plain.shown<FragmentSignup>())
    }
}
