/*
 * Packs a photo's bracket images and a generated XML metadata file into a zip at the path
 * NodalFileManager gives for that photo. createZip writes the XML next to the last bracket, zips
 * every file, and deletes the XML whether or not zipping succeeded.
 */
package com.brinotec.brinotec.features.capture.photo.data

import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.framework.ZipManager
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.xml.PhotoXmlCreator
import java.io.File
import java.io.IOException
import javax.inject.Inject

class PhotoZipCreator @Inject constructor(
    private val nodalFileManager: NodalFileManager,
    private val photoXmlCreator: PhotoXmlCreator,
    private val zipManager: ZipManager
) {

    fun createZip(photo: PhotoEntity, bracketFiles: List<File>, metadata: PhotoSavingMetadata): File {
        val zipFile = nodalFileManager.getZipFilePath(photo)
        val xmlFile = createXml(bracketFiles, metadata)
        try {
            val success = zipManager.zip((bracketFiles + xmlFile), zipFile)

            if (!success) {
                throw IOException("Error when creating zip")
            }
        } finally {
            xmlFile.delete()
        }

        return zipFile
    }

    /**
     * bracketFiles must not be empty, since last() throws NoSuchElementException on an empty list;
     * for example, b.jpg yields b.jpg.xml.
     */
    private fun createXml(bracketFiles: List<File>, metadata: PhotoSavingMetadata): File =
        File(bracketFiles.last().absolutePath + ".xml")
            .also { photoXmlCreator.writeToFile(metadata, it) }
}
