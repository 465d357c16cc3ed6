/*
 * Builds InMemorySequenceRepositoryFactory objects for Dagger. It resolves the
 * VideoProjectStateHolder through its stored provider each time get is called and passes the
 * holder to the constructor.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemorySequenceRepositoryFactory_Factory implements Factory<InMemorySequenceRepositoryFactory> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public InMemorySequenceRepositoryFactory_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public InMemorySequenceRepositoryFactory get() {
    // Each call builds a new object and nothing is cached here, so whether instances are shared
    // depends on how this factory is scoped by its caller.
    return newInstance(videoProjectStateHolderProvider.get());
  }

  public static InMemorySequenceRepositoryFactory_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new InMemorySequenceRepositoryFactory_Factory(videoProjectStateHolderProvider);
  }

  /**
   * Lets callers build the object directly from a holder they already have, without going through
   * a Provider.
   */
  public static InMemorySequenceRepositoryFactory newInstance(
      VideoProjectStateHolder videoProjectStateHolder) {
    return new InMemorySequenceRepositoryFactory(videoProjectStateHolder);
  }
}
