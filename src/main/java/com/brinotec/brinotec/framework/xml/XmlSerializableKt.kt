/*
 * Serializes an element as a full UTF-8 standalone document through a fresh serializer from a
 * lazily created shared factory; endDocument closes open tags and flushes.
 */
@file:JvmName("XmlSerializableKt")

package com.brinotec.brinotec.framework.xml

import org.xmlpull.v1.XmlPullParserFactory
import java.io.Writer

private val serializerFactory by lazy { XmlPullParserFactory.newInstance() }

fun XmlSerializable.writeTo(writer: Writer) {
    val serializer = serializerFactory.newSerializer()
    serializer.setOutput(writer)
    serializer.startDocument("UTF-8", true)
    try {
        // Indentation is optional; serializers without it throw here and output stays unindented.
        serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)
    } catch (e: Exception) {
        // Ignored
    }
    write(XmlPullSerializer(serializer))
    serializer.endDocument()
}
