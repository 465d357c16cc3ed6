/*
 * Converts an AebBracketType into a Simple XML element named after its file name, with heading,
 * shutter-speed and ISO values as attributes; it only supports output.
 */
package com.brinotec.brinotec.framework.xml

import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

class AebBracketConverter : Converter<AebBracketType> {
    override fun read(node: InputNode): AebBracketType {
        // Any attempt to parse such an element fails here.
        throw UnsupportedOperationException("Reading is not supported for this type")
    }

    override fun write(node: OutputNode, value: AebBracketType) {
        // The element's tag comes from the data, not from a fixed name.
        node.name = value.fileName

        // Only the heading needs toString; the other values are passed to setAttribute as they
        // are.
        node.setAttribute("NorthHeading", value.northHeading.toString())
        node.setAttribute("ShutterSpeed", value.shutterSpeed)
        node.setAttribute("ISO", value.iso)
        node.setAttribute("ExifShutterSpeed", value.exifShutterSpeed)
        node.setAttribute("ExifISO", value.exifIso)
    }
}
