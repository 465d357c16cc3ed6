/*
 * tag wraps a block between matching startTag and endTag calls; the other helpers dispatch to
 * nested or self-tagged serializables.
 */
@file:JvmName("XmlSerializerKt")

package com.brinotec.brinotec.framework.xml

inline fun XmlSerializer.tag(name: String, block: XmlSerializer.() -> Unit) {
    startTag(name)
    block()
    endTag(name)
}

fun XmlSerializer.tag(name: String, serializable: NestedXmlSerializable) {
    serializable.write(name, this)
}

fun XmlSerializer.write(serializable: XmlSerializable) {
    serializable.write(this)
}
