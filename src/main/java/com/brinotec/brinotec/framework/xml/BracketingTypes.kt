/*
 * Bracketing modes, each paired with the text written to XML.
 */
package com.brinotec.brinotec.framework.xml

enum class BracketingTypes(val value: String) {
    STANDARD("Standard"),
    BURST_MODE("BurstMode")
}
