/*
 * Binds RemoteBrandingAvailabilityChecker as the implementation Dagger supplies wherever a
 * BrandingAvailabilityChecker is injected.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.features.videoeditor.domain.theme.BrandingAvailabilityChecker
import dagger.Binds
import dagger.Module

@Module
interface BrandingAvailabilityCheckerModule {

    @Binds
    fun bindBrandingAvailabilityChecker(
        impl: RemoteBrandingAvailabilityChecker
    ): BrandingAvailabilityChecker
}
