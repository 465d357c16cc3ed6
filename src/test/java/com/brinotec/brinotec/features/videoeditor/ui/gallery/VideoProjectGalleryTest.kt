package com.brinotec.brinotec.features.videoeditor.ui.gallery

import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.idleUntil
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.logInWithTour
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.saveNewTextProject
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A project rendered on the device (FFmpeg) opens in ActivityVideoProjectGallery, as the
 * render flyup opens it when the render completes, and plays its video.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sequence overlays are drawn into real PNGs for FFmpeg
class VideoProjectGalleryTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
    }

    @Test
    fun aProjectRenderedOnTheDeviceOpensInTheGalleryAndPlays() {
        val tour = logInWithTour(backend, "gallery@example.com")
        val editor = saveNewTextProject(tour, VideoOrientation.LANDSCAPE, "Rue des Lilas")

        assertTrue(idleUntil { shadowOf(editor).peekNextStartedActivity() != null })
        assertTrue(editor.isFinishing)
        val galleryIntent = shadowOf(editor).nextStartedActivity
        assertEquals(ActivityVideoProjectGallery::class.java.name, galleryIntent.component!!.className)

        val gallery = Robolectric.buildActivity(ActivityVideoProjectGallery::class.java, galleryIntent).setup().get()
        idleUntil { gallery.shown<FragmentVideoProjectGallery>() != null }
        val screen = gallery.shown<FragmentVideoProjectGallery>()!!.requireView()
        assertEquals("Rue des Lilas", screen.requireViewById<TextView>(R.id.text_title).text.toString())
        val played = screen.requireViewById<PlayerView>(R.id.player_view).player!!.currentMediaItem!!.localConfiguration!!.uri
        assertTrue(File(played.path!!).length() > 0)
    }
}
