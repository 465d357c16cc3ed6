package com.brinotec.brinotec.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.ArCorePhone
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.features.capture.CaptureStart
import com.brinotec.brinotec.fragments.FragmentFloorPlanList
import com.google.android.material.tabs.TabLayout
import cubi.casa.cubicapture.CubiCapture
import cubi.casa.cubicapture.ReversedSeekBar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.util.ReflectionHelpers
import java.util.zip.ZipFile
import cubi.casa.cubicapture.R as CubiR

/**
 * On a phone with ARCore, the floor plan tips open the capture, the user records a scan
 * and stops it, and the scan is written, zipped and saved to the tour's floor plan tab.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCubiCaptureTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "floorplan@example.com", listOf("floorplan_capture"))
        }
    }

    /**
     * An ARCore phone: the ARCore service installed, a back camera, and an H.264 encoder as
     * Robolectric's MediaCodec plays it (each frame passes through).
     */
    private fun arCorePhone() {
        ArCorePhone.install()
        ShadowBuild.setManufacturer("samsung")  // a Galaxy S10 5G
        ShadowBuild.setDevice("beyondx")
        ShadowBuild.setModel("SM-G977B")
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadowOf(back).set(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION, floatArrayOf(1500f, 1500f, 960f, 720f, 0f))
        shadowOf(CaptureStart.app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", back)
        val frameSize = ArCorePhone.WIDTH * ArCorePhone.HEIGHT * 3 / 2
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(frameSize, frameSize) { input, output -> output.put(input) })
    }

    /** A finger on the record slider, at [x] along it. */
    private fun ReversedSeekBar.touch(action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, thumb.bounds.exactCenterY(), 0))
    }

    private fun View.slider(): ReversedSeekBar? =
        this as? ReversedSeekBar ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).slider() } }

    @Test
    fun aRecordedScanIsZippedAndStandsInTheFloorPlanTab() {
        val tour = CaptureStart.logInWithTour("floorplan@example.com", ::arCorePhone,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val (tourContent, started) = CaptureStart.pick(tour, R.id.button_floorplan, R.id.action_button)
        assertEquals(ActivityCubiCapture::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(ActivityCubiCapture::class.java, started).setup().get()
        val capture = activity.supportFragmentManager.findFragmentById(R.id.cubiFragment) as CubiCapture
        val validation = activity.requireViewById<View>(R.id.container_validation)
        assertEquals(View.GONE, validation.visibility)

        // ARCore tracks the phone held in landscape: the guidance to turn it goes away.
        val turnDevice = activity.getString(CubiR.string.cc_guide_turn_device_info)
        assertTrue(SignedInApp.idleUntil { turnDevice !in capture.requireView().texts() })
        // The camera image behind the scan: its shaders compiled and linked, their inputs found.
        val background = ReflectionHelpers.getField<Any>(capture, "backgroundRenderer")
        val inputs = listOf("cameraPositionAttrib", "cameraTexCoordAttrib", "cameraTextureUniform").map { ReflectionHelpers.getField<Int>(background, it) }
        assertTrue(ReflectionHelpers.getField<Int>(background, "cameraProgram") != 0 && inputs.all { it >= 0 } && inputs[0] != inputs[1])

        // A tap on the record button records; a slide of it to the end stops the scan.
        val slider = capture.requireView().slider()!!
        val thumb = slider.width - slider.thumb.bounds.exactCenterX()
        slider.touch(MotionEvent.ACTION_DOWN, thumb)
        slider.touch(MotionEvent.ACTION_UP, thumb)
        CaptureStart.idleUntil(30_000) { capture.getFrameNumber() >= 60 }
        slider.touch(MotionEvent.ACTION_DOWN, thumb)
        slider.touch(MotionEvent.ACTION_MOVE, 0f)
        slider.touch(MotionEvent.ACTION_UP, 0f)

        // The scan is written and zipped; the user names the floor plan and saves it.
        CaptureStart.idleUntil(30_000) { validation.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, validation.visibility)
        activity.requireViewById<EditText>(R.id.input_floor_plan_name).setText("Ground floor")
        activity.requireViewById<View>(R.id.button_save).performClick()
        CaptureStart.idleUntil { activity.isFinishing }
        shadowOf(tourContent).receiveResult(started, Activity.RESULT_OK, shadowOf(activity).resultIntent)

        val floorPlan = SignedInApp.db.cubiDao.getCubis(tour.title).single()
        assertEquals("Ground floor", floorPlan.name)
        val zip = NodalAppContainer.getInstance(CaptureStart.app).nodalFileManager.getZipFilePath(floorPlan)
        ZipFile(zip).use { file ->
            assertEquals(setOf("arkitData.json", "config.json", "video.mp4", "intrinsics.json", "feedback.json", "scanLog.json"),
                file.entries().asSequence().map { it.name }.toSet())
            // Each recorded frame with the pose that ARCore tracked.
            val arData = JSONObject(file.getInputStream(file.getEntry("arkitData.json")).reader().readText())
            val frames = arData.getJSONArray("frames")
            assertTrue(frames.length() >= 50 && frames.getJSONObject(0).has("cameraTransform"))
            // The phone's market name, from the device names library's database in the assets.
            assertEquals("Galaxy S10 5G", arData.getString("phoneMarketName"))
        }

        val tabs = tourContent.requireViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(3)!!.select()
        assertTrue(SignedInApp.idleUntil {
            (tourContent as ActivityTourContent).supportFragmentManager.fragments.filterIsInstance<FragmentFloorPlanList>()
                .singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1
        })
    }
}
