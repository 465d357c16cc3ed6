/*
 * Builds PropertyDetailsViewModel instances for dependency injection. The factory keeps a provider
 * of VideoProjectStateHolder, and each get() asks that provider for a holder and passes it to
 * newInstance, which calls the view model constructor. The two create overloads differ only in the
 * provider type they accept: a javax.inject provider is first wrapped through
 * Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PropertyDetailsViewModel_Factory implements Factory<PropertyDetailsViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public PropertyDetailsViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public PropertyDetailsViewModel get() {
    // The provider is asked again on every call, so whether view models share one holder depends
    // on how that provider is scoped, not on this factory.
    return newInstance(videoProjectStateHolderProvider.get());
  }

  public static PropertyDetailsViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new PropertyDetailsViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static PropertyDetailsViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new PropertyDetailsViewModel_Factory(videoProjectStateHolderProvider);
  }

  public static PropertyDetailsViewModel newInstance(
      VideoProjectStateHolder videoProjectStateHolder) {
    return new PropertyDetailsViewModel(videoProjectStateHolder);
  }
}
