/*
 * Dagger module that adds the AWB lock, ISO cap and lens distortion correction quirks to the
 * CameraQuirk set that QuirkApplier receives.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface QuirkModule {

    @Binds
    @IntoSet
    fun bindAwbLockQuirk(impl: AwbLockQuirk): CameraQuirk

    @Binds
    @IntoSet
    fun bindIsoCapQuirk(impl: IsoCapQuirk): CameraQuirk

    @Binds
    @IntoSet
    fun bindLensDistortionCorrectionQuirk(impl: LensDistortionCorrectionQuirk): CameraQuirk
}
