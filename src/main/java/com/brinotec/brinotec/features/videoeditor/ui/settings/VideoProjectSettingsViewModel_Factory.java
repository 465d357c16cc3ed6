/*
 * Builds VideoProjectSettingsViewModel instances for Dagger from a single stored
 * VideoProjectStateHolder provider. A factory comes from either create overload. get then reads
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoProjectSettingsViewModel_Factory implements Factory<VideoProjectSettingsViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public VideoProjectSettingsViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public VideoProjectSettingsViewModel get() {
    // The provider is read on each call and nothing is cached, so every get builds a new view
    // model.
    return newInstance(videoProjectStateHolderProvider.get());
  }

  public static VideoProjectSettingsViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider, so the field holds the
    // Dagger provider type whichever overload is used.
    return new VideoProjectSettingsViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static VideoProjectSettingsViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new VideoProjectSettingsViewModel_Factory(videoProjectStateHolderProvider);
  }

  public static VideoProjectSettingsViewModel newInstance(
      VideoProjectStateHolder videoProjectStateHolder) {
    return new VideoProjectSettingsViewModel(videoProjectStateHolder);
  }
}
