package com.brinotec.brinotec.features.videoeditor.domain.theme

/**
 * Checks branding element availability.
 */
interface BrandingAvailabilityChecker {

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun isLogoAvailable(): Boolean
}
