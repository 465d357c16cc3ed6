/*
 * Produces a ColorPaletteProvider for Dagger by passing an OrganisationRepository to the INSTANCE
 * of ColorPaletteProviderModule. The repository provider stays unresolved until get(), which
 * fetches the repository and delegates to the static provideColorPaletteProvider. The two create
 * overloads accept either a javax.inject provider or a Dagger provider and wrap the former.
 */
package com.brinotec.brinotec.features.videoeditor.domain.theme;

import com.brinotec.brinotec.core.features.user.OrganisationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ColorPaletteProviderModule_ProvideColorPaletteProviderFactory implements Factory<ColorPaletteProvider> {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public ColorPaletteProviderModule_ProvideColorPaletteProviderFactory(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  @Override
  public ColorPaletteProvider get() {
    // The repository is fetched on every call, so each invocation reaches the module again with
    // whatever instance the provider returns.
    return provideColorPaletteProvider(organisationRepositoryProvider.get());
  }

  public static ColorPaletteProviderModule_ProvideColorPaletteProviderFactory create(
      javax.inject.Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new ColorPaletteProviderModule_ProvideColorPaletteProviderFactory(Providers.asDaggerProvider(organisationRepositoryProvider));
  }

  public static ColorPaletteProviderModule_ProvideColorPaletteProviderFactory create(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new ColorPaletteProviderModule_ProvideColorPaletteProviderFactory(organisationRepositoryProvider);
  }

  public static ColorPaletteProvider provideColorPaletteProvider(
      OrganisationRepository organisationRepository) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ColorPaletteProviderModule.INSTANCE.provideColorPaletteProvider(organisationRepository));
  }
}
