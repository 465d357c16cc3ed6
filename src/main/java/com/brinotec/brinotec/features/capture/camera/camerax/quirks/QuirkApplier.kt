/*
 * Runs the injected camera quirks that match the current device before a capture. The injected set
 * is narrowed to quirks whose shouldBeApplied accepts DeviceData.fromBuildData().
 * applyBeforeCapture then runs each PreCaptureQuirk in turn with the given metadata writer,
 * logging its name first.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataWriter
import javax.inject.Inject

class QuirkApplier @Inject constructor(quirks: Set<@JvmSuppressWildcards CameraQuirk>) {

    /**
     * Because this is a lazy sequence, the filter runs again on every iteration and rebuilds the
     * device data each time, rather than running once at construction.
     */
    private val applicableQuirks = quirks.asSequence().filter { it.shouldBeApplied(DeviceData.fromBuildData()) }

    /**
     * Apply all [PreCaptureQuirk]'s that require to be applied before the capture
     */
    suspend fun applyBeforeCapture(metadataWriter: CaptureMetadataWriter) {
        applicableQuirks
            .filterIsInstance<PreCaptureQuirk>()
            .forEach {
                LogInstrumentation.d(TAG, "Applying quirk ${it.name}")
                it.applyBeforeCapture(metadataWriter)
            }
    }

    private suspend inline fun <reified T : CameraQuirk> applyQuirksOfType(apply: suspend T.() -> Unit) {
        applicableQuirks.filterIsInstance<T>().forEach {
            LogInstrumentation.d(TAG, "Applying quirk ${it.name}")
            it.apply()
        }
    }

    companion object {
        const val TAG = "QuirkApplier"
    }
}
