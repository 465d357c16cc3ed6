/*
 * Judges from ARCore camera poses whether the user walks sideways relative to where the camera
 * points, and drives a warning, status codes and a feedback event from that verdict.
 * detectSidewaysWalk is the per-frame entry point. It calls getSidewaysWalkState, which updates
 * previousTranslation, the list of step headings and the running distance, and then routes the
 * result to handleSidewaysWarning or to reset and end. The step list and distance keep growing
 * until tracking is lost or a NONE verdict clears them. currentSidewaysWarningType and
 * sidewaysWalkFrameNum describe the warning on screen, which may end only SIDEWAYS_WALK_DELAY
 * frames after it first appeared.
 */
package cubi.casa.cubicapture

import com.google.ar.core.Frame
import com.google.ar.core.TrackingState
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

class SidewaysWalkDetection(
    private val statusUpdate: StatusUpdate?,
    private val feedbackGatherer: FeedbackGatherer? = null,
    private val warningUtils: WeakReference<WarningUtils>?
) {
    /**
     * NONE together with TURN_LEFT, TURN_RIGHT and SKIP below are the result codes of
     * getSidewaysWalkState.
     */
    private var NONE = 0
    /**
     * A step shorter than this (in ARCore pose units) since the last frame is left out of the
     * heading list and the distance total.
     */
    private val MINIMUM_DISTANCE = 0.1
    /**
     * The verdict stays SKIP until the accepted steps add up to this distance.
     */
    private val TOTAL_DISTANCE_THRESHOLD = 2.0
    /**
     * Allowed drift, in degrees, of the camera yaw from the yaw taken when the step list was
     * empty.
     */
    private val CAMERA_ROLL_THRESHOLD = 20
    /**
     * Step headings relative to the camera, in degrees, that count as sideways: one band around 90
     * and one around 270.
     */
    private val SIDEWAYS_DEGREES_1 = 60.0..120.0
    private val SIDEWAYS_DEGREES_2 = 240.0..300.0
    /**
     * At least 80% of the recorded steps must be sideways, e.g. 8 of 10.
     */
    private val SIDEWAYS_ERROR_THRESHOLD = 0.8
    /**
     * Despite its name, this is the number of consecutive non-sideways steps that rejects sideways
     * walking.
     */
    private val CORRECT_WALKS_THRESHOLD = 3

    /**
     * Null while no sideways warning is shown.
     */
    var currentSidewaysWarningType: WarningType? = null
    private var firstCameraRoll = 0.0
    private var sidewaysWalkFrameNum = 0
    private var totalDistanceHorizontal =  0.0f
    /**
     * Starts at the origin, so the first step is measured from there.
     */
    var previousTranslation = floatArrayOf(0.0f, 0.0f, 0.0f)
    /**
     * Heading of each accepted step relative to the camera yaw, in the range 0 to 360 degrees.
     */
    private var movementDirectionArray = mutableListOf<Double>()

    private val TURN_LEFT = 1
    private val TURN_RIGHT = 2
    private val SKIP = 3

    // Frames a sideways warning has to last before it may be ended
    private val SIDEWAYS_WALK_DELAY = 30

    private fun getSidewaysWalkState(frame: Frame): Int {
        val currentTranslation = frame.camera.pose.translation
        // Only x and z are used, so vertical movement does not affect distance or heading.
        val newX = currentTranslation[0] - previousTranslation[0]
        val newZ = currentTranslation[2] - previousTranslation[2]

        // Updated before any early return, so the next step is always measured from this frame.
        previousTranslation = currentTranslation
        val distance = sqrt(((newX * newX) + (newZ * newZ))).toFloat()
        // Gives 0 for a step along -z and 90 degrees for a step along +x (newX = 0.1, newZ = 0
        // gives atan2(0.1, 0) = 90).
        val angle = atan2(newX.toDouble(), -newZ.toDouble())

        // Calculate camera roll and adjust angle
        val qx = frame.camera.displayOrientedPose.qx().toDouble()
        val qy = frame.camera.displayOrientedPose.qy().toDouble()
        val qz = frame.camera.displayOrientedPose.qz().toDouble()
        val qw = frame.camera.displayOrientedPose.qw().toDouble()
        // Yaw about the vertical axis taken from the quaternion, converted to degrees and negated.
        var cameraYaw =
            atan2(2 * qy * qw - 2 * qx * qz, 1 - 2 * qy * qy - 2 * qz * qz) * (180 / Math.PI) *
                    -1
        // Both terms lie within ±180, so the sum lies within ±360, and the correction below brings
        // it into 0 to 360. E.g. a step angle of -90 with a camera yaw of 0 gives -90 + 360 = 270.
        var yaw = (angle) * (180 / Math.PI) - cameraYaw
        if (yaw < 0) {
            yaw += 360
        }
        // The baseline yaw is taken at the start and again after every reset.
        if (movementDirectionArray.isEmpty()) {
            firstCameraRoll = cameraYaw
        }

        val diffCameraYaw = abs(cameraYaw - firstCameraRoll)

        // Wraps the difference, so 350 degrees becomes -10 and passes the 20-degree limit.
        val cameraRollDiff = if (diffCameraYaw > 180.0) {
            diffCameraYaw - 360.0
        } else diffCameraYaw

        // ignore readings while the camera roll strays too far from the first reading
        if (abs(cameraRollDiff) > CAMERA_ROLL_THRESHOLD) {
            return NONE
        }
        if (distance >= MINIMUM_DISTANCE) {
            // The list may only start with a sideways step; earlier non-sideways steps add neither
            // a heading nor distance.
            if (movementDirectionArray.isEmpty() && (yaw in SIDEWAYS_DEGREES_1 || yaw in SIDEWAYS_DEGREES_2)) {
                movementDirectionArray.add(yaw)
                totalDistanceHorizontal += distance
            } else if (movementDirectionArray.isNotEmpty()) {
                movementDirectionArray.add(yaw)
                totalDistanceHorizontal += distance
            }
        }
        if (totalDistanceHorizontal < TOTAL_DISTANCE_THRESHOLD) {
            return SKIP
        }
        // Counter of consecutive incorrect walks
        // Incorrect being not sideways
        var counter = 0
        var correctWalks = 0
        var correctWalkAngleSum = 0.0
        // E.g. [90, 10, 20, 30] returns NONE at 30, the third non-sideways step in a row.
        for (direction in movementDirectionArray) {
            if (direction !in SIDEWAYS_DEGREES_1 &&  direction !in SIDEWAYS_DEGREES_2) {
                counter++
                if (counter == CORRECT_WALKS_THRESHOLD) {
                    // too many consecutive walks out of place, must not
                    // be doing sideways walk
                    return NONE
                }
            } else {
                correctWalks++
                correctWalkAngleSum += direction
                counter = 0
            }
        }

        // too few sideways walks overall
        if (correctWalks.toDouble() < (movementDirectionArray.size * SIDEWAYS_ERROR_THRESHOLD)) {
            return NONE
        }

        // The mean is over sideways steps only: all in 240–300 gives TURN_LEFT, all in 60–120
        // gives TURN_RIGHT, and a mix such as 90 and 270 averages 180, giving TURN_RIGHT.
        val correctDirection = correctWalkAngleSum / correctWalks.toDouble()
        return if (correctDirection > 180.0) {
            TURN_LEFT
        } else TURN_RIGHT
    }

    /**
     * onUpdateFrames is the frame counter used for the warning delay; frameIndex is only passed to
     * feedback events.
     */
    fun detectSidewaysWalk(frame: Frame, onUpdateFrames: Int, frameIndex: Int) {
        // Losing tracking clears the accumulated steps, just as a NONE verdict does.
        if (frame.camera.trackingState != TrackingState.TRACKING) {
            resetSidewaysWalkDetection(onUpdateFrames, frameIndex)
            return
        }

        val sidewaysWalkDetectionState = getSidewaysWalkState(frame)

        // Not enough horizontal distance walked yet to decide
        if (sidewaysWalkDetectionState == SKIP) {
            // Even without a verdict, an active warning that has lasted long enough is ended.
            if(shouldEndSidewaysWalkingEvent(onUpdateFrames)) {
                endSidewaysWalkingEvent(frameIndex)
            }
            return
        }

        // sideways walking not detected
        if (sidewaysWalkDetectionState == NONE) {
            resetSidewaysWalkDetection(onUpdateFrames, frameIndex)
            return
        }

        // start sideways walking event
        if (sidewaysWalkDetectionState == TURN_LEFT) {
            // Once the distance threshold is met, a verdict comes back every frame, and
            // handleSidewaysWarning ignores repeats of the current type.
            handleSidewaysWarning(WarningType.TURN_LEFT, onUpdateFrames, frameIndex)
        } else if (sidewaysWalkDetectionState == TURN_RIGHT) {
            handleSidewaysWarning(WarningType.TURN_RIGHT, onUpdateFrames, frameIndex)
        }
    }

    private fun resetSidewaysWalkDetection(framesCaptured: Int, frameIndex: Int) {
        // The list is replaced, so the next non-empty frame sets a new baseline camera yaw.
        movementDirectionArray = mutableListOf()
        totalDistanceHorizontal = 0.0f
        if (shouldEndSidewaysWalkingEvent(framesCaptured)) {
            endSidewaysWalkingEvent(frameIndex)
        }
    }

    /**
     * A new type is shown only if warningUtils is still alive and allows it; if not, the state
     * stays unchanged and the next frame tries again.
     */
    private fun handleSidewaysWarning(type: WarningType, onUpdateFrames: Int, frameIndex: Int) {
        if (type == currentSidewaysWarningType) {
            return
        }
        if (warningUtils?.get()?.warningCanBeShown(ScanWarning(type)) == true) {
            // Show warning
            warningUtils.get()?.showWarning(ScanWarning(type))

            // only set on initial sideways warning
            if (currentSidewaysWarningType == null) {
                // A change from left to right keeps the start frame of the first warning, so the
                // delay is not restarted.
                sidewaysWalkFrameNum = onUpdateFrames
            }
            currentSidewaysWarningType = type
            if (type == WarningType.TURN_LEFT) {
                statusUpdate?.sendStatusUpdate(StatusCode.SIDEWAYS_LEFT)
            } else if (type == WarningType.TURN_RIGHT) {
                statusUpdate?.sendStatusUpdate(StatusCode.SIDEWAYS_RIGHT)
            }

            // Start sideways mode event
            feedbackGatherer?.startEvent(
                FeedbackEvent(
                    FeedbackEvent.EventType.SIDEWAYS_WALK,
                    frameIndex
                )
            )
        }
    }

    /**
     * With no current type, TURN_LEFT is used only to build the hide query. The status update, the
     * event end and clearing the type happen whether or not the warning could be hidden.
     */
    private fun endSidewaysWalkingEvent(frameIndex: Int) {
        if (warningUtils?.get()?.warningCanBeHidden(
                ScanWarning(currentSidewaysWarningType ?: WarningType.TURN_LEFT)
            ) == true
        ) {
            // Hide warning
            warningUtils.get()?.hideWarning()
        }

        statusUpdate?.sendStatusUpdate(StatusCode.NOT_SIDEWAYS_ANYMORE)

        // end sideways mode event
        feedbackGatherer?.endEvent(FeedbackEvent.EventType.SIDEWAYS_WALK, frameIndex)
        currentSidewaysWarningType = null
    }

    private fun shouldEndSidewaysWalkingEvent(framesCaptured: Int): Boolean {
        if (currentSidewaysWarningType == null) {
            return false
        }
        // E.g. a warning first shown at frame 100 may end from frame 130 on.
        return (framesCaptured - sidewaysWalkFrameNum) >= SIDEWAYS_WALK_DELAY
    }


}
