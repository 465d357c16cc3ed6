/*
 * Holds build and environment details of the app and writes them as attributes of a single AppInfo
 * element. All values except the staging flag are written unchanged.
 */
package com.brinotec.brinotec.framework.xml

import java.io.IOException

class AppInfoType(
    val buildNumber: String,
    val buildDate: String,
    val buildVersionCode: String,
    val isApiStaging: Boolean,
    val enabledExperimentalFeatures: String
) : XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        serializer.startTag("AppInfo")
        serializer.attribute("BuildNumber", buildNumber)
        serializer.attribute("BuildDate", buildDate)
        serializer.attribute("BuildVersionCode", buildVersionCode)
        // The Boolean is written as the text "true" or "false".
        serializer.attribute("ApiStaging", isApiStaging.toString())
        serializer.attribute("ExperimentalFeatures", enabledExperimentalFeatures)
        serializer.endTag("AppInfo")
    }
}
