/*
 * Lists the six targets a capture can be sent to through CaptureNavigator.
 */
package com.brinotec.brinotec.core.features.capture

enum class CaptureDestination {
    PHOTO,
    PANO,
    VIDEO,
    CUBICASA,
    PHOTO_MOTORIZED,
    DOCUMENT
}
