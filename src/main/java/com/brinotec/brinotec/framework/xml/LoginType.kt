/*
 * Writes the Login element; email and userId attributes appear only when non-null, while isDemo is
 * always written as "true" or "false".
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class LoginType(
    val email: String?,
    val userId: Long?,
    val isDemo: Boolean
): XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag("Login")

        email?.let { serializer.attribute("email", it) }
        userId?.let { serializer.attribute("userId", it.toString()) }
        serializer.attribute("isDemo", isDemo.toString())

        serializer.endTag("Login")
    }
}
