/*
 * No-op NoiseReductionController: change requests are only logged at debug level, and
 * getNoiseReductionMode keeps the interface default of null.
 */
package com.brinotec.brinotec.features.capture.camera.core

import com.newrelic.agent.android.instrumentation.LogInstrumentation

object DisabledNoiseReductionController : NoiseReductionController {
    override suspend fun setNoiseReductionEnabled(enabled: Boolean) {
        LogInstrumentation.d("NoiseReductionController", "Noise reduction is disabled, skipping noise reduction mode change")
    }
}
