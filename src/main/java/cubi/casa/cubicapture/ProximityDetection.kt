/*
 * Decides from a stream of depth images whether the camera is too close to a surface. Each call to
 * getProximityState samples six fixed 10 by 10 pixel windows, three columns on two rows, and
 * appends each window's average depth to its own list. Once the lists hold ten frames, closeness
 * is judged from their averages. The six lists form one sliding window: they grow, drop their
 * oldest entry or are cleared together. proximityState and lastFrameNumber carry the result
 * between calls and add hysteresis, so the warning is entered and left at different thresholds.
 */
package cubi.casa.cubicapture

import android.media.Image
import java.lang.ref.WeakReference
import java.nio.ByteOrder

class ProximityDetection(private val warningUtils: WeakReference<WarningUtils>?) {
    var feedbackGatherer: FeedbackGatherer? = null
    private var startX: Int = 0
    private var centerX: Int = 0
    private var endX: Int = 0
    private var topRowY: Int = 0
    private var secondRowY: Int = 0
    /**
     * An average depth below this value counts as too close; it is in the same units as
     * hysteresis. While the state is TOO_CLOSE the limit rises to 1400.
     */
    private val minDepth = 1000
    private val hysteresis: Int = 400 //400mm or 40cm
    /**
     * Frame index of the last accepted TOO_CLOSE warning; NORMAL can only be returned once
     * minimumFramesShown frames have passed since it. For example, a warning at frame 100 allows
     * NORMAL at frame 130 at the earliest.
     */
    private var lastFrameNumber = 0
    /**
     * Half-width of each sampling window: the loops run from position-5 up to position+4, so each
     * window is 10 by 10 pixels, which is 100 samples.
     */
    private val areaPixels = 5

    /**
     * One entry per frame, null when that window had too few valid depth pixels; all six lists are
     * kept the same length.
     */
    private val topRowLeftValues: MutableList<Int?> = mutableListOf()
    private val topRowCenterValues: MutableList<Int?> = mutableListOf()
    private val topRowRightValues: MutableList<Int?> = mutableListOf()
    private val secondRowLeftValues: MutableList<Int?> = mutableListOf()
    private val secondRowCenterValues: MutableList<Int?> = mutableListOf()
    private val secondRowRightValues: MutableList<Int?> = mutableListOf()

    private val proximityFrameAmount = 10
    private val nullValuesThreshold = 5
    private val pixelsWithDepthPercentageThreshold = 50
    private val minimumFramesShown = 30

    private var proximityState = ProximityState.NORMAL

    fun getProximityState(image: Image, frameIndex: Int): ProximityState {
        // Window positions come from the first image's size only; later images are assumed to have
        // the same dimensions.
        if (centerX == 0) {
            initializeAreaPixels(image.width, image.height)
        }

        topRowLeftValues.add(getDepthFromArea(image, startX, topRowY))
        topRowCenterValues.add(getDepthFromArea(image, centerX, topRowY))
        topRowRightValues.add(getDepthFromArea(image, endX, topRowY))
        secondRowLeftValues.add(getDepthFromArea(image, startX, secondRowY))
        secondRowCenterValues.add(getDepthFromArea(image, centerX, secondRowY))
        secondRowRightValues.add(getDepthFromArea(image, endX, secondRowY))
        // The image is closed here, so the caller must not use it after this call.
        image.close()

        // The first nine calls only fill the lists. After that, every evaluation removes or clears
        // entries, so each later check sees exactly ten frames.
        if (topRowLeftValues.size < proximityFrameAmount) {
            return ProximityState.SKIP
        }

        val centerTooClose =
            tooClose(topRowCenterValues) && tooClose(secondRowCenterValues)
        val sideTooClose =
            (tooClose(topRowLeftValues) && tooClose(secondRowLeftValues))
                    || (tooClose(topRowRightValues) && tooClose(secondRowRightValues))

        // A warning needs the center column plus at least one side column, and each must be too
        // close on both rows.
        val showWarning = centerTooClose && sideTooClose

        //trigger stopping of scanning and reset values and last shown frame only if they aren't too close anymore and minimumFramesShown frames
        //have been shown since the last time they have been shown
        if (!showWarning && frameIndex >= lastFrameNumber + minimumFramesShown && proximityState != ProximityState.NORMAL) {
            clearAllDepthValues()
            proximityState = ProximityState.NORMAL
            return ProximityState.NORMAL
        } else {
            // Drops the oldest frame so the next add restores ten entries. This also runs during
            // the cooldown and when the state is already NORMAL, and those calls end with SKIP.
            removeAllFirstDepthValues()
        }

        if (showWarning) {
            // If the WarningUtils reference is gone or refuses the warning, the state stays
            // unchanged and SKIP is returned.
            warningUtils?.get()?.let {
                val warning = ScanWarning(WarningType.TOO_CLOSE)
                if (it.warningCanBeShown(warning)) {
                    lastFrameNumber = frameIndex
                    proximityState = ProximityState.TOO_CLOSE
                    return ProximityState.TOO_CLOSE
                }
            }
        }
        return ProximityState.SKIP
    }


    private fun initializeAreaPixels(depthImageWidth: Int, depthImageHeight: Int) {
        // Example: a width of 240 gives columns 48, 120 and 192, and a height of 180 gives rows 18
        // and 72.
        startX = (depthImageWidth * 2) / 10
        centerX = depthImageWidth / 2
        endX = (depthImageWidth * 8) / 10
        topRowY = depthImageHeight / 10
        secondRowY = (depthImageHeight * 4) / 10
    }

    private fun removeAllFirstDepthValues() {
        topRowLeftValues.removeFirst()
        topRowCenterValues.removeFirst()
        topRowRightValues.removeFirst()
        secondRowLeftValues.removeFirst()
        secondRowCenterValues.removeFirst()
        secondRowRightValues.removeFirst()
    }

    private fun clearAllDepthValues() {
        topRowLeftValues.clear()
        topRowCenterValues.clear()
        topRowRightValues.clear()
        secondRowLeftValues.clear()
        secondRowCenterValues.clear()
        secondRowRightValues.clear()
    }


    private fun tooClose(pixelsArea: MutableList<Int?>): Boolean {
        val areaValues = pixelsArea.toList().filterNotNull()
        // An area needs more than five non-null frames out of ten to count as too close. Example:
        // an integer average of 1200 is not too close from NORMAL, where the limit is 1000, but it
        // keeps TOO_CLOSE, where the limit is 1400.
        if (areaValues.size > nullValuesThreshold) {
            val averageDepthValue = areaValues.sum() / areaValues.size
            val additionalHysteresis = if (proximityState == ProximityState.TOO_CLOSE) {
                hysteresis
            } else {
                0
            }
            return averageDepthValue < minDepth + additionalHysteresis
        }
        return false
    }

    private fun getDepthFromArea(depthImage: Image, xPos: Int, yPos: Int): Int? {
        val plane = depthImage.planes[0]
        val buffer = plane.buffer.order(ByteOrder.nativeOrder())
        var pixelsWithDepth: Int = 0
        var averageDepth: Int = 0
        for (row in yPos - areaPixels until yPos + areaPixels) {
            for (column in xPos - areaPixels until xPos + areaPixels) {
                val depthTmp =
                    buffer.getShort(row * plane.rowStride + column * plane.pixelStride)
                if (depthTmp.toInt() != 0) {
                    averageDepth += depthTmp
                    pixelsWithDepth++
                }
            }
        }

        // With 100 samples per window, at least 50 must be non-zero for the window to yield its
        // integer average; otherwise the frame records null.
        return if ((pixelsWithDepth * 100) / 100 >= pixelsWithDepthPercentageThreshold) {
            averageDepth / pixelsWithDepth
        } else {
            null
        }
    }
}
