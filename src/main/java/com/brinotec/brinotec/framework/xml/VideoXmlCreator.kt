/*
 * Produces the video metadata XML file for a VideoEntity. createBrinoTecVideoType combines shared
 * app, phone and login info with the entity's titles and UUID. create writes that document to a
 * temp file from NodalFileManager with an .xml suffix.
 */
package com.brinotec.brinotec.framework.xml

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.framework.managers.NodalFileManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.time.Clock
import javax.inject.Inject

class VideoXmlCreator @Inject constructor(
    private val commonXmlTypeProvider: CommonXmlTypeProvider,
    private val nodalFileManager: NodalFileManager,
    private val clock: Clock
) {
    /**
     * Returns the written file, or null when opening or writing it fails. Errors from getTempFile
     * or from building the type are not caught here.
     */
    fun create(videoEntity: VideoEntity): File? {
        val file = nodalFileManager.getTempFile(videoEntity, ".xml")
        val type = createBrinoTecVideoType(videoEntity)

        try {
            BufferedWriter(FileWriter(file)).use { writer -> type.writeTo(writer) }
            return file
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "Error when writing video data to XML file", e)
        }

        return null
    }

    fun createBrinoTecVideoType(videoEntity: VideoEntity): BrinoTecVideoType {
        return BrinoTecVideoType(
            appInfo = commonXmlTypeProvider.provideAppInfo(),
            phoneInfo = commonXmlTypeProvider.providePhoneInfo(),
            login = commonXmlTypeProvider.provideLogin(),
            tour = IdType(id = videoEntity.tourTitle),
            videoId = IdType(id = videoEntity.title, uuid = videoEntity.videoUUID),
            videoOutput = OutputType("${videoEntity.title}.mp4"),
            videoOutputProd = OutputType(fileName = getVideoOutputProd(videoEntity))
        )
    }

    /**
     * Appends the last five digits of the clock's milliseconds to the title. For example, title
     * Clip and millis 123456789 give Clip_56789.mp4.
     */
    private fun getVideoOutputProd(videoEntity: VideoEntity) = clock.millis().toString().let { millis ->
        val uniqueMillis = millis.substring(startIndex = millis.length - 5)
        "${videoEntity.title}_${uniqueMillis}.mp4"
    }

    companion object {
        private const val TAG = "VideoXmlCreator"
    }
}
