/*
 * Writes one element under a caller-chosen tag name, carrying only a FileName attribute.
 */
package com.brinotec.brinotec.framework.xml

class OutputType(
    val fileName: String,
) : NestedXmlSerializable {
    override fun write(tagName: String, serializer: XmlSerializer) = serializer.tag(tagName) {
        attribute("FileName", fileName)
    }
}
