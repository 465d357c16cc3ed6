package com.brinotec.brinotec.features.capture.uwahdr.ui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.brinotec.brinotec.CameraStandIn
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.ShadowRotatorGatt
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.features.capture.CaptureStart
import com.brinotec.nodes.flyup.NodesAlertFlyup
import com.brinotec.nodes.flyup.NodesIllustrationFlyup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.nodes.R as NodesR
import java.awt.Color
import java.awt.image.BufferedImage
import java.time.Duration
import java.util.zip.ZipFile
import javax.imageio.ImageIO
import kotlin.random.Random

/** The motorized wide-angle capture and the Bluetooth rotator it looks for. */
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

    private lateinit var tour: TourEntity
    private lateinit var tourContent: Activity
    private lateinit var capture: ActivityController<ActivityUWAPhotoCapture>

    /** Opens the motorized capture from the tour: Photo, then Motorized wide angle. */
    private fun openCapture(): ActivityUWAPhotoCapture {
        tour = CaptureStart.logInWithTour("rotator@example.com", CaptureStart::addBackCamera,
            Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val (content, started) = CaptureStart.pick(tour, R.id.button_photo, R.id.button_motorized_wide_angle)
        tourContent = content
        assertEquals(ActivityUWAPhotoCapture::class.java.name, started!!.component!!.className)
        capture = Robolectric.buildActivity(ActivityUWAPhotoCapture::class.java, started).setup()
        return capture.get()
    }

    /** Presses and releases the view, as the capture screens' scale-on-touch buttons take a tap. */
    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** With Bluetooth on, opens the capture until it shows the rotator connected; returns the rotator's side. */
    private fun openConnected(): Pair<ActivityUWAPhotoCapture, ShadowRotatorGatt> {
        shadowOf(bluetooth.adapter).setEnabled(true)
        val activity = openCapture()
        CaptureStart.idleUntil { activity.findViewById<TextView>(R.id.text_rotator_status)?.text.toString() == activity.getString(CoreR.string.rotator_status_connected) }
        return activity to Shadow.extract(shadowOf(bluetooth.adapter.getRemoteDevice(ShadowRotatorGatt.ADDRESS)).bluetoothGatts.single())
    }

    /** The room around the rotator: coloured discs on grey, twice as wide as the phone sees. */
    private val room = BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB).apply {
        createGraphics().run {
            color = Color.GRAY
            fillRect(0, 0, width, height)
            val random = Random(1)
            repeat(500) {
                color = Color(random.nextInt(60, 256), random.nextInt(60, 256), random.nextInt(60, 256))
                val r = 5 + random.nextInt(25)
                fillOval(random.nextInt(width) - r, random.nextInt(height) - r, 2 * r, 2 * r)
            }
            dispose()
        }
    }

    /**
     * What the upright phone on the rotator sees: the room's middle, 12 pixels further left per
     * degree turned left; its camera's sensor, a quarter turn from the phone, sees it turned left.
     */
    private fun view(heading: Int) = BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).apply {
        createGraphics().run {
            translate(0, 600)
            rotate(-Math.PI / 2)
            drawImage(room.getSubimage(300 - 12 * heading, 0, 600, 800), 0, 0, null)
            dispose()
        }
    }

    @Test
    fun theRotatorTurnsForEachShotAndTheWideAngleIsSavedIntoTheTour() {
        CameraStandIn.scene = view(0)
        val (activity, rotator) = openConnected()
        rotator.turned = { CameraStandIn.scene = view(it) }
        val shutter = activity.requireViewById<View>(R.id.button_camera_capture)
        CaptureStart.idleUntil(2_000) { shutter.alpha == 1f }
        assertEquals(View.VISIBLE, shutter.visibility)

        // The rotator turns left, the camera takes a bracket there, in the middle and on the
        // right, the rotator turns back, and the validation screen shows the stitched preview.
        tap(shutter)
        CaptureStart.idleUntil(90_000) { activity.findViewById<View>(R.id.text_progress)?.isVisible == false }
        assertEquals(0, rotator.heading)
        tap(activity.requireViewById(R.id.button_validate))

        // The tour has the photo: the wide angle (the whole room, wider than tall where each
        // upright shot is taller than wide), and the three brackets of eight exposures.
        val photos = SignedInApp.db.photoDao
        val files = NodalAppContainer.getInstance(activity).nodalFileManager
        CaptureStart.idleUntil { photos.getPhotos(tour.title).singleOrNull()?.let { files.getMediaItemPreviewPath(it).exists() } == true }
        val photo = photos.getPhotos(tour.title).single()
        val preview = ImageIO.read(files.getMediaItemPreviewPath(photo))
        assertTrue(preview.width > preview.height)
        assertEquals(3 * 8, ZipFile(files.getZipFilePath(photo)).use { zip -> zip.entries().toList().count { it.name.endsWith(".jpg") } })

        // Back on the capture screen the user closes it; the tour screen's photo tab counts it.
        CaptureStart.idleUntil { activity.findViewById<View>(R.id.button_close) != null }
        tap(activity.requireViewById(R.id.button_close))
        CaptureStart.idleUntil { CaptureStart.tabCounts(tourContent)[1] == "1" }
        assertEquals("1", CaptureStart.tabCounts(tourContent)[1])
    }

    @Test
    fun aTurnOfThePhoneKeepsThePreviewToSaveAndTheNextWideAngleStartsAfresh() {
        CameraStandIn.scene = view(0)
        val (activity, rotator) = openConnected()
        rotator.turned = { CameraStandIn.scene = view(it) }
        CaptureStart.idleUntil(2_000) { activity.requireViewById<View>(R.id.button_camera_capture).alpha == 1f }
        tap(activity.requireViewById(R.id.button_camera_capture))
        CaptureStart.idleUntil(90_000) { activity.findViewById<View>(R.id.text_progress)?.isVisible == false }

        // The user turns the phone on the validation screen: it comes back with the preview, and
        // validating saves the photo into the tour.
        val turned = capture.recreate().get()
        CaptureStart.idleUntil { turned.findViewById<View>(R.id.text_progress)?.isVisible == false }
        tap(turned.requireViewById(R.id.button_validate))
        CaptureStart.idleUntil { SignedInApp.db.photoDao.getPhotos(tour.title).size == 1 }
        assertEquals(1, SignedInApp.db.photoDao.getPhotos(tour.title).size)

        // The next wide angle takes its three shots from the left again and reaches its preview.
        CaptureStart.idleUntil { turned.findViewById<View>(R.id.button_camera_capture)?.alpha == 1f }
        tap(turned.requireViewById(R.id.button_camera_capture))
        CaptureStart.idleUntil(90_000) { turned.findViewById<View>(R.id.text_progress)?.isVisible == false }
        assertEquals(false, turned.findViewById<View>(R.id.text_progress)?.isVisible)
        assertEquals(0, rotator.heading)
    }

    @Test
    fun aRotatorThatDropsTheConnectionIsReportedLost() {
        val (activity, rotator) = openConnected()
        rotator.notifyDisconnection(ShadowRotatorGatt.ADDRESS)
        CaptureStart.idleUntil { ShadowDialog.getLatestDialog() is NodesAlertFlyup }
        assertEquals(activity.getString(CoreR.string.rotator_disconnected),
            ShadowDialog.getLatestDialog().requireViewById<TextView>(NodesR.id.description).text.toString())
        assertEquals(activity.getString(CoreR.string.rotator_status_disconnected),
            activity.requireViewById<TextView>(R.id.text_rotator_status).text.toString())
    }

    @Test
    fun aPairedRotatorThatDoesNotConnectIsReportedDisconnected() {
        val rotator = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also { shadowOf(it).setName("BRINOTEC TL-6A") }
        shadowOf(bluetooth).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, rotator)
        val activity = openCapture()
        CaptureStart.idleUntil(2_000) { activity.findViewById<View>(R.id.text_rotator_status) != null }
        val status = activity.requireViewById<TextView>(R.id.text_rotator_status)
        assertEquals(activity.getString(CoreR.string.rotator_status_connecting), status.text.toString())

        // This rotator never answers the connection: the attempt gives up after its timeout.
        CaptureStart.idleUntil { status.text.toString() == activity.getString(CoreR.string.rotator_status_disconnected) }
        assertEquals(activity.getString(CoreR.string.rotator_status_disconnected), status.text.toString())
        CaptureStart.idleUntil(2_000) { activity.requireViewById<View>(R.id.button_rotator_connect).alpha == 1f }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.button_rotator_connect).visibility)
    }

    @Test
    fun aPairedDeviceWithoutTheRotatorServiceIsReportedDisconnected() {
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66").also { shadowOf(it).setName("BRINOTEC TL-6A") }
        // It takes the connection but has no service to discover.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            Handler(Looper.getMainLooper()).postDelayed({ shadowOf(gatt).notifyConnection(device.address) }, 100)
        }
        shadowOf(bluetooth).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        val activity = openCapture()
        // The capture connects, finds no rotator there, lets the connection go and says so.
        CaptureStart.idleUntil { shadowOf(device).bluetoothGatts.singleOrNull()?.let { shadowOf(it).isClosed } == true }
        assertTrue(shadowOf(shadowOf(device).bluetoothGatts.single()).isClosed)
        val status = activity.requireViewById<TextView>(R.id.text_rotator_status)
        CaptureStart.idleUntil(2_000) { status.text.toString() == activity.getString(CoreR.string.rotator_status_disconnected) }
        assertEquals(activity.getString(CoreR.string.rotator_status_disconnected), status.text.toString())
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
