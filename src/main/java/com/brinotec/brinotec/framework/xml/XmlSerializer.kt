/*
 * Minimal tag, attribute and text writer that serializable types write through.
 */
package com.brinotec.brinotec.framework.xml

interface XmlSerializer {
    fun startTag(name: String)
    fun endTag(name: String)
    fun attribute(name: String, value: String)
    fun text(text: String)
}
