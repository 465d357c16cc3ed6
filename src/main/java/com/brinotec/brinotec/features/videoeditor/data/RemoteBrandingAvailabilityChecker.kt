/*
 * Reports a logo as available when the organisation logo loader returns a non-null logo.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.features.videoeditor.domain.theme.BrandingAvailabilityChecker
import javax.inject.Inject

class RemoteBrandingAvailabilityChecker @Inject constructor(
    private val organisationLogoLoader: OrganisationLogoLoader,
) : BrandingAvailabilityChecker {

    override suspend fun isLogoAvailable(): Boolean =
        organisationLogoLoader.loadOrganisationLogo() != null
}
