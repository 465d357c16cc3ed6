package com.brinotec.brinotec.features.videoeditor.ui.picker

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.features.propertydetail.ui.video.FragmentNewVideoList
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.addTourPhoto
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.destination
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.dialogView
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.idleUntil
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.logInWithTour
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.openVideoTab
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.row
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.settle
import com.brinotec.brinotec.features.videoeditor.VideoEditorScreens.shown
import com.brinotec.brinotec.features.videoeditor.ui.ActivityVideoEditor
import com.brinotec.brinotec.features.videoeditor.ui.FragmentVideoEditor
import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPicker
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.DialogPhotoEffectSelection
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.FragmentPhotoSequenceDetail
import com.brinotec.brinotec.framework.pojo.MediaItem.ProcessStatus
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The editor's add card opens the media picker on the tour; a photo picked there comes
 * back as a photo sequence, whose effect choice opens.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPickerFlowTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun aPhotoOfTheTourPickedInThePickerBecomesAPhotoSequence() {
        val tour = logInWithTour(standIns.backend, "picker@example.com")
        addTourPhoto(PhotoEntity(title = "photo-1", tourTitle = tour.title, processStatus = ProcessStatus.RENDERED))
        val tourContent = openVideoTab(tour)
        idleUntil { tourContent.shown<FragmentNewVideoList>() != null }
        tourContent.shown<FragmentNewVideoList>()!!.requireView().requireViewById<View>(R.id.button_action).performClick()
        settle()
        dialogView(R.id.container_landscape).performClick()
        val editor = Robolectric.buildActivity(ActivityVideoEditor::class.java, shadowOf(tourContent).nextStartedActivity)
            .setup().windowFocusChanged(true).get()
        idleUntil { editor.shown<FragmentVideoEditor>() != null }
        editor.destination().requireView().requireViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        settle()
        dialogView(R.id.button_picker).performClick()

        val request = shadowOf(editor).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ActivityMediaPicker::class.java, request.intent).setup().get()
        idleUntil { picker.findViewById<ViewPager2>(R.id.pager) != null }
        picker.requireViewById<ViewPager2>(R.id.pager).setCurrentItem(PickerTab.PHOTO.ordinal, false)
        fun photos() = (picker.destination() as FragmentMediaPicker).childFragmentManager.fragments
            .filterIsInstance<FragmentPhotoPicker>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { (photos()?.adapter?.itemCount ?: 0) > 1 })
        photos()!!.row(photos()!!.adapter!!.itemCount - 1).performClick()
        assertTrue(picker.isFinishing)

        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertTrue(idleUntil { editor.destination() is FragmentPhotoSequenceDetail })
        editor.destination().requireView().requireViewById<View>(R.id.accordion_effects).performClick()
        settle()
        assertTrue(ShadowDialog.getLatestDialog() is DialogPhotoEffectSelection)
    }
}
