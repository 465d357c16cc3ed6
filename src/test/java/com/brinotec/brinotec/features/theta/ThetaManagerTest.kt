package com.brinotec.brinotec.features.theta

import android.os.Looper
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import com.brinotec.brinotec.features.theta.model.CameraOption
import com.brinotec.brinotec.features.theta.network.CameraState
import com.brinotec.brinotec.features.theta.network.DeviceInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ThetaStandIn

/** Job 24: ThetaManager connects to the camera stand-in (OSC /osc/info) that the setting points at. */
@RunWith(RobolectricTestRunner::class)
class ThetaManagerTest {

    companion object {
        private val camera = ThetaStandIn()

        @BeforeClass @JvmStatic
        fun startCamera() {
            camera.start()
            System.setProperty("brinotec.theta.address", camera.address())
        }

        @AfterClass @JvmStatic
        fun stopCamera() = camera.stop()
    }

    @Test
    fun connectsAndReadsTheCameraModel() {
        val app = RuntimeEnvironment.getApplication() as BrinoTecApp
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        val manager = ThetaManager(activity, activity.executorFactory, app.networkAvailabilityChecker, activity.userPreferences)
        var connected: DeviceInfo? = null
        manager.init(object : ThetaEventListener {
            override fun onCameraConnected(deviceInfo: DeviceInfo) { connected = deviceInfo }
            override fun onCameraDisconnected() {}
            override fun onLivePreviewStarted() {}
            override fun onCameraOptionsReceived(cameraOption: CameraOption) {}
            override fun onCameraStateReceived(cameraState: CameraState) {}
        })
        manager.checkConnection()
        val end = System.currentTimeMillis() + 10_000
        while (connected == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("RICOH THETA V", connected?.model)
        manager.finish()
    }
}
