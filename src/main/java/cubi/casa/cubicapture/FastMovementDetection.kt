package cubi.casa.cubicapture

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.google.ar.core.TrackingState
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * This class detects fast movements based on the gyroscope's data
 */
class FastMovementDetection(appContext: Context, private val statusUpdate: StatusUpdate? = null,
                            private val warningUtils: WeakReference<WarningUtils>?) :
    SensorEventListener {

    private var rotationRateX: Float = 0.toFloat()
    private var fastMovementState: FastMovementState = FastMovementState.NORMAL // previous state
    private var state :FastMovementState = FastMovementState.NORMAL  // current state
    /**
     * Counted in calls to updateFastMovementState, not sensor events. A detection therefore lasts
     * at least 31 calls: the detecting one plus 30 held.
     */
    private val fastMovementSkipFrames = 30   // Frames to keep the fast-turning state after it was detected
    private var frameCount = 0   // number of frames skipped so far
    /**
     * Compared only against the rotation rate around the x axis.
     */
    private val fastMovementAngleThreshold = 2.0 // sensitivity in radians/s
    private var mSensorManager: SensorManager? = null
    private var defaultSensor: Sensor? = null

    private var registered = false   // true when listeners are registered

    var feedbackGatherer: FeedbackGatherer? = null


    // Necessary boilerplate for Sensor detection
    init {
        mSensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        defaultSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        }


    private fun getFastMovementState(trackingState: TrackingState) : FastMovementState {
        when {
            // Losing tracking cancels any held FAST_TURNING at once and resets the hold count.
            trackingState != TrackingState.TRACKING -> {
                frameCount = 0
                state = FastMovementState.NORMAL
                return state
            }
            else -> {
                // keep the fast-turning state while frames are being skipped
                if (state == FastMovementState.FAST_TURNING && frameCount < fastMovementSkipFrames) {
                    frameCount += 1
                    return state
                } else {
                    frameCount = 0
                    state = FastMovementState.NORMAL
                    // check the rotation rate only after skipping
                    if (abs(rotationRateX) > fastMovementAngleThreshold)
                        state = FastMovementState.FAST_TURNING
                    return state
                }
            }
        }
    }

    fun updateFastMovementState(frameIndex: Int, trackingState: TrackingState) {
        // FAILURE is set only in startUpdating when there is no gyroscope and is never cleared, so
        // every later call does nothing.
        if (state == FastMovementState.FAILURE) return

        val newFastMovementState = getFastMovementState(trackingState)

        // This fires on every FAST_TURNING call the warning helper allows. startEvent keeps the
        // first event, so the recorded start frame is the earliest.
        if (newFastMovementState == FastMovementState.FAST_TURNING &&
                warningUtils?.get()?.warningCanBeShown(ScanWarning(WarningType.FAST_MOVEMENT)) ?: false) {
            warningUtils?.get()?.showWarning(ScanWarning(WarningType.FAST_MOVEMENT))
            statusUpdate?.sendStatusUpdate(StatusCode.TOO_FAST_ROTATIONS)
            feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.FAST_ROTATION, frameIndex))
        } else if (newFastMovementState == FastMovementState.NORMAL &&
                newFastMovementState != fastMovementState) {
            if (warningUtils?.get()?.warningCanBeHidden(ScanWarning(WarningType.FAST_MOVEMENT)) ?: false) {
                warningUtils?.get()?.hideWarning()
            }
            statusUpdate?.sendStatusUpdate(StatusCode.NOT_MOVING_TOO_FAST_ANYMORE)
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.FAST_ROTATION, frameIndex)
        }

        // Stored on every call so NORMAL after NORMAL does not send the status again.
        fastMovementState = newFastMovementState
    }

    fun startUpdating(){
        // Repeated calls do not register the listener twice.
        if (registered)
            return
        if(defaultSensor == null){
            statusUpdate?.sendStatusUpdate(StatusCode.NO_GYROSCOPE)
            state = FastMovementState.FAILURE
            return
        }
        mSensorManager?.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
        registered = true
    }

    fun stop(){
        if (registered){
            mSensorManager?.unregisterListener(this)
            registered=false
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Called when there is a new sensor event.  Note that "on changed"
     * is somewhat of a misnomer, as this will also be called if we have a
     * new reading from a sensor with the exact same sensor values (but a newer
     * timestamp).
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // Low or unreliable readings are dropped, so rotationRateX keeps the last accepted value.
        if (event==null || event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE || event.accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW)
            return
        // Gyroscope values[0] is the rotation rate around the device x axis, in radians per
        // second.
        rotationRateX = event.values[0]
    }
}
