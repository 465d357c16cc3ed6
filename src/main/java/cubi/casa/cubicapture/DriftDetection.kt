/*
 * Watches for ARCore drift by adding up the camera's path length over windows of 20 frames and
 * flagging when a window's total exceeds 10 pose units. Each call stores the current translation
 * and adds its straight-line distance from the previous one.
 */
package cubi.casa.cubicapture

import com.google.ar.core.Frame
import kotlin.math.sqrt

/**
 * check on current Frame if ARCore drifted away to much
 */
class DriftDetection() {
    private val DRIFT_THRESHOLD = 10.0
    private var iterator = 0
    private var distanceArray : Array<FloatArray?> = arrayOfNulls(20)
    private var totalDistance = 0.0f

    /**
     * For example, a steady 0.6 per frame gives 10.2 after 17 steps, which is above 10 and returns
     * true.
     */
    fun scanDrifted(frame: Frame) : Boolean {
        distanceArray[iterator] = frame.camera.pose.translation

        if(iterator != 0){
            val lastPosition: FloatArray = distanceArray[iterator - 1]!!
            val nowPosition: FloatArray = distanceArray[iterator]!!
            val differenceX: Float = lastPosition[0] - nowPosition[0]
            val differenceY: Float = lastPosition[1] - nowPosition[1]
            val differenceZ: Float = lastPosition[2] - nowPosition[2]

            val distance: Float = sqrt(
                differenceX * differenceX + differenceY * differenceY + differenceZ * differenceZ
            )
            totalDistance += distance
            if (totalDistance > DRIFT_THRESHOLD) {
                return true
            }
        }
        // After 20 samples the buffer, index and total are cleared, so each window starts again
        // from zero.
        iterator++
        if (iterator == 20){
            distanceArray = arrayOfNulls(20)
            iterator = 0
            totalDistance = 0.0f
        }
        return false
    }

}
