package cubi.casa.cubicapture

import android.media.Image
import android.media.ImageReader
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * DepthFrameAvailableListener listens for depth frames from the camera
 * and saves them to a binary file.
 *
 */
class DepthFrameAvailableListener(callback: DepthStateListener) : ImageReader.OnImageAvailableListener {

    /**
     * Called once 50 depth frames in a row fail the checkpoint test in hasDepthData.
     */
    private var mCallback: DepthStateListener = callback
    /**
     * One entry per frame written to binaryFile, in milliseconds, in write order. The resolution
     * header is not counted.
     */
    var depthFrameTimestamps: Array<Int> = arrayOf()
        private set

    var binaryFile: File? = null
    var depthRecording = false
    var firstRgbTimestamp:Int = 0


    private var lastTimestamp = 0L  //frame timestamp of previous accepted depth frame
    /**
     * With 30 fps input (about 33 ms per frame), every 6th frame passes (6 × 33.3 = 200 ms), so
     * about 5 per second.
     */
    private val timeThresholdNanos = 190000000L // 190ms
    private var emptyFrames = 0
    private var gotResolution = false

    var DEPTH_WIDTH: Int = 320
        private set
    var DEPTH_HEIGHT: Int = 240
        private set

    private var acceptDepthFrame = false

    interface DepthStateListener {
        fun getDepthStatus()
    }

    /**
     * Called when the [ImageReader] has a new Image available.
     */
    override fun onImageAvailable(reader: ImageReader) {
        val image = try {
            // A null result or an exception means no frame can be taken, so this callback is
            // dropped.
            reader.acquireNextImage() ?: return
        } catch (e: Exception) {
            return
        }

        val format = image.format

        // Other formats, and frames arriving outside recording, are closed without being saved.
        if (depthRecording && format == 1144402265 &&
            isValidFrameTime(image.timestamp)){
            getDepthImageData(image)
        }

        // Runs on every path after acquisition, including early returns inside getDepthImageData,
        // so reader buffers are given back.
        image.close()
    }


    // A frame is accepted only if more than the threshold has passed since the last accepted frame
    
    private fun isValidFrameTime(frameTime: Long): Boolean {
        if (abs(frameTime - lastTimestamp) > timeThresholdNanos) {
            // Updated even when the frame is later dropped as too early or empty, so the next 190
            // ms are skipped anyway.
            lastTimestamp = frameTime
            return true
        }
        return false
    }
    // On the first depth frame, write its width and height to the binary file
    private fun writeResolution(width: Int, height: Int) {
        gotResolution = true
        DEPTH_WIDTH = width
        DEPTH_HEIGHT = height

        // File header: width, then height, as 4-byte little-endian ints (8 bytes) ahead of all
        // frame data.
        val w: ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(DEPTH_WIDTH).array()
        val h: ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(DEPTH_HEIGHT).array()
        FileOutputStream(binaryFile, true).use { stream ->
            stream.write(w + h)
        }
    }

    private fun getDepthImageData(image: Image) {
        if (!gotResolution){
            // Runs before the early-frame check, so the header is written once, before any frame
            // bytes.
            writeResolution(image.width, image.height)
        }
        val timestamp = TimeUnit.NANOSECONDS.toMillis(image.timestamp).toInt()
        if (!acceptDepthFrame) {
            // Compared in milliseconds. Once a frame passes, acceptDepthFrame stays true and later
            // frames are not checked again.
            if (timestamp - firstRgbTimestamp < -50) { // skip depth frames that come too early before the first rgb frame
                return
            }
            acceptDepthFrame = true
        }

        val data = image.planes[0].buffer.asShortBuffer()
        val valueArray = ShortArray(data.remaining())
        data[valueArray]

        if (!hasDepthData(valueArray))
            return

        val buffer: ByteBuffer = image.planes[0].buffer.asReadOnlyBuffer()
        // The bytes are copied out here because the image is closed as soon as this method
        // returns.
        val bytes = ByteArray(buffer.remaining())
        buffer[bytes]

        depthFrameTimestamps += timestamp

        // Writing on its own thread keeps disk I/O out of the image callback. It uses only the
        // copied bytes, never the image.
        Thread {
            FileOutputStream(binaryFile, true).use { it.write(bytes) }
        }.start()
    }

    // Return true if 5 defined checkpoint pixel contain depth data
    private fun hasDepthData(shortArray: ShortArray) : Boolean{
        val checkPositions :Array<Int?> = arrayOfNulls(5)


        // For 320x240 the checkpoints are 30*320+40 = 9640, 30*320+280 = 9880, 120*320+160 =
        // 38560, 210*320+40 = 67240 and 210*320+280 = 67480.
        checkPositions[0] = (DEPTH_HEIGHT/8) * DEPTH_WIDTH + (DEPTH_WIDTH/8)
        checkPositions[1] = (DEPTH_HEIGHT/8) * DEPTH_WIDTH + (DEPTH_WIDTH * 7 / 8)
        checkPositions[2] = (DEPTH_HEIGHT/2) * DEPTH_WIDTH + (DEPTH_WIDTH/2)
        checkPositions[3] = (DEPTH_HEIGHT * 7 / 8) * DEPTH_WIDTH + (DEPTH_WIDTH/8)
        checkPositions[4] = (DEPTH_HEIGHT * 7 / 8) * DEPTH_WIDTH + (DEPTH_WIDTH * 7 / 8)

        for (checkPos in checkPositions){
            // Ignore the 3 highest bits
            if ((shortArray[checkPos!!].toInt() and 8191) != 0) {
                emptyFrames = 0
                return true
            }
        }
        emptyFrames +=1
        // Equality makes the callback fire once per run of empty frames. Any frame with data
        // resets the count.
        if (emptyFrames==50){
            mCallback.getDepthStatus()
        }
        return false
    }
}
