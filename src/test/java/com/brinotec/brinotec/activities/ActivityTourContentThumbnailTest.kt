package com.brinotec.brinotec.activities

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.db
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.fragments.FragmentPhotoList
import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import com.bumptech.glide.Glide
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * A tour tab's thumbnail loads through the app's Glide module, whose preview loader
 * opens the media item's preview file, instead of falling back to the error placeholder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityTourContentThumbnailTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    private fun Drawable?.bitmap(): Bitmap? = when (this) {
        is TransitionDrawable -> getDrawable(numberOfLayers - 1).bitmap()
        is BitmapDrawable -> bitmap
        else -> null
    }

    @Test
    fun aPhotosThumbnailShowsItsPreviewFile() {
        // Glide is a process singleton: start it afresh with this test's application.
        Glide.tearDown()
        standIns.backend.addUser("eva@example.com", "secret-42")
        logIn("eva@example.com", "secret-42")
        db.tourDao.insertTour(TourEntity(ownerEmail = "eva@example.com", title = "villa-rosa-1", name = "Villa Rosa"))
        val photo = PhotoEntity(id = "1", title = "photo-1", tourTitle = "villa-rosa-1", processStatus = ProcessStatus.RENDERED)
        db.photoDao.insertPhoto(photo)
        val red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(photo).outputStream()
            .use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Under Robolectric Glide decodes a file descriptor only through MediaMetadataRetriever,
        // whose shadow answers with the frame given here for the descriptor Glide opens.
        DataSource.setFileDescriptorTransform { _, _ -> "preview" }
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("preview"), -1L, red)

        val content = launch(ActivityTourContent::class.java,
            ActivityTourContent.createStartIntent(app, TourId("villa-rosa-1"), MediaType.PHOTO))
        assertTrue(idleUntil { content.supportFragmentManager.fragments.any { it is FragmentPhotoList && it.view != null } })
        val list = content.supportFragmentManager.fragments.filterIsInstance<FragmentPhotoList>().single()
            .requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        val image = list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ImageView>(R.id.preview_image)
        assertTrue(idleUntil { image.drawable.bitmap()?.run { getPixel(width / 2, height / 2) } == Color.RED })
    }
}
