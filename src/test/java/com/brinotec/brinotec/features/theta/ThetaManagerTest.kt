package com.brinotec.brinotec.features.theta

import android.os.Looper
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import com.brinotec.brinotec.features.theta.model.CameraOption
import com.brinotec.brinotec.features.theta.network.CameraState
import com.brinotec.brinotec.features.theta.network.DeviceInfo
import com.brinotec.brinotec.features.theta.network.HttpConnector
import com.brinotec.brinotec.features.theta.network.HttpDownloadListener
import com.brinotec.brinotec.features.theta.network.HttpEventListener
import com.brinotec.brinotec.framework.utils.ExecutorFactory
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
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/** ThetaManager connects to the camera stand-in (OSC /osc/info) that the setting points at. */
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
        manager.init(onConnected { connected = it })
        manager.checkConnection()
        val end = System.currentTimeMillis() + 10_000
        while (connected == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("RICOH THETA V", connected?.model)
        manager.finish()
    }

    @Test
    fun aCheckCancelledBeforeItRanLetsTheNextOneConnect() {
        val app = RuntimeEnvironment.getApplication() as BrinoTecApp
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        // The IO executor holds its tasks until the test runs them, so the first check is still queued.
        val queued = ArrayList<Runnable>()
        val executors = object : ExecutorFactory {
            override fun getIOExecutor() = Executor { queued += it }
            override fun getIOExecutor(maxParallelism: Int) = getIOExecutor()
        }
        val manager = ThetaManager(activity, executors, app.networkAvailabilityChecker, activity.userPreferences)
        var connected: DeviceInfo? = null
        manager.init(onConnected { connected = it })
        manager.checkConnection()
        manager.stopRunningCaptures()
        manager.checkConnection()
        queued.toList().forEach { it.run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("RICOH THETA V", connected?.model)
        manager.finish()
    }

    @Test
    fun aCaptureOnACameraThatWentAwayEndsAfterOneError() {
        val gone = ThetaStandIn()
        gone.start()
        val connector = HttpConnector(gone.address())
        connector.deviceInfo
        gone.stop()
        assertEquals(1, captureErrors { connector.startCapture(it, listOf(0.01)) })
    }

    @Test
    fun aCaptureOnAnUnreachableApi20CameraEndsAfterOneError() {
        val gone = ThetaStandIn()
        gone.start()
        val connector = HttpConnector(gone.address())
        gone.stop()
        // A 2.0 camera names its files by URI, not URL, so fetching one switches the bridge to 2.0.
        connector.getImage("100RICOH/R0010001.JPG", object : HttpDownloadListener {
            override fun onTotalSize(totalSize: Long) {}
            override fun onDataReceived(dataReceived: Int) {}
        })
        assertEquals(1, captureErrors { connector.startCapture(it, listOf(0.01)) })
    }

    @Test
    fun aManualCaptureOnACameraRejectingTheOptionsEndsAfterOneError() {
        val connector = HttpConnector(camera.address())
        connector.deviceInfo
        connector.setCustomCameraOption("_unsupportedOption", 1)
        assertEquals(1, captureErrors { connector.startCapture(it, listOf(0.01)) })
    }

    /** Runs a capture for at most 10 s; returns how many errors it reported, or -1 if it still runs. */
    private fun captureErrors(capture: (HttpEventListener) -> Unit): Int {
        val errors = AtomicInteger()
        val listener = object : HttpEventListener {
            override fun onCompleted() {}
            override fun onObjectChanged(latestFileUrl: String) {}
            override fun onCheckStatus(isCapturingBracket: Boolean) {}
            override fun onError(errorMsg: String) { errors.incrementAndGet() }
        }
        val capturing = thread(isDaemon = true) { capture(listener) }
        capturing.join(10_000)
        return if (capturing.isAlive) -1 else errors.get()
    }

    private fun onConnected(connected: (DeviceInfo) -> Unit) = object : ThetaEventListener {
        override fun onCameraConnected(deviceInfo: DeviceInfo) = connected(deviceInfo)
        override fun onCameraDisconnected() {}
        override fun onLivePreviewStarted() {}
        override fun onCameraOptionsReceived(cameraOption: CameraOption) {}
        override fun onCameraStateReceived(cameraState: CameraState) {}
    }
}
