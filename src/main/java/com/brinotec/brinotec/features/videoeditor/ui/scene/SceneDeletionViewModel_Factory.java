/*
 * Creates SceneDeletionViewModel instances for Dagger. get() pulls a VideoProjectStateHolder from
 * the stored provider on every call and passes it to newInstance, which calls the constructor
 * directly. create wraps a given provider in a new factory.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneDeletionViewModel_Factory implements Factory<SceneDeletionViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public SceneDeletionViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  // Builds a new view model on each call; whether the holder is shared between them depends on the
  // provider's scope.
  @Override
  public SceneDeletionViewModel get() {
    return newInstance(videoProjectStateHolderProvider.get());
  }

  public static SceneDeletionViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new SceneDeletionViewModel_Factory(videoProjectStateHolderProvider);
  }

  public static SceneDeletionViewModel newInstance(VideoProjectStateHolder videoProjectStateHolder) {
    return new SceneDeletionViewModel(videoProjectStateHolder);
  }
}
