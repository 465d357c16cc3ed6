/*
 * Implemented by elements that write themselves under their own fixed tag.
 */
package com.brinotec.brinotec.framework.xml

interface XmlSerializable {
    fun write(serializer: XmlSerializer)
}
