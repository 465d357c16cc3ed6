package com.brinotec.brinotec.activities

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentDialog
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.features.capture.CaptureStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ThetaStandIn

/**
 * With the Theta turned on in the settings, the pano is shot on the camera stand-in,
 * validated, downloaded and saved to the tour.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityRicohPanoramaTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val camera = ThetaStandIn()

        @BeforeClass @JvmStatic
        fun startCamera() {
            camera.start()
            System.setProperty("brinotec.theta.address", camera.address())
            CaptureStart.account(standIns.backend, "theta@example.com", listOf("panorama_capture", "ricoh_theta_capture"))
        }

        @AfterClass @JvmStatic
        fun stopCamera() = camera.stop()
    }

    @Test
    fun aPanoIsShotOnTheThetaAndSavedToTheTour() {
        val tour = CaptureStart.logInWithTour("theta@example.com", null, Manifest.permission.CAMERA)
        CaptureStart.app.userPreferences.setPrefKeyRicohThetaEnabled(true)
        // The phone is on the camera's Wi-Fi.
        val connectivity = CaptureStart.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        @Suppress("DEPRECATION") CaptureStart.app.getSystemService(WifiManager::class.java)!!.setWifiEnabled(true)

        val started = CaptureStart.pick(tour, R.id.button_panorama).second!!
        assertEquals(ActivityRicohPanorama::class.java.name, started.component!!.className)
        val shoot = Robolectric.buildActivity(ActivityRicohPanorama::class.java, started).setup().get()
        val shootButton = shoot.requireViewById<View>(R.id.shoot_button)
        // The shoot button grows back once the live preview runs (IDLE).
        CaptureStart.idleUntil { shootButton.scaleX == 1f }
        shootButton.performClick()
        CaptureStart.idleUntil { shadowOf(shoot).peekNextStartedActivity() != null }
        val validation = shadowOf(shoot).nextStartedActivity
        assertEquals(ActivityRicohValidation::class.java.name, validation.component!!.className)
        assertEquals(1, validation.getStringArrayListExtra("ricoh_file_ids")!!.size)

        val validate = Robolectric.buildActivity(ActivityRicohValidation::class.java, validation).setup().windowFocusChanged(true).get()
        val loading = validate.requireViewById<View>(R.id.loading_layout)
        CaptureStart.idleUntil { loading.visibility == View.GONE }
        validate.requireViewById<View>(R.id.save_pano).performClick()
        val nameDialog = ShadowDialog.getLatestDialog()
        nameDialog.requireViewById<EditText>(R.id.input_text).setText("Living room")
        nameDialog.requireViewById<View>(R.id.action_button).performClick()
        val panoDao = NodalAppContainer.getInstance(validate).dbManager.panoDao
        CaptureStart.idleUntil { validate.isFinishing }
        val pano = panoDao.getPanos(tour.title, true).single()
        assertEquals("Living room", pano.name)
        assertTrue(NodalAppContainer.getInstance(validate).nodalFileManager.getZipFilePath(pano).length() > 0)
    }

    @Test
    fun theConnectDialogStaysOnBackPressWhileNoCameraIsReached() {
        val tour = CaptureStart.logInWithTour("theta@example.com", null, Manifest.permission.CAMERA)
        CaptureStart.app.userPreferences.setPrefKeyRicohThetaEnabled(true)
        // Wi-Fi is off, so the camera is never reached.
        @Suppress("DEPRECATION") CaptureStart.app.getSystemService(WifiManager::class.java)!!.setWifiEnabled(false)

        val started = CaptureStart.pick(tour, R.id.button_panorama).second!!
        val shoot = Robolectric.buildActivity(ActivityRicohPanorama::class.java, started).setup().windowFocusChanged(true).get()
        val title = shoot.getString(R.string.connect_to_camera_dialog_title)
        CaptureStart.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && title in it.window!!.decorView.texts() } == true }
        val dialog = ShadowDialog.getLatestDialog() as ComponentDialog
        dialog.onBackPressedDispatcher.onBackPressed()
        CaptureStart.idleUntil(2_000) { !dialog.isShowing }
        assertTrue(dialog.isShowing)
    }
}
