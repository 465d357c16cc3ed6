/*
 * Returns the palette from the current organisation's branding; when there is no current
 * organisation the null branding goes through orDefault() before allColors is read.
 */
package com.brinotec.brinotec.features.videoeditor.domain.theme

import com.brinotec.brinotec.core.features.user.OrganisationBranding.Companion.orDefault
import com.brinotec.brinotec.core.features.user.OrganisationRepository
import com.brinotec.brinotec.core.framework.graphics.Color

class BrandingColorPaletteProvider(
    private val organisationRepository: OrganisationRepository,
) : ColorPaletteProvider {

    override fun provideColors(): Collection<Color> {
        return organisationRepository.currentOrganisation?.branding.orDefault().allColors
    }
}
