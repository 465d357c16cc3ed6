/*
 * Turns a finished scan folder into what is handed back to the host. writeArkitData streams device
 * metadata, capture options, feedback, logs and per-frame camera data as one JSON object, and
 * pairs each colour frame with a nearby depth timestamp when depth is enabled.
 * prepareScanForZipping writes config.json and then either reports the folder right away or, on a
 * background thread, zips the folder's files and reports both the folder and the archive. Progress
 * and failures go out through statusUpdate and mCallback. depthIndex, maxIndex and firstTimestamp
 * are shared state: depthIndex only moves forward, and maxIndex and firstTimestamp must be set
 * before writing depth frames.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.os.Build
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonWriter
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException

/**
 * All three collaborators are nullable and reached with safe calls, so each one is optional and
 * its absence silently skips reporting.
 */
internal class Zipping(
    private val cubiCapture: WeakReference<CubiCapture>?,
    private val statusUpdate: StatusUpdate?,
    private val mCallback: ZippingListener?
){

    /**
     * The shown code passes 54 when writing scan data fails and 7 when zipping succeeds.
     */
    interface ZippingListener {
        fun getZippingStatus(code: Int)
    }

    /**
     * Last valid index into the depth timestamp array; at the default of -1, getDepthTimestamp
     * returns null for every frame, so no frame gets depth data.
     */
    var maxIndex : Int = -1
    /**
     * Cursor into the depth timestamps that persists across frames and calls, so each frame's
     * search resumes where the previous one stopped.
     */
    private var depthIndex: Int = 0
    /**
     * Subtracted from every raw depth timestamp to put it on the same timeline as the colour
     * timestamps.
     */
    var firstTimestamp: Int = 0

    /**
     * Write ARKit data and other JSON information to the given stream.
     */
    @Throws(JSONException::class)
    fun writeArkitData (out: OutputStream, frames: Array<FrameData?>, depthTimestampsArray: Array<Int>?, hasDepthFrames: Boolean, autoZipping: Boolean, appContext: Context, phoneMarketName: String, sdkVersionName: String, spaceLabelsArray: JSONArray?, locationPointsArray: JSONArray?, percentageText: TextView, totalFrames: Int, dataVersion: Int, feedbackItems: List<FeedbackEvent>?,
                        trueNorth: TrueNorth, speechRecognitionEnabled: Boolean, locationServicesIsOn: String, scanLogs: List<LogEntry>?) {

        val phoneModel =  android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
        val appName =  appContext.applicationInfo.loadLabel(appContext.packageManager).toString()
        val osVer =  Build.VERSION.SDK_INT.toString()
        val gson = Gson()
        // A mutable box holding the last percentage shown; the UI lambda reads its element when it
        // runs, not when it was posted.
        val percentageTextOld = Ref.IntRef()
        // With autoZipping the on-screen progress stops at 99%, otherwise it may reach 100%.
        val threshold = if (autoZipping) {99} else {100}


        try {
            // Streams the JSON straight to the output, so the frame list is never built as one
            // in-memory string.
            val writer = JsonWriter(OutputStreamWriter(out, "UTF-8"))
            writer.setIndent("  ")
            writer.beginObject()
            writer.name("phoneModel").value(phoneModel)
            writer.name("phoneMarketName").value(phoneMarketName)
            writer.name("sdkVersion").value(sdkVersionName)
            writer.name("appName").value(appName)
            writer.name("osVersion").value(osVer)
            writer.name("platform").value("Android")
            writer.name("dataVersion").value(dataVersion)
            this.cubiCapture?.get()?.appVersion?.let { writer.name("appVersion").value(it) }
            this.cubiCapture?.get()?.appBuild?.let { writer.name("appBuild").value(it) }
            this.cubiCapture?.get()?.propertyType?.let { writer.name("propertyType").value(it.valueForJson) }
            val captureOptionsArray = getCaptureOptions(speechRecognitionEnabled, trueNorth)
            val permissionsObject = getPermissionsObject(appContext, trueNorth, speechRecognitionEnabled)
            // jsonValue inserts already-serialized JSON text verbatim, and toString(4)
            // pretty-prints it with four-space indentation.
            writer.name("captureOptions").jsonValue(captureOptionsArray.toString(4))
            writer.name("permissions").jsonValue(permissionsObject.toString(4))
            writer.name("locationServices").value(locationServicesIsOn)
            // The scanningFeatures key is written only when getScanningFeatures returns non-null.
            getScanningFeatures(hasDepthFrames)?.let {writer.name("scanningFeatures").jsonValue(it.toString(4))}
            if (feedbackItems != null) {
                writer.name("feedbackItems")
                writer.beginArray()
                for (item in feedbackItems) {
                    gson.toJson(item, FeedbackEvent::class.java, writer)
                }
                writer.endArray()
            }
            if (scanLogs != null) {
                writer.name("logEntries")
                writer.beginArray()
                for (item in scanLogs) {
                    gson.toJson(item, LogEntry::class.java, writer)
                }
                writer.endArray()
            }
            if (spaceLabelsArray != null) {
                writer.name("spaceLabels").jsonValue(spaceLabelsArray.toString(4))
            }
            if (locationPointsArray != null) {
                writer.name("locationPoints").jsonValue(locationPointsArray.toString(4))
            }
            writer.name("frames")
            writer.beginArray()
            var n = 0.0
            for (frame in frames) {
                if (frame != null) {
                    if (!hasDepthFrames) {
                        gson.toJson(frame, FrameData::class.java, writer)
                    } else {
                        // If depth is on but no timestamp array is given, frameTimestamp is null
                        // and the frame falls through to plain FrameData.
                        val frameTimestamp = depthTimestampsArray?.let {getDepthTimestamp(frame.colorTimestamp, it)}
                        if (frameTimestamp != null){
                            // The recorded depth index is the matched slot; the increment
                            // afterwards stops the next frame from reusing the same depth
                            // timestamp.
                            val frameDataDepth = FrameDataDepth(frame.frameNumber, frame.uiInterfaceOrientation, frame.trackingState, frame.trackingInfo, frame.colorTimestamp, depthIndex, frameTimestamp, frame.cameraTransform, frame.cameraIntrinsics)
                            gson.toJson(frameDataDepth, FrameDataDepth::class.java, writer)
                            depthIndex ++
                        }
                        else{
                            gson.toJson(frame, FrameData::class.java, writer)
                        }
                    }
                    n = n + 1
                    // Only non-null frames are counted. For example, with totalFrames 200, n = 3
                    // gives 1.5, which passes the check against 0 + 1, so 1% is posted. Because
                    // the division is on Double, a totalFrames of 0 gives Infinity, whose toInt
                    // exceeds the threshold, so nothing is shown.
                    val percentageCompleted = n / totalFrames * 100
                    // Posts only after at least one more whole percent has passed, which limits UI
                    // updates to about one per percent.
                    if (percentageCompleted >= percentageTextOld.element + 1) {
                        percentageTextOld.element = percentageCompleted.toInt()
                        if (percentageTextOld.element <= threshold ) {
                            this.cubiCapture?.get()?.runActionOnUiThread {
                                percentageText.text = "${percentageTextOld.element}%"
                            }
                        }
                    }
                }
            }
            writer.endArray()
            writer.endObject()
            writer.close()
        }
        catch (e: IOException) {
            // Only IOException is caught here; a JSONException propagates to the caller as
            // declared.
            this.statusUpdate?.sendStatusUpdate(54, "Writing of scan data failed: $e", LogLevel.ERROR)
            this.mCallback?.getZippingStatus(54)
        }
    }

    /**
     * Gson uses the property names as JSON keys; a null depth is left out because the builder here
     * does not enable null serialization.
     */
    data class ConfigData(
        val suite: String,
        val arKit: String,
        val video: String,
        val address: String,
        val intrinsics: String,
        val depth: String?,
        val feedback: String,
        val scanLog: String

    )

    /**
     * Skips depth timestamps more than 50 earlier than the colour frame and accepts the first one
     * within 49 after it. For example, with firstTimestamp 1000, frame 100 and depths [1020, 1080]
     * starting at index 0: 20 - 100 = -80 moves on to index 1, then 80 - 100 = -20 is accepted and
     * 80 is returned. A depth more than 49 ahead returns null without advancing, so it is tried
     * again for the next frame.
     */
    private fun getDepthTimestamp(frameTimestamp: Int, depthTimestampsArray: Array<Int>): Int?{
        var diff_depth = 0
        if (depthIndex <= maxIndex) {
            var depthTimestamp = depthTimestampsArray[depthIndex] - firstTimestamp
            var diff_color = depthTimestamp - frameTimestamp
            while (diff_color < -50) {
                // Still too early at the last depth entry means no later depth can match, so null
                // is returned and depthIndex stays at maxIndex.
                if (depthIndex == maxIndex) {
                    return null
                }
                var i = depthIndex + 1
                depthIndex = i
                depthTimestamp = depthTimestampsArray[i] - firstTimestamp
                diff_color = depthTimestamp - frameTimestamp
            }
            if (diff_color <= 49) {
                diff_depth = depthTimestamp
                return diff_depth
            }
            else{
                return null
            }
        }
        else {
            return null
        }
    }

    /**
     * Do all the necessary things before doing zipping:
     * Write config.json.
     * Send feedback that saving has finished.
     * Zip if autoZipping
     * Or send folder to app if not autoZipping
     */
    @Throws(IOException::class)
    fun prepareScanForZipping(
        hasDepthFrames: Boolean,
        addressToConfig: String,
        scanFolder: File,
        suiteString: String,
        autoZipping: Boolean
    ) {

        // config.json is written before branching, so it exists for both the zip and the
        // folder-only result.
        writeConfigJson(scanFolder, addressToConfig, suiteString, hasDepthFrames)
        if (autoZipping) {
            this.statusUpdate?.sendStatusUpdate(
                StatusCode.SAVING_FINISHED_ZIPPING)
            val scanPath = scanFolder.path
            // Zipping runs on a new thread, so this method returns before the archive exists; the
            // outcome arrives only through statusUpdate and mCallback.
            Thread {
                zipFiles(scanPath)
            }.start()
        } else {
            this.statusUpdate?.sendStatusUpdate(StatusCode.SAVING_FINISHED)
            this.statusUpdate?.sendStatusUpdate(6, "Scan folder: "
                    + scanFolder.path, LogLevel.INFO)
            // sendFile with 1 carries the scan folder; zipFiles uses 2 for the archive.
            this.statusUpdate?.sendFile(1, scanFolder)
            this.statusUpdate?.sendStatusUpdate(StatusCode.CUBICAPTURE_FINISHED)
        }
    }

    /**
     * Write config.json, which contains file names and suite
     */
    @Throws(IOException::class)
    private fun writeConfigJson(
        scanFilesPath: File,
        address: String,
        suite: String,
        doAllDepthFrames: Boolean
    ) {
        val configFile = File("$scanFilesPath/config.json")
        // If the file already exists, createNewFile leaves it in place and writeText below
        // overwrites its contents.
        configFile.createNewFile()
        // The depth file is referenced only when depth frames were recorded.
        val doAllDepthFramesName = if (doAllDepthFrames) "./allDepthFrames.bin" else null
        val configData = ConfigData(
            suite,
            "./arkitData.json",
            "./video.mp4",
            address,
            "./intrinsics.json",
            doAllDepthFramesName,
            "./feedback.json",
            "./scanLog.json")
        val gsonConfig = GsonBuilder().setPrettyPrinting().create()
        val jsonTextConfig = gsonConfig.toJson(configData)
        configFile.writeText(jsonTextConfig)
    }

    /**
     * Create zip file and send it, together with the scan folder, as status update.
     * @param scanPath The path of the folder of files which were previously recorded.
     */
    private fun zipFiles(scanPath: String) {
        // Null means either a required file was missing or writing the archive threw an exception.
        val zipFile = getZipFile(scanPath)
        if (zipFile != null) {
            this.statusUpdate?.sendStatusUpdate(6, "Scan folder: $scanPath", LogLevel.INFO)
            this.statusUpdate?.sendStatusUpdate(7, "Zipping is done. Zip file: ${zipFile.path}", LogLevel.INFO)
            mCallback?.getZippingStatus(7)
            this.statusUpdate?.sendFile(1, File(scanPath))
            this.statusUpdate?.sendFile(2, zipFile)

        } else {
            this.statusUpdate?.sendStatusUpdate(StatusCode.ZIPPING_FAILED)
            this.statusUpdate?.sendStatusUpdate(6, "Scan folder: $scanPath", LogLevel.INFO)
            this.statusUpdate?.sendFile(1, File(scanPath))
        }
        // Sent after both success and failure, so the host always gets a final status.
        this.statusUpdate?.sendStatusUpdate(StatusCode.CUBICAPTURE_FINISHED)
    }

    /**
     * Get a zipped file with ARKit info, video, config.json, (optional) intrinsics and depth
     */
    fun getZipFile(path: String): File? {

        //Create zip file
        val uuid = UUID.randomUUID().toString()
        // These three files are required; if any is missing, no zip is created.
        val listOfFiles = mutableListOf(
            "$path/arkitData.json",
            "$path/config.json",
            "$path/video.mp4"
        )
        // These are optional and added only if present, so the existence check below can fail only
        // on the required three.
        val fileNames = listOf(
            "$path/intrinsics.json",
            "$path/allDepthFrames.bin",
            "$path/feedback.json",
            "$path/feedbackData.json",
            "$path/scanLog.json",
        )
        fileNames.forEach {
            if (File(it).exists()) {
                listOfFiles.add(it)
            }
        }
        var success = true
        listOfFiles.forEach { requiredFile ->
            if (!File(requiredFile).exists()) {
                success = false
            }
        }
        if (success) {
            // The random UUID name keeps repeated calls from overwriting an earlier archive in the
            // same folder.
            val fos = try { FileOutputStream("$path/$uuid.zip") } catch (e: IOException) { e.printStackTrace(); return null }
            val bos = BufferedOutputStream(fos)
            val zos = ZipOutputStream(bos)
            val data = ByteArray(6 * 1024)
            var count: Int
            val listOfFilesArray = listOfFiles.toTypedArray()
            try {
                for (i in listOfFilesArray.indices) {
                    val fi = FileInputStream(listOfFilesArray[i])
                    val origin = BufferedInputStream(fi, 6 * 1024)
                    // Only the base name is kept, so the archive has a flat layout with no
                    // directories.
                    val entry = listOfFilesArray[i].substring(listOfFilesArray[i].lastIndexOf("/") + 1)
                    zos.putNextEntry(ZipEntry(entry))
                    while (origin.available() > 0) {
                        // Copies each file in 6 KB chunks through the shared buffer.
                        count = origin.read(data, 0, 6 * 1024)
                        zos.write(data, 0, count)
                    }
                    origin.close()
                }
                zos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while writing entries makes the whole call return null.
                return null
            }
        } else {
            return null
        }
        // Returns a fresh File pointing to the archive just written.
        return File("$path/$uuid.zip")
    }
}
