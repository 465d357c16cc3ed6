/*
 * Forwards each call to the wrapped XmlPull serializer with a null namespace every time, so
 * elements and attributes carry no namespace.
 */
package com.brinotec.brinotec.framework.xml

internal class XmlPullSerializer(
    private val writer: org.xmlpull.v1.XmlSerializer
) : XmlSerializer {
    override fun startTag(name: String) {
        writer.startTag(null, name)
    }

    override fun endTag(name: String) {
        writer.endTag(null, name)
    }

    override fun attribute(name: String, value: String) {
        writer.attribute(null, name, value)
    }

    override fun text(text: String) {
        writer.text(text)
    }
}
