/*
 * Writes one exposure bracket as an XML element named after its file name, carrying the heading,
 * shutter speed and ISO values as attributes.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class AebBracketType(
    val fileName: String,
    val northHeading: Double,
    val shutterSpeed: String,
    val iso: String,
    val exifShutterSpeed: String,
    val exifIso: String
) : XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag(fileName)
        // Locks the shared DEGREES_FORMAT instance so concurrent writers use it one at a time.
        val northHeadingValue = synchronized(DEGREES_FORMAT) {
            DEGREES_FORMAT.format(northHeading)
        }
        serializer.attribute("NorthHeading", northHeadingValue)
        serializer.attribute("ShutterSpeed", shutterSpeed)
        serializer.attribute("ISO", iso)
        serializer.attribute("ExifShutterSpeed", exifShutterSpeed)
        serializer.attribute("ExifISO", exifIso)
        serializer.endTag(fileName)
    }
}
