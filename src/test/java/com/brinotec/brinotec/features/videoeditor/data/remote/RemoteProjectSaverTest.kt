package com.brinotec.brinotec.features.videoeditor.data.remote

import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.photoId
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.addTourPhoto
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.idleUntil
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.logInWithTour
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.saveNewTextProject
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Remote rendering of a project that shows tour photos: RemoteProjectSaver finds each
 * photo by its title (the PhotoId) before it saves the project to the backend's video maker.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteProjectSaverTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun aProjectWithTwoTourPhotosAndATextIsSavedAndRenderedOnTheBackend() {
        val backend = standIns.backend
        val tour = logInWithTour(backend, "photos@example.com", "mvm_remote_rendering")
        // As the photo savers store them: the timestamp as id, "Photo_" and the timestamp as title.
        val photos = listOf("20261215011451", "20261215011452").map {
            addTourPhoto(PhotoEntity(id = it, title = "Photo_$it", tourTitle = tour.title, processStatus = ProcessStatus.RENDERED))
        }
        saveNewTextProject(tour, VideoOrientation.LANDSCAPE, "Villa Rosa", *photos.map { it.photoId }.toTypedArray())

        assertTrue(idleUntil { backend.renders().isNotEmpty() })
        val remote = backend.videoProject(backend.renders().single().path("target_id").asText())
        assertEquals(listOf("text", "photo", "photo"), remote.path("sequences").map { it.path("type").asText() })
        assertEquals(photos.map { it.photoUUID }, remote.path("sequences").flatMap { it.path("assets") }.map { it.path("original_id").asText() })
    }
}
