package com.brinotec.brinotec.features.videoeditor

import android.app.Activity
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.tourId
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import com.brinotec.brinotec.features.auth.ui.login.LoginUiState
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel
import com.brinotec.brinotec.features.videoeditor.ui.ActivityVideoEditor
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor
import com.brinotec.brinotec.features.videoeditor.ui.picker.ActivityMediaPicker
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceDetail
import com.brinotec.brinotec.framework.pojo.MediaItem
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.BackendStandIn
import java.time.Duration

/** Test side of the video editor jobs: a signed-in account with the editor pack, its tour, screens. */
object VideoEditorScreens {
    private const val PASSWORD = "secret-42"

    val app get() = RuntimeEnvironment.getApplication() as BrinoTecApp

    val db get() = NodalAppContainer.getInstance(app).dbManager

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 s. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * A paying account with the video editor pack (and the given feature flags) logs in through
     * the login screen's view model (LoginUseCase, GET /users/me), then owns a local tour.
     */
    fun logInWithTour(backend: BackendStandIn, email: String, vararg flags: String): TourEntity {
        prepareDevice()
        backend.addUser(email, PASSWORD).apply {
            demo = false
            accountType = "default"
            abilities.add("video_editor")
            featureFlags.addAll(flags)
        }
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        viewModel.logIn(email, PASSWORD)
        idleUntil { viewModel.uiState.value == LoginUiState.Success }
        assertEquals(LoginUiState.Success, viewModel.uiState.value)
        return TourEntity(ownerEmail = email, title = "tour-" + System.nanoTime(), name = "12 Rue des Lilas")
            .also { db.tourDao.insertTour(it) }
    }

    /** A rendered photo of the tour in the database, with the preview JPEG the editor reads. */
    fun addTourPhoto(photo: PhotoEntity): PhotoEntity {
        db.photoDao.insertPhoto(photo)
        NodalAppContainer.getInstance(app).nodalFileManager.getMediaItemPreviewPath(photo)
            .apply { parentFile!!.mkdirs() }.outputStream()
            .use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return photo
    }

    /**
     * What a device gives the app and Robolectric does not: its default process (named after the
     * package), an internet-capable network, and WorkManager for this test's application (one JVM
     * runs every test class and WorkManager keeps its instance in a static).
     */
    private fun prepareDevice() {
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    /** The tour's screen on its video tab, as TourNavigator opens it, with window focus. */
    fun openVideoTab(tour: TourEntity): ActivityTourContent = Robolectric.buildActivity(
        ActivityTourContent::class.java,
        ActivityTourContent.createStartIntent(app, tour.tourId, MediaItem.MediaType.VIDEO),
    ).setup().windowFocusChanged(true).get()

    /**
     * Opens the editor on a new project of the tour, adds a text sequence, then a sequence for each
     * photo as the media picker returns it, and saves the project under the name (saving asks for
     * the name first, then starts the render).
     */
    fun saveNewTextProject(tour: TourEntity, orientation: VideoOrientation, name: String, vararg photos: PhotoId): ActivityVideoEditor {
        val editor = Robolectric.buildActivity(
            ActivityVideoEditor::class.java,
            ActivityVideoEditor.createStartIntent(app, tour.tourId, null, orientation),
        ).setup().windowFocusChanged(true).get()
        idleUntil { editor.shown<FragmentVideoEditor>() != null }
        fun list() = editor.destination().requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        list().row(0).performClick(); settle()
        dialogView(R.id.button_text).performClick(); settle()
        editor.onBackPressedDispatcher.onBackPressed(); settle()
        for (photo in photos) {
            list().lastRow().performClick(); settle()
            dialogView(R.id.button_picker).performClick()
            val request = shadowOf(editor).nextStartedActivityForResult
            val picker = Robolectric.buildActivity(ActivityMediaPicker::class.java, request.intent).setup().get()
            picker.finishWithPhotoId(photo)
            shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            idleUntil { editor.destination() is FragmentPhotoSequenceDetail }
            editor.onBackPressedDispatcher.onBackPressed(); settle()
        }
        editor.destination().requireView().requireViewById<View>(R.id.button_save).performClick(); settle()
        (dialogView(R.id.edit_text) as EditText).setText(name)
        dialogView(R.id.primary_button).performClick(); settle()
        return editor
    }

    inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().lastOrNull { it.view != null }

    /** The destination shown in the activity's navigation host. */
    fun FragmentActivity.destination(): Fragment =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()

    fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().window!!.decorView.requireViewById(id)

    /** Scrolls a list to a row and returns that row's view. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        settle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.lastRow(): View = row(adapter!!.itemCount - 1)
}
