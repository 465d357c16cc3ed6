package com.brinotec.brinotec.features.videoeditor.ui

import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.db
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.destination
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.dialogView
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.idleUntil
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.lastRow
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.logInWithTour
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.openVideoTab
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.row
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.settle
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.shown
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.FragmentIntroSequenceDetail
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.FragmentTextSequenceDetail
import com.brinotec.brinotec.features.videoeditor.ui.settings.FragmentVideoProjectSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From a tour's video tab a new project is created (format dialog), composed in the editor
 * (sequences, music, transition) and, on leaving, saved to the database as a draft.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorFlowTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
    }

    @Test
    fun aNewProjectIsComposedAndSavedAsADraftOnLeaving() {
        val tour = logInWithTour(backend, "editor@example.com", "mvm_remote_rendering")
        val tourContent = openVideoTab(tour)
        idleUntil { tourContent.shown<FragmentNewVideoList>() != null }
        tourContent.shown<FragmentNewVideoList>()!!.requireView().requireViewById<android.view.View>(R.id.button_action).performClick()
        settle()
        dialogView(R.id.container_landscape).performClick()
        val editorIntent = shadowOf(tourContent).nextStartedActivity

        val editor = Robolectric.buildActivity(ActivityVideoEditor::class.java, editorIntent).setup().windowFocusChanged(true).get()
        idleUntil { editor.shown<FragmentVideoEditor>() != null }
        fun list() = editor.destination().requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        fun back() = editor.onBackPressedDispatcher.onBackPressed().also { settle() }

        // The empty project's card adds a first sequence: a text.
        list().row(0).performClick(); settle()
        dialogView(R.id.button_text).performClick(); settle()
        assertTrue(editor.destination() is FragmentTextSequenceDetail)
        back()
        // The add row then adds an intro, which goes before the text.
        list().lastRow().performClick(); settle()
        dialogView(R.id.button_intro).performClick(); settle()
        assertTrue(editor.destination() is FragmentIntroSequenceDetail)
        back()
        // Settings: a music and the fade transition.
        list().row(1).requireViewById<android.view.View>(R.id.accordion_settings).performClick(); settle()
        fun setting(accordion: Int, position: Int) {
            (editor.destination() as FragmentVideoProjectSettings).requireView().requireViewById<android.view.View>(accordion).performClick()
            settle()
            list().row(position).performClick(); settle()
            back()
        }
        setting(R.id.accordion_music, 1)
        setting(R.id.accordion_transition, VideoTransition.FADE.ordinal)
        back()
        assertTrue(editor.destination() is FragmentVideoEditor)

        back()
        assertTrue(editor.isFinishing)
        val projectId = db.openHelper.readableDatabase.query("SELECT id FROM video_projects WHERE tour_title = ?", arrayOf(tour.title))
            .use { it.moveToFirst(); it.getString(0) }
        val saved = runBlocking { db.videoProjectDao.getVideoProjectWithSequences(projectId) }!!
        assertEquals(listOf("intro", "text"), saved.sequences.map { it.sequenceType })
        assertEquals(VideoOrientation.LANDSCAPE, saved.project.orientation)
        assertEquals(VideoTransition.FADE, saved.project.transition)
        assertNotNull(saved.project.music)
    }
}
