/*
 * Turns per-frame ARCore camera state into on-screen scanning warnings, status codes and feedback
 * events for a capture session. Callers pass each frame's Camera or Frame to the check methods,
 * which update counters and flags kept across frames. Every visible warning goes through
 * warningCanBeShown or warningCanBeHidden and then showWarning or hideWarning, which keeps
 * currentlyVisibleWarning in step with the ViewFlipper. Orientation gates the rest: until the
 * first landscape frame dismisses the portrait guidance, reverse-landscape is ignored and
 * initializing text is not shown. initWarningTexts must run before any tracking text is needed,
 * because those texts are lateinit.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.content.res.Resources
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ViewFlipper
import com.google.ar.core.Camera
import com.google.ar.core.Frame
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import java.lang.ref.WeakReference
import kotlin.math.asin
import kotlin.math.atan2

/**
 * Holds the host only through a WeakReference, so every status-text write does nothing once the
 * host is gone. Android views may only be changed on their UI thread, so callers of the methods
 * that touch warningLayout or statusBorder must be on it; reportStorageMinutes posts its own view
 * work.
 */
class WarningUtils(private val cubiCapture: WeakReference<CubiCapture>,
                   private val speechRecognition: SpeechRecognition?,
                   mCallback: WarningUtilsListener,
                   private val warningLayout: ViewFlipper,
                   private val statusBorder: ImageView) {

    /**
     * Last orientation recorded by checkOrientation. Each branch returns early when the name
     * already matches, so its status update and feedback event fire once per change, not once per
     * frame.
     */
    var orientationName = ""
        private set(value) {
            field = value
        }

    /**
     * Band on the getPitch value that counts as holding the camera level; it lies inside the
     * FLOOR_THRESHOLD..CEILING_THRESHOLD range, so handlePitchWarning only tests it after that
     * outer check passes.
     */
    private val HORIZONTAL_WARNING_MAX_ANGLE = 0.0872665
    private val HORIZONTAL_WARNING_MIN_ANGLE = -0.2617994
    private val FLOOR_THRESHOLD = -0.9
    private val CEILING_THRESHOLD = 0.4
    /**
     * WARNING_DELAY is how many counted frames arm the horizontal and floor warnings.
     * RESET_HORIZONTAL is the value horizontalValues must fall back to before the horizontal
     * warning ends.
     */
    private val WARNING_DELAY = 30
    private val RESET_HORIZONTAL = 10
    private val TRACKING_FAILURE_CHECK_DELAY = 15
    private var framesAfterFailure = 0
    /**
     * Starting at NONE makes the first failure reason always count as new, so the NONE branch in
     * checkTrackingState is only reached after another reason was stored.
     */
    private var previousTrackingError = TrackingFailureReason.NONE
    private lateinit var insufficientLightText: CharSequence
    private lateinit var insufficientFeaturesText: CharSequence
    private lateinit var excessiveMotionErrorText: CharSequence
    private lateinit var initializingErrorText: CharSequence
    /**
     * Frames spent below FLOOR_THRESHOLD, capped at WARNING_DELAY. Only a return to the middle
     * pitch range or resetWarnings clears it, so ceiling frames in between do not restart the
     * count.
     */
    private var floorWarningDelay: Int = 0
    /**
     * Rises by one for each frame in the horizontal band, capped at WARNING_DELAY, and falls by
     * one for other tracked frames. Example: from 30, twenty frames outside the band bring it to
     * 10, which ends the horizontal warning.
     */
    private var horizontalValues: Int = 0
    private var trackingFailure: Boolean = false
    var portraitGuidanceDismissed: Boolean = false
        private set(value) {
            field = value
        }
    private var scanningHorizontally: Boolean = false
    /**
     * notTrackingSeconds counts consecutive non-tracking calls to checkIfTracking.
     * notTrackingFrames counts every non-tracking call to checkIfStartedTracking and is never
     * cleared here.
     */
    private var notTrackingSeconds = 0
    private var notTrackingFrames = 0
    private val mCallback: WarningUtilsListener
    /**
     * Limited to one simultaneous stream. errorSound is the sound ID passed to play and has to be
     * loaded into this pool by the caller.
     */
    var soundPool: SoundPool? = SoundPool.Builder().setMaxStreams(1).build()
    var errorSound: Int = 0
    var appContext: Context? = null
    private val PORTRAIT = "portrait"
    private val UPSIDE_DOWN = "upside-down"
    private val LANDSCAPE = "landscape"
    private val REVERSE_LANDSCAPE = "reverse-landscape"
    var reminderHandler: ReminderHandler? = null
    var statusUpdate: StatusUpdate? = null
    var feedbackGatherer: FeedbackGatherer? = null
    /**
     * Tri-state starting at true. checkIfInitializing sets it false when tracking pauses without a
     * failure reason and true on the next tracked frame, sending each status once per transition.
     */
    var sessionInitialized: Boolean? = true
        private set(value) {
            field = value
        }
    var sidewaysWalkDetection: SidewaysWalkDetection? = null

    /**
     * Drops the pending low-storage clear posted by showLowStorageWarning so it cannot run after
     * teardown.
     */
    fun destroy() {
        statusTextHandler.removeCallbacksAndMessages(null)
    }

    interface WarningUtilsListener {
        fun getWarningUtilsStatus(warningStatus: WarningStatus)
    }

    init {
        this.mCallback = mCallback
    }

    fun initWarningTexts(resources: Resources) {
        excessiveMotionErrorText = resources.getString(R.string.cc_excessive_motion_text)
        insufficientFeaturesText = resources.getString(R.string.cc_insufficient_features_text)
        insufficientLightText = resources.getString(R.string.cc_insufficient_light_text)
        initializingErrorText = resources.getString(R.string.cc_initializing_text)
    }

    /**
     * While the camera is not tracking and the guidance is dismissed, every such frame clears the
     * pitch warnings and ends the orientation event, but TRACKING_PAUSED is sent only once per
     * pause.
     */
    fun checkOrientation(frame: Frame, frameIndex: Int) {
        val camera = frame.camera
        if (camera.trackingState != TrackingState.TRACKING) {
            if (portraitGuidanceDismissed) {
                resetWarnings(frameIndex)
                feedbackGatherer?.endEvent(FeedbackEvent.EventType.WRONG_ORIENTATION, frameIndex)
                if (shouldReportIfPaused) {
                    shouldReportIfPaused = false
                    statusUpdate?.sendStatusUpdate(StatusCode.TRACKING_PAUSED)
                }
            }
            return
        }
        // The pause ended the wrong orientation's event and warning, so the first tracked frame
        // after it starts them again. Paused frames keep the last orientation in the scan data.
        if (!shouldReportIfPaused && orientationName != LANDSCAPE) orientationName = ""
        shouldReportIfPaused = true

        val angles = getAngles(frame.camera.pose.rotationQuaternion)

        // Radians to degrees: roll comes from atan2, so it lies in -180..180; tilt comes from
        // asin, so it lies in -90..90.
        val rollDegrees = angles[0] * 180 / Math.PI
        val tiltDegrees = angles[1] * 180 / Math.PI

        // Tilt beyond ±45 degrees wins over roll. Example: tilt -60 is portrait whatever the roll;
        // tilt 10 with roll 120 is reverse-landscape; tilt 10 with roll 30 is landscape. Portrait
        // and upside-down start the event but show no warning here.
        if (tiltDegrees < -45) { //Portrait
            if (orientationName == PORTRAIT) return
            orientationName = PORTRAIT

            feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.WRONG_ORIENTATION, frameIndex))
        } else if (tiltDegrees > 45) { //Upside Down
            if (orientationName == UPSIDE_DOWN) return
            orientationName = UPSIDE_DOWN

            feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.WRONG_ORIENTATION, frameIndex))
        } else if (!(rollDegrees >= -90 && rollDegrees <= 90)) { //Reverse-Landscape
            // Before the guidance is dismissed this case does nothing, not even update
            // orientationName.
            if (portraitGuidanceDismissed) {
                if (orientationName == REVERSE_LANDSCAPE) return
                orientationName = REVERSE_LANDSCAPE

                statusUpdate?.sendStatusUpdate(StatusCode.REVERSE_LANDSCAPE)
                feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.WRONG_ORIENTATION, frameIndex))
                // Clears counters and pitch events so scanning restarts after rotating back;
                // showWarning then sets ROTATE_DEVICE with no priority check.
                resetWarnings(frameIndex)
                showWarning(ScanWarning(WarningType.ROTATE_DEVICE))
            }
        } else { //Landscape --> No warning
            if (orientationName == LANDSCAPE) return
            orientationName = LANDSCAPE

            statusUpdate?.sendStatusUpdate(StatusCode.LANDSCAPE)
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.WRONG_ORIENTATION, frameIndex)

            // Hides only when ROTATE_DEVICE is the warning shown, so other warnings survive the
            // return to landscape.
            if (warningCanBeHidden(ScanWarning(WarningType.ROTATE_DEVICE)))
                hideWarning()

            if (!portraitGuidanceDismissed) {
                //First landscape orientation: dismiss the portrait guidance and show the scanning UI.
                portraitGuidanceDismissed = true

                // Unconditional hide, which also clears the initial TURN_DEVICE value of
                // currentlyVisibleWarning.
                hideWarning()
                warningLayout.setBackgroundResource(R.drawable.cc_warning_background)
                statusBorder.visibility = View.VISIBLE
                speechRecognition?.showHintLabels()

                // The permission reminder takes precedence; the services reminder is shown only
                // when the permission one is not due.
                if (reminderHandler?.shouldShowLocationPermissionReminder() == true)
                    reminderHandler?.showLocationReminderView(true)
                else if (reminderHandler?.shouldShowLocationServicesReminder() == true)
                    reminderHandler?.showLocationReminderView(false)
            }
        }
    }

    /**
     * Ends the pitch, sideways and fast-rotation events so that a pause or rotation leaves none
     * open, and hides whatever warning is visible.
     */
    private fun resetWarnings(frameIndex: Int) {
        floorWarningDelay = 0
        horizontalValues = 0
        scanningHorizontally = false

        feedbackGatherer?.endEvent(FeedbackEvent.EventType.HORIZONTAL_SCANNING, frameIndex)
        feedbackGatherer?.endEvent(FeedbackEvent.EventType.CEILING_SCANNING, frameIndex)
        feedbackGatherer?.endEvent(FeedbackEvent.EventType.FLOOR_SCANNING, frameIndex)
        feedbackGatherer?.endEvent(FeedbackEvent.EventType.SIDEWAYS_WALK, frameIndex)
        feedbackGatherer?.endEvent(FeedbackEvent.EventType.FAST_ROTATION, frameIndex)

        hideWarning()
        sidewaysWalkDetection?.currentSidewaysWarningType = null
    }

    /**
     * Takes the quaternion as x, y, z, w, the order ARCore's rotationQuaternion uses. The asin
     * argument is divided by the squared norm, which keeps it within -1..1 for any non-zero
     * quaternion, since 2|xy| ≤ x²+y² and 2|zw| ≤ z²+w².
     */
    private fun getAngles(quaternion: FloatArray): FloatArray {
        val x1 = quaternion[0]
        val y1 = quaternion[1]
        val z1 = quaternion[2]
        val w1 = quaternion[3]

        val wSquared = w1 * w1
        val xSquared = x1 * x1
        val ySquared = y1 * y1
        val zSquared = z1 * z1

        val angles = FloatArray(2)

        angles[0] = atan2(2 * x1 * w1 - 2 * y1 * z1, -xSquared + ySquared - zSquared + wSquared)
        angles[1] = asin(2 * (x1 * y1 + z1 * w1) / (xSquared + ySquared + zSquared + wSquared))

        return angles
    }

    /**
     * Treats PAUSED with reason NONE as start-up. The initializing text is only set once the
     * guidance is gone, but recovery clears the status text either way.
     */
    fun checkIfInitializing(camera: Camera) {
        if (camera.trackingState == TrackingState.PAUSED
                && camera.trackingFailureReason == TrackingFailureReason.NONE) {

            if (sessionInitialized != false) {
                sessionInitialized = false

                if (portraitGuidanceDismissed) {
                    cubiCapture.get()?.statusText?.text = initializingErrorText
                }
                statusUpdate?.sendStatusUpdate(StatusCode.SESSION_INITIALIZING)
            }

        } else if (camera.trackingState == TrackingState.TRACKING && sessionInitialized != true) {
            sessionInitialized = true

            cubiCapture.get()?.statusText?.text = ""
            statusUpdate?.sendStatusUpdate(StatusCode.SESSION_INITIALIZED)
        }
    }

    /**
     * Throttled during a failure: after handleTrackingFailure sets trackingFailure, the next 14
     * calls raise framesAfterFailure to 14 and return, and the 15th resets it to 0 and checks
     * again. With no failure the counter stays 0 and every call checks.
     */
    fun checkTrackingState(camera: Camera, frameIndex: Int) {
        if (trackingFailure) {
            framesAfterFailure++
        }
        if (framesAfterFailure >= TRACKING_FAILURE_CHECK_DELAY) {
            framesAfterFailure = 0
        }
        if (framesAfterFailure != 0)
            return

        if (camera.trackingState != TrackingState.TRACKING ) {
            // Each reason is handled once, so a run of frames with the same reason leaves the text
            // and border unchanged.
            if (camera.trackingFailureReason == previousTrackingError)
                return
            when (camera.trackingFailureReason) {
                TrackingFailureReason.INSUFFICIENT_LIGHT -> {
                    statusUpdate?.sendStatusUpdate(StatusCode.INSUFFICIENT_LIGHT)
                    feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.INSUFFICIENT_LIGHTING_OR_FEATURES, frameIndex))
                    handleTrackingFailure(insufficientLightText, camera)
                }
                TrackingFailureReason.EXCESSIVE_MOTION -> {
                    statusUpdate?.sendStatusUpdate(StatusCode.EXCESSIVE_MOTION)
                    feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.EXCESS_MOTION, frameIndex))
                    handleTrackingFailure(excessiveMotionErrorText, camera)
                }
                TrackingFailureReason.INSUFFICIENT_FEATURES -> {
                    statusUpdate?.sendStatusUpdate(StatusCode.INSUFFICIENT_FEATURES)
                    feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.INSUFFICIENT_LIGHTING_OR_FEATURES, frameIndex))
                    handleTrackingFailure(insufficientFeaturesText, camera)
                }
                TrackingFailureReason.NONE -> {
                    statusUpdate?.sendStatusUpdate(StatusCode.SESSION_INITIALIZING)
                    handleTrackingFailure(initializingErrorText, camera)
                }
                else -> {
                }
            }
        } else if (camera.trackingState == TrackingState.TRACKING && trackingFailure) {
            // Runs once per failure because trackingFailure is cleared here. The stored reason
            // becomes the tracking camera's reason, NONE, so the next failure plays the sound
            // again.
            statusUpdate?.sendStatusUpdate(StatusCode.TRACKING_AGAIN)
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.INSUFFICIENT_LIGHTING_OR_FEATURES, frameIndex)
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.EXCESS_MOTION, frameIndex)

            statusBorder.setImageResource(R.drawable.cc_status_border_tracking)
            trackingFailure = false
            cubiCapture.get()?.statusText?.text = ""
            // A pending low-storage message is shown now that the status text is empty again.
            showLowStorageWarning()
            previousTrackingError = camera.trackingFailureReason
        }
    }

    /**
     * The sound and PLAYING_ERROR_SOUND happen only when entering failure from NONE; going
     * straight from one reason to another just swaps the text.
     */
    private fun handleTrackingFailure(errorText: CharSequence, camera: Camera) {
        if (previousTrackingError == TrackingFailureReason.NONE) {
            soundPool?.play(errorSound, 1f, 1f, 1, 0, 1f)
            statusUpdate?.sendStatusUpdate(StatusCode.PLAYING_ERROR_SOUND)
        }
        cubiCapture.get()?.statusText?.text = errorText
        statusBorder.setImageResource(R.drawable.cc_status_border_failure)
        trackingFailure = true
        previousTrackingError = camera.trackingFailureReason
    }

    /**
     * Above CEILING_THRESHOLD the ceiling warning shows at once; below FLOOR_THRESHOLD the floor
     * warning waits WARNING_DELAY counted frames. Every path except a counted horizontal frame
     * falls through to the decrement at the end.
     */
    fun handlePitchWarning(camera: Camera, frameIndex: Int) {
        if (camera.trackingState != TrackingState.TRACKING) {
            return
        }

        val pitch = getPitch(camera)
        if (pitch >= FLOOR_THRESHOLD && pitch <= CEILING_THRESHOLD) {
            if (currentlyVisibleWarning?.type == WarningType.CEILING || currentlyVisibleWarning?.type == WarningType.FLOOR) {
                hideWarning()
                statusUpdate?.sendStatusUpdate(StatusCode.NOT_SCANNING_CEILING_OR_FLOOR)
            }
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.CEILING_SCANNING, frameIndex)
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.FLOOR_SCANNING, frameIndex)
            floorWarningDelay = 0
            val warning = ScanWarning(WarningType.HORIZONTAL)

            val warningCanBeShown = warningCanBeShown(warning)
            // Re-shows the horizontal warning while horizontal scanning is active and nothing of
            // equal or higher priority is up, e.g. right after the ceiling warning was hidden
            // above.
            if (scanningHorizontally && warningCanBeShown) {
                showWarning(warning)
            }

            if (pitch >= HORIZONTAL_WARNING_MIN_ANGLE && pitch <= HORIZONTAL_WARNING_MAX_ANGLE) {
                // At the cap the frame neither counts nor decays, so holding level keeps the value
                // at WARNING_DELAY.
                if (horizontalValues == WARNING_DELAY) {
                    return
                }

                // Example: thirty level frames take it from 0 to 30, and on that frame the
                // horizontal warning starts if warningCanBeShown allowed it.
                horizontalValues++

                if (horizontalValues == WARNING_DELAY && warningCanBeShown && !scanningHorizontally) {
                    showWarning(warning)
                    statusUpdate?.sendStatusUpdate(StatusCode.HORIZONTAL_SCANNING)
                    feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.HORIZONTAL_SCANNING, frameIndex))
                    scanningHorizontally = true
                }
                return
            }
        } else if (pitch > CEILING_THRESHOLD) {
            // No delay for the ceiling. While it stays up, warningCanBeShown refuses the
            // equal-priority repeat, so the status and event are sent once.
            if (warningCanBeShown(ScanWarning(WarningType.CEILING))) {
                showWarning(ScanWarning(WarningType.CEILING))
                statusUpdate?.sendStatusUpdate(StatusCode.SCANNING_CEILING)
                feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.CEILING_SCANNING, frameIndex))
            }
        } else if (pitch < FLOOR_THRESHOLD) {
            // the delay only counts while the floor warning is not shown
            if (currentlyVisibleWarning?.type != WarningType.FLOOR) {
                if (floorWarningDelay < WARNING_DELAY) {
                    floorWarningDelay++
                }

                // Once the count reaches the delay, the warning is retried on each floor frame
                // until priority allows it.
                if (floorWarningDelay >= WARNING_DELAY && warningCanBeShown(ScanWarning(WarningType.FLOOR))) {
                    showWarning(ScanWarning(WarningType.FLOOR))
                    statusUpdate?.sendStatusUpdate(StatusCode.SCANNING_FLOOR)
                    feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.FLOOR_SCANNING, frameIndex))
                }
            }
        }


        // Decay for every tracked frame not counted in the horizontal band, including ceiling and
        // floor frames.
        if (horizontalValues > 0) {
            horizontalValues--
        }
        // Equality makes this fire once while falling through 10; scanningHorizontally stops it
        // ending a warning that never started.
        if (horizontalValues == RESET_HORIZONTAL && scanningHorizontally) {
            if (warningCanBeHidden(ScanWarning(WarningType.HORIZONTAL))) {
                hideWarning()
            }
            statusUpdate?.sendStatusUpdate(StatusCode.NOT_HORIZONTAL_ANYMORE)
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.HORIZONTAL_SCANNING, frameIndex)
            scanningHorizontally = false
        }
    }

    /**
     * A tracked call resets the count; the shutdown fires on exactly the 15th consecutive
     * non-tracking call and not again during the same run.
     */
    fun checkIfTracking(trackingState: TrackingState) {
        if (trackingState == TrackingState.TRACKING) {
            notTrackingSeconds = 0
        } else {
            notTrackingSeconds++
            if (notTrackingSeconds == 15) {
                statusUpdate?.sendStatusUpdate(StatusCode.INCORRECT_POSITION_VALUES)
                mCallback.getWarningUtilsStatus(WarningStatus.ERROR_SHUTDOWN)
            }
        }
    }

    /**
     * Fires on the 50th non-tracking call and on every later one.
     */
    fun checkIfStartedTracking(trackingState: TrackingState) {
        if (trackingState != TrackingState.TRACKING) {
            notTrackingFrames++
            if (notTrackingFrames >= 50) {
                statusUpdate?.sendStatusUpdate(StatusCode.NOT_ABLE_TO_START_TRACKING)
                mCallback.getWarningUtilsStatus(WarningStatus.ERROR_SHUTDOWN)
            }
        }
    }

    /**
     * -1 means no storage value has been seen yet.
     */
    private var previouslyReportedMinutes: Int = -1
    private var latestLowStorageMessage: String = ""
    /**
     * Starts as TURN_DEVICE, so priority checks treat that warning as showing until the first
     * hideWarning.
     */
    private var currentlyVisibleWarning: ScanWarning? = ScanWarning(WarningType.TURN_DEVICE)
    /**
     * Set false once TRACKING_PAUSED is sent and true on each tracked frame, so each pause reports
     * once.
     */
    private var shouldReportIfPaused = true
    private val statusTextHandler = Handler(Looper.getMainLooper())

    /**
     * The baseline is seeded five above the first value, and no band needs more than five, so the
     * first non-negative value is always reported. A rise gives a negative difference and is never
     * reported. Example: first 30 is reported (35-30=5); then 27 is skipped, 25 reported; later 8
     * after 10 needs a drop of 2 and is reported.
     */
    private fun shouldReportAvailableStorage(newAvailableMinutes: Int) : Boolean {
        if (previouslyReportedMinutes == -1) {
            // First value: Initialize
            previouslyReportedMinutes = newAvailableMinutes + 5
        }

        if (newAvailableMinutes == previouslyReportedMinutes) {
            return false
        }

        val oldValueMinutes = previouslyReportedMinutes - newAvailableMinutes

        if (0 <= newAvailableMinutes && newAvailableMinutes <= 4) {
            // 0 - 4 minutes: minimum of 1 minute
            return oldValueMinutes >= 1
        } else if (5 <= newAvailableMinutes && newAvailableMinutes <= 9) {
            // 5 - 9 minutes: minimum of 2 minutes
            return oldValueMinutes >= 2
        } else if (10 <= newAvailableMinutes && newAvailableMinutes <= 19) {
            // 10 - 19 minutes: minimum of 3 minutes
            return oldValueMinutes >= 3
        } else if (20 <= newAvailableMinutes && newAvailableMinutes <= Int.MAX_VALUE) {
            // 20 - Any minutes: minimum of 5 minutes
            return oldValueMinutes >= 5
        } else {
            // Negative storage values are not reported
            return false
        }
    }

    /**
     * Only reported values move the baseline, so small drops add up until they pass the band's
     * step. Below 10 minutes the message is built and shown on the UI thread through the host.
     */
    fun reportStorageMinutes(minutes: Int, context: Context) {
        if (shouldReportAvailableStorage(minutes)) {
            previouslyReportedMinutes = minutes
        } else {
            return
        }

        statusUpdate?.sendStatusUpdate(78, "Storage: $minutes minutes left", LogLevel.INFO)
        if (minutes < 10) {
            cubiCapture.get()?.runActionOnUiThread {
                latestLowStorageMessage = context.resources.getString(R.string.cc_low_storage_text, minutes)
                showLowStorageWarning()
            }
        }
    }

    /**
     * Only takes an empty status text, so failure and initializing texts win. The clear after 5000
     * ms acts only if the text still shows this message; otherwise the message stays pending for
     * the next empty slot.
     */
    private fun showLowStorageWarning() {
        if (latestLowStorageMessage.isEmpty()) {
            return
        }

        if (cubiCapture.get()?.statusText?.text?.isEmpty() == true) {
            cubiCapture.get()?.statusText?.text = latestLowStorageMessage
            statusTextHandler.postDelayed({
                val statusText = cubiCapture.get()?.statusText?.text
                if (statusText == latestLowStorageMessage) {
                    cubiCapture.get()?.statusText?.text = ""
                    latestLowStorageMessage = ""
                }
            }, 5000)
        }
    }

    /**
     * TOO_CLOSE is shown with no priority check; NORMAL hides it only if it is still the warning
     * shown. Other states change nothing.
     */
    fun changeTooCloseWarningVisibility(state: ProximityState, frameIndex: Int) {
        if (state == ProximityState.TOO_CLOSE) {
            showWarning(ScanWarning(WarningType.TOO_CLOSE))
            statusUpdate?.sendStatusUpdate(StatusCode.TOO_CLOSE)
            feedbackGatherer?.startEvent(FeedbackEvent(FeedbackEvent.EventType.PROXIMITY_CLOSE, frameIndex))
        } else if (state == ProximityState.NORMAL) {
            if (warningCanBeHidden(ScanWarning(WarningType.TOO_CLOSE))) {
                hideWarning()
            }
            statusUpdate?.sendStatusUpdate(StatusCode.SCAN_RANGE_NORMAL)
            feedbackGatherer?.endEvent(FeedbackEvent.EventType.PROXIMITY_CLOSE, frameIndex)
        }
    }

    /**
     * True when nothing is shown, when a turn warning flips side, when ceiling replaces
     * horizontal, or when the new priority is strictly higher. Equal priority returns false, which
     * refuses repeating the warning already shown.
     */
    fun warningCanBeShown(newWarning: ScanWarning): Boolean {
        currentlyVisibleWarning?.let {
            if (sidewaysWarningChanged(newWarning.type, it.type)) {
                return true
            }

            if (newWarning.type == WarningType.CEILING && it.type == WarningType.HORIZONTAL) {
                // Ceiling warnings always replace horizontal warnings
                return true
            }

            return newWarning.priority > it.priority
        }
        return true
    }

    /**
     * False when nothing is shown; otherwise only the same type, or any turn warning while a turn
     * warning is up, may hide it, so one check cannot hide another's warning.
     */
    fun warningCanBeHidden(warning: ScanWarning): Boolean {
        currentlyVisibleWarning?.let {
            if (isSidewaysWarning(warning.type) && isSidewaysWarning(it.type)) {
                // Any sideways warning can be hidden if another sideways warning is already displayed
                return true
            }
            return warning.type == it.type
        }
        return false
    }

    /**
     * Determines if the newWarning needs to replace the currentlyVisibleWarning.
     */
    private fun sidewaysWarningChanged(newType: WarningType, currentType: WarningType): Boolean {
        return newType == WarningType.TURN_LEFT && currentType == WarningType.TURN_RIGHT ||
                newType == WarningType.TURN_RIGHT && currentType == WarningType.TURN_LEFT
    }

    private fun isSidewaysWarning(type: WarningType): Boolean {
        return type == WarningType.TURN_LEFT || type == WarningType.TURN_RIGHT
    }

    /**
     * layoutId is used as the index of the ViewFlipper child to display.
     */
    fun showWarning(newWarning: ScanWarning) {
        currentlyVisibleWarning = newWarning
        warningLayout.displayedChild = newWarning.layoutId
        warningLayout.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the layout's space; clearing currentlyVisibleWarning lets any warning pass
     * warningCanBeShown next.
     */
    fun hideWarning() {
        currentlyVisibleWarning = null
        warningLayout.visibility = View.INVISIBLE
    }

}
