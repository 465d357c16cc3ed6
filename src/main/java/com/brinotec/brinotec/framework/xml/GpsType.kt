/*
 * Writes a GPS element with longitude and latitude formatted through the shared COORDINATE_FORMAT.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class GpsType(
    val longitude: Double,
    val latitude: Double
): XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag("GPS")
        // Both coordinates are formatted under one lock on the shared formatter, serializing
        // concurrent use.
        val (longitudeValue, latitudeValue) = synchronized(COORDINATE_FORMAT) {
            COORDINATE_FORMAT.format(longitude) to COORDINATE_FORMAT.format(latitude)
        }
        serializer.attribute("Longitude", longitudeValue)
        serializer.attribute("Latitude", latitudeValue)
        serializer.endTag("GPS")
    }
}
