/*
 * Writes PhoneInfo, adding the Model and fingerprint attributes only when each value is non-null.
 */
package com.brinotec.brinotec.framework.xml

class PhoneInfoType(
    val model: String?,
    val fingerprint: String?,
) : XmlSerializable {
    override fun write(serializer: XmlSerializer) = serializer.tag("PhoneInfo") {
        model?.let { attribute("Model", it) }
        fingerprint?.let { attribute("fingerprint", it) }
    }
}
