/*
 * Keeps at most one open event per warning type and writes the closed ones to feedback.json.
 * startEvent fills an empty slot for its type, and endEvent stamps the end frame, moves the event
 * into the events list and clears the slot. A type must be started before it is ended, or the end
 * is dropped. writeFeedbackJson writes only closed events, so any interval still open at that
 * point is left out.
 */
package cubi.casa.cubicapture

import com.google.gson.Gson
import com.google.gson.stream.JsonWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * This class gathers the scan's warnings/events and writes
 * them to the feedback.json file
 */
class FeedbackGatherer(private val statusUpdate: StatusUpdate? = null) {

    /**
     * Each slot holds the open event of one type and is null when none is open.
     */
    private var excessMotionEvent: FeedbackEvent? = null
    private var insufficientEvent: FeedbackEvent? = null
    private var sidewaysWalkEvent: FeedbackEvent? = null
    private var floorScanningEvent: FeedbackEvent? = null
    private var ceilingScanningEvent: FeedbackEvent? = null
    private var horizontalScanningEvent: FeedbackEvent? = null
    private var wrongOrientationEvent: FeedbackEvent? = null
    private var fastRotationEvent: FeedbackEvent? = null
    private var tooCloseEvent: FeedbackEvent? = null
    private var tooFarEvent: FeedbackEvent? = null

    /**
     * Closed events, in the order endEvent was called for them.
     */
    private val events: MutableList<FeedbackEvent> = ArrayList()

    fun startEvent(event: FeedbackEvent) {
        when (event.type) {
            // The Elvis keeps an event that is already open, so repeated starts of the same type
            // keep the first event and its start frame. For example, starts at frames 10 and 12
            // followed by an end at 40 record the interval 10 to 40.
            FeedbackEvent.EventType.EXCESS_MOTION -> excessMotionEvent = excessMotionEvent ?: event
            FeedbackEvent.EventType.INSUFFICIENT_LIGHTING_OR_FEATURES -> insufficientEvent = insufficientEvent ?: event
            FeedbackEvent.EventType.SIDEWAYS_WALK -> sidewaysWalkEvent = sidewaysWalkEvent ?: event
            FeedbackEvent.EventType.FLOOR_SCANNING -> floorScanningEvent = floorScanningEvent ?: event
            FeedbackEvent.EventType.CEILING_SCANNING -> ceilingScanningEvent = ceilingScanningEvent ?: event
            FeedbackEvent.EventType.HORIZONTAL_SCANNING -> horizontalScanningEvent = horizontalScanningEvent ?: event
            FeedbackEvent.EventType.WRONG_ORIENTATION -> wrongOrientationEvent = wrongOrientationEvent ?: event
            FeedbackEvent.EventType.FAST_ROTATION -> fastRotationEvent = fastRotationEvent ?: event
            FeedbackEvent.EventType.PROXIMITY_CLOSE -> tooCloseEvent = tooCloseEvent ?: event
            FeedbackEvent.EventType.PROXIMITY_FAR -> tooFarEvent = tooFarEvent ?: event
            else -> {}
        }
    }

    /**
     * If no event of this type is open, add returns without recording anything. The slot is
     * cleared in every case, so the next start opens a fresh event.
     */
    fun endEvent(type: FeedbackEvent.EventType, endFrame: Int) {
        when (type) {
            FeedbackEvent.EventType.EXCESS_MOTION -> {
                add(excessMotionEvent, endFrame); excessMotionEvent = null
            }
            FeedbackEvent.EventType.INSUFFICIENT_LIGHTING_OR_FEATURES -> {
                add(insufficientEvent, endFrame); insufficientEvent = null
            }
            FeedbackEvent.EventType.SIDEWAYS_WALK -> {
                add(sidewaysWalkEvent, endFrame); sidewaysWalkEvent = null
            }
            FeedbackEvent.EventType.FLOOR_SCANNING -> {
                add(floorScanningEvent, endFrame); floorScanningEvent = null
            }
            FeedbackEvent.EventType.CEILING_SCANNING -> {
                add(ceilingScanningEvent, endFrame); ceilingScanningEvent = null
            }
            FeedbackEvent.EventType.HORIZONTAL_SCANNING -> {
                add(horizontalScanningEvent, endFrame); horizontalScanningEvent = null
            }
            FeedbackEvent.EventType.WRONG_ORIENTATION -> {
                add(wrongOrientationEvent, endFrame); wrongOrientationEvent = null
            }
            FeedbackEvent.EventType.FAST_ROTATION -> {
                add(fastRotationEvent, endFrame); fastRotationEvent = null
            }
            FeedbackEvent.EventType.PROXIMITY_CLOSE -> {
                add(tooCloseEvent, endFrame); tooCloseEvent = null
            }
            FeedbackEvent.EventType.PROXIMITY_FAR -> {
                add(tooFarEvent, endFrame); tooFarEvent = null
            }
            else -> {}
        }
    }

    /**
     * Returns the internal list itself, not a copy, or null when no event has been closed yet.
     */
    fun getEvents(): List<FeedbackEvent>? {
        return if (events.isEmpty()) null else events
    }

    /**
     * Sets endFrame on the same object that startEvent stored, then appends it.
     */
    private fun add(event: FeedbackEvent?, endFrame: Int){
        event ?: return
        event.endFrame = endFrame
        events += event
    }


    @Throws(FileNotFoundException::class)
    fun writeFeedbackJson(scanFolder: File, duration: Int) {
        // FileOutputStream creates or truncates the file. Its FileNotFoundException reaches the
        // caller, while IOExceptions raised during writing are reported through statusUpdate with
        // code 91.
        val myExternalFile = File(scanFolder.toString() + "/feedback.json")
        val fos = FileOutputStream(myExternalFile)
        val gson = Gson()

        try {
            val jsonWriter = JsonWriter(OutputStreamWriter(fos, "UTF-8"))

            jsonWriter.setIndent("  ")
            jsonWriter.beginObject()
            // The cast to Number selects JsonWriter's value(Number) overload for the Int duration.
            jsonWriter.name("duration").value(duration as Number)
            jsonWriter.name("events")
            jsonWriter.beginArray()
            for (event in events) {
                // Gson writes each event straight into the open writer, inside the surrounding
                // array.
                gson.toJson(event, FeedbackEvent::class.java, jsonWriter)
            }
            jsonWriter.endArray()
            jsonWriter.endObject()
            jsonWriter.close()

        } catch (e: IOException) {
            statusUpdate?.sendStatusUpdate(91, "Failed to write feedback data. $e", LogLevel.ERROR)
        }
    }
}
