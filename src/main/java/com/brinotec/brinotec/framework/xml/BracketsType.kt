/*
 * Writes the list of bracket file names as FileName children of a Brackets element.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class BracketsType(
    val fileNames: List<String>
): XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag("Brackets")

        // Number always equals the child count; an empty list gives Number="0" and no children.
        serializer.attribute("Number", fileNames.size.toString())
        fileNames.forEach {
            serializer.startTag("FileName")
            serializer.text(it)
            serializer.endTag("FileName")
        }

        serializer.endTag("Brackets")
    }
}
