/*
 * Encodes camera frames into an H.264 MPEG-4 file and keeps per-frame metadata for a capture
 * session. processImage converts each Image to NV12 bytes padded to the codec's stride and slice
 * height, and stores them with their frame data at the frame's number. The thread started by
 * encode feeds those slots to the MediaCodec in order, writes the codec output to the MediaMuxer,
 * and clears each slot once its sample is written. startEncoder must run before encode, because
 * the loop dereferences mediaCodec and mediaMuxer with !!. Once finishedRecording is set, the loop
 * compares three frame counters and reports the result through mCallback; errorShutdown ends the
 * session early.
 */
package cubi.casa.cubicapture

import android.media.Image
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import com.google.ar.core.Camera
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

/**
 * cubiCapture is held weakly, so the encode thread's final status is posted only while that object
 * can still be reached.
 */
class Processing(val cubiCapture: WeakReference<CubiCapture>, val mCallback: ProcessingListener) {

    interface ProcessingListener {
        fun getProcessingStatus(code: Int)
    }

    /**
     * Row stride and Y plane height that the NV12 conversion pads to; these defaults apply until
     * startEncoder reads the codec's input format.
     */
    private var strideForCodec = 640
    private var yPlaneHeightForCodec = 480
    var mediaMuxer: MediaMuxer? = null
    var muxerRunning = false
    var trackIndex = -1
    var bufferInfo: MediaCodec.BufferInfo? = null
    /**
     * Must be true when the frame counters match at the end for status 1 to be sent; a matching
     * finish without it reports nothing.
     */
    var enoughData = false
    /**
     * Set on the UI thread and read by the encode thread's loop, which would otherwise never see
     * the change once it only spins waiting for it.
     */
    @Volatile
    var finishedRecording = false
    /**
     * Time the counters were first seen unequal after recording finished; zero means the 10 second
     * wait has not started.
     */
    var finishedRecordingMillis = 0L
    /**
     * Counted on entry to processImage, while framesToArkit is counted after the frame data is
     * stored; the finish check needs both to equal writeIndex.
     */
    var framesToProcessing = 0
    private var encoderStarted = false
    /**
     * writeIndex counts samples written to the muxer and names the slot the loop waits on;
     * inputIndex is the next slot to queue and can run ahead by the codec's latency.
     */
    var writeIndex = 0
    var inputIndex = 0
    /**
     * In microseconds: each queued frame adds 100000, which gives 10 fps to match KEY_FRAME_RATE.
     */
    var presentationTime = 0
    var framesToArkit = 0
        private set
    lateinit var outputBuffer: ByteBuffer
    var mediaCodec: MediaCodec? = null
    var frameDataArray: Array<FrameData?> = arrayOfNulls(100)
        private set
    /**
     * A slot is set to null again once its encoded sample is written, so a non-null slot at
     * writeIndex means output is still owed for that frame.
     */
    var bytesArray: Array<ByteArray?> = arrayOfNulls(100)
    var statusUpdate: StatusUpdate? = null
    @Volatile
    var errorShutdown = false
        private set

    fun processImage(image: Image, camera: Camera, frameNumber: Int, timestamp: Int, orientationName: String) {
        framesToProcessing++
        val bytes = imageToNV12(image, strideForCodec, yPlaneHeightForCodec)
        val frameData = getFrameData(camera, frameNumber, orientationName, timestamp)
        frameDataArray[frameNumber] = frameData
        framesToArkit++
        // Keep both arrays at least 50 slots ahead of the current frame
        if (bytesArray.size < frameNumber + 50) {
            // Example: with 100 slots, frame 50 gives 100 < 100, which is false, but frame 51
            // gives 100 < 101, so both arrays grow to 150.
            bytesArray = bytesArray.copyOf(bytesArray.size + 50)
            frameDataArray = frameDataArray.copyOf(frameDataArray.size + 50)
        }

        bytesArray[frameNumber] = bytes
    }

    fun encode() {
        val thread = Thread {
            while (true) {
                // Spins without sleeping until the slot at writeIndex is filled; the lock is
                // shared with stopEncoder, so the codec and muxer cannot be released partway
                // through a step.
                if (bytesArray[writeIndex] != null) synchronized(this@Processing) {
                    // This return leaves only the synchronized block; the errorShutdown check
                    // further down is what ends the loop.
                    if (errorShutdown) return@synchronized
                    val bytes = bytesArray[inputIndex]
                    if (bytes != null) {
                        var inputBuffer: ByteBuffer? = null
                        // This local shadows the field; this.inputIndex below is the field,
                        // because a lambda has no this of its own.
                        var inputIndex: Int? = null
                        try {
                            // Waits up to 100 ms; a return of -1 means no buffer is free, and the
                            // same frame is retried on the next pass.
                            inputIndex = mediaCodec?.dequeueInputBuffer(100000)
                            if (inputIndex != null && inputIndex != -1) {
                                inputBuffer = mediaCodec?.getInputBuffer(inputIndex)
                            }

                        } catch (e: IllegalStateException) {
                            statusUpdate?.sendStatusUpdate(55, "InputBuffer IllegalStateException: $e", LogLevel.ERROR)
                            inputBuffer = null
                        }

                        if (inputBuffer != null && inputIndex != null && (inputIndex >= 0)) {
                            // fill inputBuffer with valid data
                            inputBuffer.clear()
                            inputBuffer.put(bytes)
                            // Queue it for encoding. If this function is being executed, it means
                            // that we have new data to encode
                            try {
                                mediaCodec!!.queueInputBuffer(
                                    inputIndex, 0, bytes.size, presentationTime.toLong(), 0
                                )
                                // The field advances only after a successful queue, so a failed
                                // queue resubmits the same frame.
                                this.inputIndex++
                                presentationTime += 100000
                            } catch (e: IllegalStateException) {
                                statusUpdate?.sendStatusUpdate(62, "queueInputBuffer IllegalStateException: $e", LogLevel.ERROR)
                            }
                        }
                    }

                    // Dequeue a frame if possible
                    var outputIndex: Int? = null
                    // A fresh BufferInfo is created on each pass; dequeueOutputBuffer fills it,
                    // and writeSampleData reads it.
                    bufferInfo = MediaCodec.BufferInfo()
                    try {
                        // If this throws, outputIndex stays null and neither branch below runs.
                        outputIndex = mediaCodec!!.dequeueOutputBuffer(bufferInfo!!, 100000)
                    } catch (e: IllegalStateException) {
                        statusUpdate?.sendStatusUpdate(60, "dequeueOutputBuffer IllegalStateException: $e", LogLevel.ERROR)
                    }

                    if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && !muxerRunning) {
                        // Transitional state when starting the MediaCodec, represents that the
                        //  MediaFormat is ready
                        // Media Muxer is added a track using the codec's MediaFormat
                        trackIndex = mediaMuxer!!.addTrack(mediaCodec!!.outputFormat)
                        // Start the MediaMuxer after adding the track. After that, writeSampleData
                        // can be called to write data into the muxer.
                        mediaMuxer!!.start()
                        muxerRunning = true
                    }

                    if (muxerRunning && outputIndex != null && outputIndex >= 0) {
                        // A frame is available to be processed
                        var getBufferSuccess = false
                        try {
                            outputBuffer = mediaCodec!!.getOutputBuffer(outputIndex)!!
                            getBufferSuccess = true
                        } catch (e: IllegalStateException) {
                            statusUpdate?.sendStatusUpdate(
                                61,
                                "getOutputBuffer IllegalStateException: $e",
                                LogLevel.ERROR
                            )
                        }
                        if (getBufferSuccess) {
                            // Zero-size and codec-config buffers are released without writing and
                            // do not advance writeIndex.
                            if (bufferInfo!!.size != 0 && (bufferInfo!!.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                                // non-empty frame, adjust the buffer limits
                                outputBuffer.position(bufferInfo!!.offset)
                                outputBuffer.limit(bufferInfo!!.offset + bufferInfo!!.size)
                                // Write the encoded data to the MediaMuxer to convert in to MPEG-4
                                try {
                                    mediaMuxer!!
                                        .writeSampleData(trackIndex, outputBuffer, bufferInfo!!)
                                    // Clearing the slot frees the NV12 bytes and moves the outer
                                    // gate to the next frame; a failed write leaves writeIndex
                                    // unchanged.
                                    bytesArray[writeIndex] = null
                                    writeIndex++
                                } catch (e: Exception) {
                                    statusUpdate?.sendStatusUpdate(50, "MediaMuxer.writeSampleData Exception: $e", LogLevel.ERROR)
                                }
                            }
                            try {
                                // Runs whether or not a sample was written, so the codec gets the
                                // buffer back.
                                mediaCodec!!.releaseOutputBuffer(outputIndex, false)
                            } catch (e: IllegalStateException) {
                                statusUpdate?.sendStatusUpdate(58, "MediaCodec.releaseOutputBuffer() exception: $e", LogLevel.ERROR)
                            }
                        }
                    }
                }

                if (finishedRecording) {
                    // Example: 120 frames processed, 120 stored and 118 written keeps the loop
                    // waiting; after 10 s it sends "P 120, V 118, A 120" and status 2.
                    if (framesToProcessing != writeIndex || framesToProcessing != framesToArkit) {

                        if (finishedRecordingMillis == 0L) {
                            // Set a 10 second count down to error
                            finishedRecordingMillis = System.currentTimeMillis()
                            // While waiting, continue skips the errorShutdown check below, so the
                            // loop ends only when the counters match or the 10 seconds run out.
                            continue
                        } else if (System.currentTimeMillis() - finishedRecordingMillis < 10000) {
                            // Before 10 seconds passes, continue looping
                            continue
                        } else {
                            // 10 second timer final expires (mismatch still present)
                            cubiCapture.get()?.runActionOnUiThread {
                                val error = "P $framesToProcessing, V $writeIndex, A $framesToArkit"
                                statusUpdate?.sendStatusUpdate(64, "Unable to start saving. Error: $error", LogLevel.ERROR)
                                mCallback.getProcessingStatus(2)
                            }
                            break
                        }

                    } else {
                        // All frames accounted for
                        cubiCapture.get()?.runActionOnUiThread {
                            // When enoughData is false, the loop still ends but mCallback is not
                            // called.
                            if (enoughData) {
                                mCallback.getProcessingStatus(1)
                            }
                        }
                        break // Exit the loop
                    }
                }

                if (errorShutdown) {
                    // errorShutdown going off
                    break
                }


            }
        }
        thread.start()
    }

    /**
     * Starts an AVC encoder that takes semi-planar YUV 4:2:0 input at 2 Mbps and 10 fps, with a
     * key frame every 10 seconds, then opens the MPEG-4 muxer; the encode loop starts the muxer
     * once the codec reports its output format.
     */
    fun startEncoder(videoPath: String, width: Int, height: Int) {
        val format = MediaFormat.createVideoFormat("video/avc", width, height)
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, 2000000)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 10)
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2000000)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10)
        try {
            mediaCodec = MediaCodec.createEncoderByType("video/avc")
            mediaCodec!!.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            mediaCodec!!.start()

            mediaMuxer = MediaMuxer(videoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // stopEncoder calls MediaCodec.stop only when this flag is true.
            encoderStarted = true

            val mediaFormat = mediaCodec?.inputFormat!!
            // Falls back to the frame width and height when the codec's input format does not
            // report a stride or slice height.
            strideForCodec = getStride(mediaFormat) ?: width
            yPlaneHeightForCodec = getYPlaneHeight(mediaFormat) ?: height

        } catch (e: Exception) {
            // Any failure, including in createEncoderByType, reports CODEC_START_FAILED and status
            // 2 on the calling thread.
            statusUpdate?.sendStatusUpdate(StatusCode.CODEC_START_FAILED)
            mCallback.getProcessingStatus(2)
        }
    }

    /**
     * Each stop runs only if the matching start happened, and a stop error is reported while
     * release still runs; a second call does nothing because both references are set to null.
     */
    fun stopEncoder(): Unit = synchronized(this) {
        if (mediaCodec != null) {
            if (encoderStarted) {
                try {
                    mediaCodec?.stop()
                } catch (e: IllegalStateException) {
                    statusUpdate?.sendStatusUpdate(56, "MediaCodec.stop() exception: $e", LogLevel.ERROR)
                }
            }
            mediaCodec!!.release()
            mediaCodec = null
        }
        if (mediaMuxer != null) {
            if (muxerRunning) {
                try {
                    mediaMuxer?.stop()
                } catch (e: IllegalStateException) {
                    statusUpdate?.sendStatusUpdate(57, "MediaMuxer.stop() exception: $e", LogLevel.ERROR)
                }
            }
            mediaMuxer!!.release()
            mediaMuxer = null
            muxerRunning = false
        }
    }

    /**
     * Returns null when the codec does not report KEY_STRIDE; getYPlaneHeight does the same for
     * KEY_SLICE_HEIGHT.
     */
    private fun getStride(mFormat: MediaFormat): Int? {
        return if (mFormat.containsKey(MediaFormat.KEY_STRIDE)) {
            mFormat.getInteger(MediaFormat.KEY_STRIDE)
        } else null

    }

    private fun getYPlaneHeight(mFormat: MediaFormat): Int? {
        return if (mFormat.containsKey(MediaFormat.KEY_SLICE_HEIGHT)) {
            mFormat.getInteger(MediaFormat.KEY_SLICE_HEIGHT)
        } else null
    }

    /**
     * The flag is set first so the encode loop stops touching the codec; the codec and muxer are
     * then released under the shared lock before the camera is closed and the folder is deleted.
     */
    fun errorShutdown(scanFolder: File?, depthCamera: DepthCamera?) {
        errorShutdown = true
        stopEncoder()
        depthCamera?.closeCamera()
        deleteOrder(scanFolder)
        statusUpdate?.sendStatusUpdate(StatusCode.CUBICAPTURE_FINISHED)
    }

    private fun deleteOrder(scanFolder: File?) {
        // A null or missing folder is skipped without a status update.
        if (scanFolder != null && scanFolder.exists()) {
            scanFolder.deleteRecursively()
            statusUpdate?.sendStatusUpdate(15, "Error shutdown. Deleting scan folder: ${scanFolder.path}", LogLevel.INFO)
        }
    }

}
