/*
 * Returns camera subversion 2 when the CAMERA_X_VERSION_2 feature flag is enabled and 1 otherwise,
 * checking the flag again on each call.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import javax.inject.Inject

class CameraXSubversionProvider @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository
) {
    fun getSubversion() =
        if (featureFlagRepository.isFeatureEnabled(FeatureFlag.CAMERA_X_VERSION_2)) 2
        else 1
}
