/*
 * The two capture modes, interior and exterior.
 */
package com.brinotec.brinotec.features.capture.bracket

enum class CaptureMode {
    INTERIOR,
    EXTERIOR,
}
