/*
 * Writes a single Bracketing element naming the bracketing mode, the reference file and its
 * shutter speed and ISO.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class BracketingType(
    val type: BracketingTypes,
    val referenceFile: String,
    val shutterSpeed: String,
    val iso: String
) : XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag("Bracketing")
        // The enum's string value is written, e.g. BURST_MODE becomes "BurstMode".
        serializer.attribute("Type", type.value)
        serializer.attribute("ReferenceFile", referenceFile)
        serializer.attribute("ShutterSpeed", shutterSpeed)
        serializer.attribute("ISO", iso)
        serializer.endTag("Bracketing")
    }
}
