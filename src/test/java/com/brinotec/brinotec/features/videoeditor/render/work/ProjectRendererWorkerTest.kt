package com.brinotec.brinotec.features.videoeditor.render.work

import android.view.View
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.SignedInApp.started
import androidx.media3.ui.PlayerView
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.media.player.ActivityVideoPlayer
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.db
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.idleUntil
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.logInWithTour
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.saveNewTextProject
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.shown
import com.brinotec.brinotec.features.videoeditor.ui.startup.FragmentProjectStartup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Remote rendering: saving a project in the editor enqueues ProjectRendererWorker, which
 * saves the project to the backend's video maker (RemoteProjectSaver), has it rendered there,
 * downloads the result and stores it as the project's video. The project's screen then plays it
 * in ActivityVideoPlayer (whose only caller is that screen).
 */
@RunWith(RobolectricTestRunner::class)
class ProjectRendererWorkerTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns(withS3 = true, s3Endpoint = false)
        private val backend get() = standIns.backend
        private val files get() = standIns.s3
    }

    @Test
    fun savingInTheEditorRendersTheProjectOnTheBackendAndStoresItsVideo() {
        val tour = logInWithTour(backend, "render@example.com", "mvm_remote_rendering")
        val editor = saveNewTextProject(tour, VideoOrientation.PORTRAIT, "Rue des Lilas")

        assertTrue(idleUntil { backend.renders().isNotEmpty() })
        val render = backend.renders().single()
        val projectId = render.path("target_id").asText()
        val remote = backend.videoProject(projectId)
        assertEquals("Rue des Lilas", remote.path("title").asText())
        assertEquals(1, remote.path("sequences").size())

        files.file("renders", "$projectId.mp4").toFile().apply { parentFile.mkdirs() }.writeBytes(ByteArray(1024))
        backend.finishRender(render.path("id").asText(), files.baseUrl() + "/renders/$projectId.mp4")
        assertTrue(idleUntil { runBlocking { db.videoProjectDao.getRenderedVideoTitleFromVideoProjectId(projectId) } != null })
        val video = runBlocking { db.videoDao.getVideoByTitle(db.videoProjectDao.getRenderedVideoTitleFromVideoProjectId(projectId)!!) }!!
        assertEquals(tour.title, video.tourTitle)

        // The project's start screen, shown after saving, offers the rendered video; a tap plays it.
        val startup = editor.shown<FragmentProjectStartup>()!!.requireView()
        assertTrue(idleUntil { startup.requireViewById<View>(R.id.button_share).isEnabled })
        startup.requireViewById<View>(R.id.card_view).performClick()
        val player = Robolectric.buildActivity(ActivityVideoPlayer::class.java, editor.started(ActivityVideoPlayer::class.java)).setup().get()
        val played = player.requireViewById<PlayerView>(R.id.player_view).player!!.currentMediaItem!!.localConfiguration!!.uri
        assertEquals(video.title + ".mp4", played.lastPathSegment)
    }
}
