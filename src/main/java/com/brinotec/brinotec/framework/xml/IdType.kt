/*
 * Writes an identifier element whose name the caller supplies, with an ID attribute and, only when
 * a uuid is set, a UUID attribute.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class IdType(
    val id: String,
    val uuid: String? = null
) : NestedXmlSerializable {

    @Throws(IOException::class)
    override fun write(tagName: String, serializer: XmlSerializer) {
        serializer.startTag(tagName)
        serializer.attribute("ID", id)
        uuid?.let {
            serializer.attribute("UUID", it)
        }
        serializer.endTag(tagName)
    }
}
