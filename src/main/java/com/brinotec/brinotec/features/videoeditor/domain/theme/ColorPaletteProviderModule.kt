/*
 * Dagger module that supplies the editor's single ColorPaletteProvider.
 */
package com.brinotec.brinotec.features.videoeditor.domain.theme

import com.brinotec.brinotec.core.features.user.OrganisationRepository
import dagger.Module
import dagger.Provides

@Module
object ColorPaletteProviderModule {

    @Provides
    fun provideColorPaletteProvider(
        organisationRepository: OrganisationRepository,
    ): ColorPaletteProvider {
        // Branding colours come first; aggregate's toSet keeps that order and drops repeated
        // sample colours.
        return listOf<ColorPaletteProvider>(
            BrandingColorPaletteProvider(organisationRepository),
            ColorPaletteProvider { SAMPLE_COLORS },
        ).aggregate()
    }
}
