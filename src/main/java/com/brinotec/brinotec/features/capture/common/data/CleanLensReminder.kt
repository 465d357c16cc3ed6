/*
 * Tracks with one flag whether the lens-cleaning reminder is still due; once marked clean, the
 * flag stays set for as long as this singleton instance lives.
 */
package com.brinotec.brinotec.features.capture.common.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CleanLensReminder @Inject constructor() {

    private var isLensClean = false

    fun shouldRemindToCleanLens(): Boolean {
        return !isLensClean
    }

    fun markLensAsClean() {
        isLensClean = true
    }
}
