/*
 * Serializes an AEB element holding the initial shutter speed, ISO and EV, followed by one child
 * element per bracket in list order.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class AebType(
    val initialShutterSpeed: String,
    val initialIso: String,
    val initialEv: String,
    val brackets: List<AebBracketType>
) : XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag("AEB")
        serializer.attribute("InitialShutterSpeed", initialShutterSpeed)
        serializer.attribute("InitialISO", initialIso)
        serializer.attribute("InitialEV", initialEv)

        // Children follow the attributes; an empty list leaves AEB childless.
        brackets.forEach { serializer.write(it) }

        serializer.endTag("AEB")
    }
}
