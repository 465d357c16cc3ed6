/*
 * Builds ThemeSettingsViewModel instances for Dagger from three providers, one for each
 * constructor argument. The constructor or either create overload stores the providers. get then
 * pulls a value from each provider on every call and hands them to newInstance, which calls the
 * view model constructor. Because get asks the providers each time, whether arguments are shared
 * between view models depends on how each provider is scoped.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme;

import com.brinotec.brinotec.features.videoeditor.domain.theme.BrandingAvailabilityChecker;
import com.brinotec.brinotec.features.videoeditor.domain.theme.ColorPaletteProvider;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ThemeSettingsViewModel_Factory implements Factory<ThemeSettingsViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider;

  private final Provider<ColorPaletteProvider> colorPaletteProvider;

  public ThemeSettingsViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider,
      Provider<ColorPaletteProvider> colorPaletteProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.brandingAvailabilityCheckerProvider = brandingAvailabilityCheckerProvider;
    this.colorPaletteProvider = colorPaletteProvider;
  }

  @Override
  public ThemeSettingsViewModel get() {
    // Each provider is queried on every call, so two calls yield two view models, each built from
    // whatever its providers return at that moment.
    return newInstance(videoProjectStateHolderProvider.get(), brandingAvailabilityCheckerProvider.get(), colorPaletteProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider before it reaches the constructor, so the stored fields hold Dagger
   * providers whichever overload is used.
   */
  public static ThemeSettingsViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider,
      javax.inject.Provider<ColorPaletteProvider> colorPaletteProvider) {
    return new ThemeSettingsViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(brandingAvailabilityCheckerProvider), Providers.asDaggerProvider(colorPaletteProvider));
  }

  public static ThemeSettingsViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider,
      Provider<ColorPaletteProvider> colorPaletteProvider) {
    return new ThemeSettingsViewModel_Factory(videoProjectStateHolderProvider, brandingAvailabilityCheckerProvider, colorPaletteProvider);
  }

  /**
   * Static entry that bypasses the providers, so a caller can pass already resolved dependencies
   * straight to the view model constructor.
   */
  public static ThemeSettingsViewModel newInstance(VideoProjectStateHolder videoProjectStateHolder,
      BrandingAvailabilityChecker brandingAvailabilityChecker,
      ColorPaletteProvider colorPaletteProvider) {
    return new ThemeSettingsViewModel(videoProjectStateHolder, brandingAvailabilityChecker, colorPaletteProvider);
  }
}
