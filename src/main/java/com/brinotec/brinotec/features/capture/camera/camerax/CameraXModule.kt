/*
 * Binds the CameraX implementations to the core camera interfaces so the capture feature can use
 * them through Dagger. CameraXManager fills three roles: camera initializer, aspect ratio
 * controller and one member of the background resource set. The noise reduction controller is the
 * one binding chosen at runtime. It is picked from the running device's build data: listed devices
 * get a disabled controller, and all others get the CameraX one.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGenerator
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGeneratorV1
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.DeviceData
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.isSamsungA425G
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.isSamsungA525G
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.isSamsungM235G
import com.brinotec.brinotec.features.capture.camera.core.AspectRatioController
import com.brinotec.brinotec.features.capture.camera.core.AutoFocusController
import com.brinotec.brinotec.features.capture.camera.core.AutoLockController
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController
import com.brinotec.brinotec.features.capture.camera.core.DisabledNoiseReductionController
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import com.brinotec.brinotec.features.capture.camera.core.ImageCapture
import com.brinotec.brinotec.features.capture.camera.core.NoiseReductionController
import com.brinotec.brinotec.features.capture.camera.core.TapToFocusController
import com.brinotec.brinotec.features.capture.camera.core.VideoCapture
import com.brinotec.brinotec.features.capture.camera.core.VideoStabilizationController
import com.brinotec.brinotec.features.capture.camera.core.ZoomController
import com.brinotec.brinotec.framework.BackgroundResource

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface CameraXModule {
    /**
     * CameraXManager is bound here and again at the aspect ratio and background resource bindings,
     * so one class backs several interfaces.
     */
    @Binds fun bindCameraInitializer(impl: CameraXManager): CameraInitializer

    @Binds fun bindCameraCharacteristics(impl: CameraXCameraCharacteristics): CameraCharacteristics

    @Binds fun bindVideoCapture(impl: CameraXVideoCapture): VideoCapture

    @Binds fun bindImageCapture(impl: CameraXImageCapture): ImageCapture

    @Binds fun bindAspectRatioController(cameraXManager: CameraXManager): AspectRatioController

    @Binds fun bindCameraXAutoFocusController(impl: CameraXAutoFocusController): AutoFocusController

    @Binds
    fun bindVideoStabilizationController(
        impl: CameraXVideoStabilizationController
    ): VideoStabilizationController

    @Binds fun bindZoomController(impl: CameraXZoomController): ZoomController

    @Binds fun bindTapToFocusController(impl: CameraXTapToFocusController): TapToFocusController

    @Binds fun bindExposureTimeController(impl: CameraXExposureTimeController): ExposureTimeController

    @Binds fun bindExposureTimesGenerator(impl: ExposureTimesGeneratorV1): ExposureTimesGenerator

    @Binds fun bindAutoLockController(impl: CameraXAutoLockController): AutoLockController

    @Binds fun bindCameraLensController(impl: CameraXLensController): CameraLensController

    /**
     * IntoSet adds CameraXManager as one element of the injected Set<BackgroundResource>, not as
     * the only BackgroundResource binding.
     */
    @Binds
    @IntoSet
    fun bindBackgroundResource(impl: CameraXManager): BackgroundResource

    /**
     * Provides methods sit in the companion object because an interface module can only declare
     * abstract Binds methods directly.
     */
    companion object {
        /**
         * The device check runs on each provision. The impl parameter is built by Dagger before
         * this body runs, so it is built even on devices where it is then discarded. For example,
         * on a device matching isSamsungA525G the disabled controller is returned and the injected
         * impl goes unused.
         */
        @Provides
        fun provideNoiseReductionController(
            impl: CameraXNoiseReductionController
        ): NoiseReductionController =
            if (hasIssuesWithNoiseReduction(DeviceData.fromBuildData())) {
                // An object, returned as is, with no constructor call.
                DisabledNoiseReductionController
            } else {
                impl
            }

        // Devices on which changing the noise reduction mode misbehaves
        private fun hasIssuesWithNoiseReduction(deviceData: DeviceData): Boolean =
            deviceData.isSamsungA525G() || deviceData.isSamsungA425G() || deviceData.isSamsungM235G()
    }
}
