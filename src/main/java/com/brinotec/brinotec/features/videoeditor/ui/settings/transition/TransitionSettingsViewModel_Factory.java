/*
 * Creates TransitionSettingsViewModel instances for Dagger from one provider of
 * VideoProjectStateHolder. The constructor or either create overload stores that provider. get
 * asks it for a value on every call and passes the value through newInstance to the view model
 * constructor, so each get yields a new view model.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransitionSettingsViewModel_Factory implements Factory<TransitionSettingsViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public TransitionSettingsViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public TransitionSettingsViewModel get() {
    return newInstance(videoProjectStateHolderProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so the stored field is a
   * Dagger provider either way.
   */
  public static TransitionSettingsViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new TransitionSettingsViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static TransitionSettingsViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new TransitionSettingsViewModel_Factory(videoProjectStateHolderProvider);
  }

  public static TransitionSettingsViewModel newInstance(
      VideoProjectStateHolder videoProjectStateHolder) {
    return new TransitionSettingsViewModel(videoProjectStateHolder);
  }
}
