package com.brinotec.brinotec.framework.xml

import java.io.IOException

/**
 * Interface representing a nested XML data object that can be serialized.
 */
interface NestedXmlSerializable {

    /**
     * Serializes this object to XML under the given tag name.
     *
     * Classes implementing this interface should write themselves using their own `startTag()`, `endTag()`,
     * and `attribute()`'s.
     */
    @Throws(IOException::class)
    fun write(tagName: String, serializer: XmlSerializer)
}
