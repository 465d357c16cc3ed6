/*
 * Creates OutroSequenceDetailViewModel instances for the dependency graph. It pulls a
 * VideoProjectStateHolder and a BrandingAvailabilityChecker from two stored providers and passes
 * them to the view model's constructor. The create overloads build the factory; one of them first
 * adapts javax.inject providers to Dagger's own Provider type. newInstance builds a view model
 * straight from ready dependencies, with no provider involved.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro;

import com.brinotec.brinotec.features.videoeditor.domain.theme.BrandingAvailabilityChecker;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OutroSequenceDetailViewModel_Factory implements Factory<OutroSequenceDetailViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider;

  public OutroSequenceDetailViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.brandingAvailabilityCheckerProvider = brandingAvailabilityCheckerProvider;
  }

  @Override
  public OutroSequenceDetailViewModel get() {
    // Both providers are queried on every get call, so each call builds a new view model. Whether
    // the two dependencies are shared between view models depends on how their providers are
    // bound.
    return newInstance(videoProjectStateHolderProvider.get(), brandingAvailabilityCheckerProvider.get());
  }

  public static OutroSequenceDetailViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, because the constructor
    // stores only Dagger providers.
    return new OutroSequenceDetailViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(brandingAvailabilityCheckerProvider));
  }

  public static OutroSequenceDetailViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<BrandingAvailabilityChecker> brandingAvailabilityCheckerProvider) {
    return new OutroSequenceDetailViewModel_Factory(videoProjectStateHolderProvider, brandingAvailabilityCheckerProvider);
  }

  public static OutroSequenceDetailViewModel newInstance(
      VideoProjectStateHolder videoProjectStateHolder,
      BrandingAvailabilityChecker brandingAvailabilityChecker) {
    return new OutroSequenceDetailViewModel(videoProjectStateHolder, brandingAvailabilityChecker);
  }
}
