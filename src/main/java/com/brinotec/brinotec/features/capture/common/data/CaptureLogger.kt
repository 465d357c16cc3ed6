/*
 * Defines the take, save and discard logging calls, plus a Factory that builds one logger per
 * capture type.
 */
package com.brinotec.brinotec.features.capture.common.data

import com.brinotec.brinotec.features.capture.common.domain.CaptureType

interface CaptureLogger {

    fun logTake(isWideAngleInUse: Boolean)

    fun logSave()

    fun logDiscard()

    interface Factory {
        fun create(captureType: CaptureType): CaptureLogger
    }
}
