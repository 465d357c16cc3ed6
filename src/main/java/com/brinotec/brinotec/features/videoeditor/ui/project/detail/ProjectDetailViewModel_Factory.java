/*
 * Builds ProjectDetailViewModel instances from a VideoProjectStateHolder. Each time get() runs, it
 * asks the stored provider for a state holder and passes it to newInstance. The two create
 * overloads differ only in whether the provider comes from javax.inject, in which case it is
 * wrapped.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectDetailViewModel_Factory implements Factory<ProjectDetailViewModel> {
  private final Provider<VideoProjectStateHolder> stateHolderProvider;

  public ProjectDetailViewModel_Factory(Provider<VideoProjectStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public ProjectDetailViewModel get() {
    return newInstance(stateHolderProvider.get());
  }

  public static ProjectDetailViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> stateHolderProvider) {
    return new ProjectDetailViewModel_Factory(Providers.asDaggerProvider(stateHolderProvider));
  }

  public static ProjectDetailViewModel_Factory create(
      Provider<VideoProjectStateHolder> stateHolderProvider) {
    return new ProjectDetailViewModel_Factory(stateHolderProvider);
  }

  /**
   * Constructs the view model directly with a state holder the caller already has, bypassing the
   * provider.
   */
  public static ProjectDetailViewModel newInstance(VideoProjectStateHolder stateHolder) {
    return new ProjectDetailViewModel(stateHolder);
  }
}
