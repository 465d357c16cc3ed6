/*
 * Writes a Lens element whose single Type attribute carries the lens type string unchanged.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class LensType(
    val type: String
): XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag("Lens")
        serializer.attribute("Type", type)
        serializer.endTag("Lens")
    }
}
