/*
 * Capture state carrying an optional text message and an optional exception; either may be null.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import com.brinotec.brinotec.core.framework.TextResource

data class Error(
    val message: TextResource? = null,
    val e: Exception? = null
) : MultiAnglePhotoCaptureState()
