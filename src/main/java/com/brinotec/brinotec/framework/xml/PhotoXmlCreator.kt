/*
 * Builds the HDR photo metadata document from a PhotoSavingMetadata and writes it to a file.
 * createHdrType takes app, phone and login details from CommonXmlTypeProvider. It derives the
 * other sections from the metadata's brackets, the last known location, the CameraX subversion and
 * the injected Clock. writeToFile serializes the result through writeTo. The Aeb and Bracketing
 * sections read the first bracket, so brackets must hold at least one entry.
 */
package com.brinotec.brinotec.framework.xml

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXSubversionProvider
import com.brinotec.brinotec.features.capture.photo.data.PhotoSavingMetadata
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.LocationAPIService
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.time.Clock
import java.util.Locale
import javax.inject.Inject

class PhotoXmlCreator @Inject constructor(
    private val commonXmlTypeProvider: CommonXmlTypeProvider,
    private val clock: Clock,
    private val cameraXSubversionProvider: CameraXSubversionProvider
) {
    /**
     * The document is built before the file is opened, so a failure in createHdrType reaches the
     * caller. Only errors while opening or writing the file are logged and swallowed, which can
     * leave an empty or partial file.
     */
    fun writeToFile(metadata: PhotoSavingMetadata, outputFile: File) {
        val hdrType = createHdrType(metadata)

        try {
            // use closes the writer, flushing its buffer, even when writeTo throws.
            BufferedWriter(FileWriter(outputFile)).use { writer -> hdrType.writeTo(writer) }
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error when writing video data to XML file", e)
        }
    }

    fun createHdrType(metadata: PhotoSavingMetadata): BrinoTecPhotoHdrType {
        return BrinoTecPhotoHdrType(
            appInfo = commonXmlTypeProvider.provideAppInfo(),
            phoneInfo = commonXmlTypeProvider.providePhoneInfo(),
            login = commonXmlTypeProvider.provideLogin(),
            tour = IdType(id = metadata.tourId.toString()),
            photoId = IdType(id = metadata.photoId, uuid = metadata.photoUuid),
            scenario = buildScenario(metadata),
            lens = LensType(type = if (metadata.isWideAngleLens) "Ultra wide" else "Standard"),
            gps = buildGps(),
            aeb = buildAeb(metadata),
            bracketing = buildBracketing(metadata),
            brackets = BracketsType(buildBrackets(metadata)),
            hdrOutput = OutputType(buildHdrOutput(metadata)),
            hdrOutputProd = OutputType(buildHdrOutputProd(metadata)),
        )
    }

    /**
     * Null when LocationAPIService has no last location yet.
     */
    private fun buildGps() = LocationAPIService.lastLocation?.let { location ->
        GpsType(longitude = location.longitude, latitude = location.latitude)
    }

    /**
     * Destructures each bracket and keeps only its first component, giving one entry per bracket
     * in the same order.
     */
    private fun buildBrackets(metadata: PhotoSavingMetadata) = metadata.brackets.map { (fileName) ->
        fileName
    }

    private fun buildAeb(metadata: PhotoSavingMetadata) = metadata.brackets.let {
        val brackets = it.map { bracket ->
            AebBracketType(
                fileName = bracket.fileName,
                northHeading = bracket.northHeading,
                shutterSpeed = bracket.exposureTime.toString(),
                iso = bracket.iso.toString(),
                exifShutterSpeed = bracket.exifShutterSpeed.toString(),
                exifIso = bracket.exifIso.toString()
            )
        }
        // first() throws NoSuchElementException on an empty list. Here it only supplies fallbacks
        // when the metadata's initial exposure time or ISO is null.
        val firstBracket = it.first()
        AebType(
            initialShutterSpeed = metadata.initialExposureTime
                ?.toString()
                ?: firstBracket.exposureTime.toString(),
            initialIso = metadata.initialIso
                ?.toString()
                ?: firstBracket.iso.toString(),
            initialEv = metadata.initialEv.toStringRounded(),
            brackets = brackets
        )
    }

    /**
     * The first bracket supplies the reference file and exposure for the STANDARD bracketing
     * entry.
     */
    private fun buildBracketing(metadata: PhotoSavingMetadata) = metadata.brackets.first().let {
        BracketingType(
            type = BracketingTypes.STANDARD,
            referenceFile = it.fileName,
            shutterSpeed = it.exposureTime.toString(),
            iso = it.iso.toString(),
        )
    }

    /**
     * Joins the filtered tour label and the photo's timestamp with an underscore, then appends
     * .jpg.
     */
    private fun buildHdrOutput(metadata: PhotoSavingMetadata) =
        GlobalFunctions.filterPanoLabel(metadata.tourId.toString()) + "_" +
        GlobalFunctions.getTimeStampFromFileName(metadata.photoId) + ".jpg"

    /**
     * Builds the same name as buildHdrOutput plus the last five digits of the clock's
     * milliseconds. For example, millis 987654321 gives the suffix 54321. A millis string shorter
     * than five characters makes the start index negative, and substring throws.
     */
    private fun buildHdrOutputProd(metadata: PhotoSavingMetadata) =
        clock.millis().toString().let { millis ->
        val uniqueMilli = millis.substring(millis.length - 5)
        GlobalFunctions.filterPanoLabel(metadata.tourId.toString()) + "_" +
                GlobalFunctions.getTimeStampFromFileName(metadata.photoId) + '_' + uniqueMilli + ".jpg"
        }

    private fun buildScenario(metadata: PhotoSavingMetadata) = ScenarioType(
        type = if (metadata.isInteriorMode) "INTERIOR" else "EXTERIOR",
        cameraVersion = metadata.cameraVersion,
        subversion = cameraXSubversionProvider.getSubversion().toString(),
        noiseReductionMode = metadata.noiseReductionMode ?: "UNKNOWN",
        isIsoCapped = metadata.isIsoCapped
    )

    /**
     * Uses Locale.ENGLISH so the decimal separator is a dot. For example, 0.66666 with the default
     * 3 decimals becomes 0.667.
     */
    private fun Double.toStringRounded(decimals: Int = 3) = "%.${decimals}f".format(Locale.ENGLISH, this)

    companion object {
        private const val TAG = "PhotoXmlCreator"
    }
}
