package com.brinotec.brinotec.features.capture.uwahdr.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.view.View
import android.widget.TextView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.features.capture.CaptureStart
import com.brinotec.nodes.flyup.NodesIllustrationFlyup
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.nodes.R as NodesR

/** Job 22: the motorized wide-angle capture and the Bluetooth rotator it looks for. */
@RunWith(RobolectricTestRunner::class)
class ActivityUWAPhotoCaptureTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()

        @BeforeClass @JvmStatic
        fun addAccount() {
            CaptureStart.account(standIns.backend, "rotator@example.com", listOf("photo_capture"), listOf("camera_x_motorized_wide_angle"))
        }
    }

    private val bluetooth = CaptureStart.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /** Opens the motorized capture from the tour: Photo, then Motorized wide angle. */
    private fun openCapture(): ActivityUWAPhotoCapture {
        val tour = CaptureStart.logInWithTour("rotator@example.com", CaptureStart::addBackCamera,
            Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val started = CaptureStart.pick(tour, R.id.button_photo, R.id.button_motorized_wide_angle).second!!
        assertEquals(ActivityUWAPhotoCapture::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ActivityUWAPhotoCapture::class.java, started).setup().get()
    }

    @Test
    fun aPairedRotatorThatDoesNotConnectIsReportedDisconnected() {
        val rotator = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also { shadowOf(it).setName("BRINOTEC TL-6A") }
        shadowOf(bluetooth).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, rotator)
        val activity = openCapture()
        CaptureStart.idleUntil(2_000) { activity.findViewById<View>(R.id.text_rotator_status) != null }
        val status = activity.requireViewById<TextView>(R.id.text_rotator_status)
        assertEquals(activity.getString(CoreR.string.rotator_status_connecting), status.text.toString())

        // The BLE stand-in never connects: the attempt gives up after its timeout.
        CaptureStart.idleUntil { status.text.toString() == activity.getString(CoreR.string.rotator_status_disconnected) }
        assertEquals(activity.getString(CoreR.string.rotator_status_disconnected), status.text.toString())
        CaptureStart.idleUntil(2_000) { activity.requireViewById<View>(R.id.button_rotator_connect).alpha == 1f }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.button_rotator_connect).visibility)
    }

    @Test
    fun withBluetoothOffTheUserIsToldToTurnItOn() {
        shadowOf(bluetooth.adapter).setEnabled(false)
        val activity = openCapture()
        CaptureStart.idleUntil { ShadowDialog.getLatestDialog() is NodesIllustrationFlyup }
        val flyup = ShadowDialog.getLatestDialog() as NodesIllustrationFlyup
        assertEquals(activity.getString(CoreR.string.rotator_scan_error_no_bluetooth),
            flyup.requireViewById<TextView>(NodesR.id.description).text.toString())
    }
}
