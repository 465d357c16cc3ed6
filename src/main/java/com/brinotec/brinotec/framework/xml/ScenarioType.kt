/*
 * Writes a single Scenario element whose five attributes are all present, in call order;
 * IsIsoCapped is written as the text true or false.
 */
package com.brinotec.brinotec.framework.xml

class ScenarioType(
    val type: String,
    val cameraVersion: String,
    val subversion: String,
    val noiseReductionMode: String,
    val isIsoCapped: Boolean,
) : XmlSerializable {
    override fun write(serializer: XmlSerializer) = serializer.tag("Scenario") {
        attribute("Type", type)
        attribute("CameraVersion", cameraVersion)
        attribute("Subversion", subversion)
        attribute("NoiseReductionMode", noiseReductionMode)
        attribute("IsIsoCapped", isIsoCapped.toString())
    }
}
