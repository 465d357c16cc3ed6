package com.brinotec.brinotec.features.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.util.Range
import android.util.Size
import android.os.Looper
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.brinotec.brinotec.CameraStandIn
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityTourContent
import com.brinotec.brinotec.activities.SignedInApp
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.tourId
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.StreamConfigurationMapBuilder
import standin.BackendStandIn
import java.awt.Color
import java.awt.image.BufferedImage
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Test support for the capture jobs: an account of the backend stand-in logs in (its ability packs
 * are saved as for a real account), owns a tour, opens it in ActivityTourContent and picks a
 * capture kind in DialogStartCapture. What CaptureNavigatorImpl then starts is returned.
 */
object CaptureStart {
    const val PASSWORD = "secret-42"

    val app get() = SignedInApp.app

    fun idleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A paying account with the given ability packs and feature flags. */
    fun account(backend: BackendStandIn, email: String, abilities: Collection<String>, flags: Collection<String> = emptyList()) =
        backend.addUser(email, PASSWORD).apply {
            demo = false
            accountType = "default"
            this.abilities.addAll(abilities)
            featureFlags.addAll(flags)
        }

    /**
     * The phone has [camera] (none if null) and the user granted [permissions] before; the account
     * logs in (SignedInApp.logIn) and owns a stored tour.
     */
    fun logInWithTour(email: String, camera: (() -> Unit)? = null, vararg permissions: String): TourEntity {
        camera?.invoke()
        shadowOf(app).grantPermissions(*permissions)
        // CameraX is a process singleton that outlives Robolectric's reset between tests: shut it
        // down so that it reads this test's cameras.
        ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS)
        SignedInApp.logIn(email, PASSWORD)
        return TourEntity(ownerEmail = email, title = "tour-" + System.nanoTime(), name = "12 Rue des Lilas")
            .also { SignedInApp.db.tourDao.insertTour(it) }
    }

    /**
     * Opens the tour, taps the capture button, then each of [buttons] in the dialog then shown
     * (DialogStartCapture, DialogStartPhotoCapture); returns the tour screen and the intent the
     * navigator started (null if none).
     */
    fun pick(tour: TourEntity, vararg buttons: Int): Pair<Activity, Intent?> {
        val tourContent = SignedInApp.launch(
            ActivityTourContent::class.java, ActivityTourContent.createStartIntent(app, tour.tourId, null))
        tourContent.requireViewById<View>(R.id.button_start_capture).performClick()
        for (button in buttons) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().requireViewById<View>(button).performClick()
        }
        idleUntil(20_000) { shadowOf(tourContent).peekNextStartedActivity() != null }
        return tourContent to shadowOf(tourContent).nextStartedActivity
    }

    /** The tour screen's tab counts, in tab order. */
    fun tabCounts(tourContent: Activity): List<String> = tourContent.requireViewById<TabLayout>(R.id.tab_layout)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.texts().last() } }

    /**
     * The camera looks at a white page lying askew on a grey floor; [PAGE] gives its corners in the
     * sensor's 1600 x 1200 frame.
     */
    fun lookAtPage() {
        CameraStandIn.scene = BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().run {
                color = Color(70, 70, 70); fillRect(0, 0, 1600, 1200)
                color = Color(245, 245, 240); fillPolygon(PAGE.map { it.first }.toIntArray(), PAGE.map { it.second }.toIntArray(), 4)
                dispose()
            }
        }
    }

    val PAGE = listOf(450 to 250, 1200 to 300, 1150 to 950, 400 to 900)

    /** The phone's H.264 and AAC encoders, which CameraX's recorder looks up while it binds. */
    fun addVideoEncoders() {
        ShadowMediaCodecList.addCodec(encoder("c2.android.avc.encoder", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)))
        ShadowMediaCodecList.addCodec(encoder("c2.android.aac.encoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48_000, 1)))
    }

    private fun encoder(name: String, format: MediaFormat) = MediaCodecInfoBuilder.newBuilder()
        .setName(name).setIsEncoder(true)
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
            .apply { if (format.containsKey(MediaFormat.KEY_WIDTH)) setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)) }
            .build())
        .build()

    /**
     * A back camera as Robolectric's CameraManager reports it, with the manual exposure CameraX
     * capture requires, and the few sizes and values CameraX reads while it binds. Its frames are
     * stamped with the uptime clock (timestamp source unknown), as the camera stand-in's sensor does.
     */
    fun addBackCamera() {
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(CameraCharacteristics.CONTROL_AE_MODE_OFF, CameraCharacteristics.CONTROL_AE_MODE_ON))
            set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(100_000L, 1_000_000_000L))
            set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(100, 3200))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1600, 1200))
            set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN)
            // HAL formats BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE), YCbCr_420_888; sizes in
            // 4:3 and 16:9, small ones under the preview bound of Robolectric's display.
            val sizes = listOf(Size(1600, 1200), Size(1920, 1080), Size(320, 240), Size(320, 180))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .apply { listOf(0x21, 0x22, 0x23).forEach { format -> sizes.forEach { addOutputSize(format, it) } } }
                .build())
        }
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", back)
    }

    /** A back camera as Robolectric's framework Camera (android.hardware.Camera) reports it. */
    fun addFrameworkCamera() =
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
}
