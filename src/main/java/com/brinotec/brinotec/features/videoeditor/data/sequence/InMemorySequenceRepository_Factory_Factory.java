/*
 * Supplies InMemorySequenceRepository.Factory objects to Dagger, each built around one
 * VideoProjectStateHolder. get() pulls the holder from its provider and hands it to newInstance,
 * which calls the nested Factory's constructor. The two create overloads differ only in whether
 * the provider must first be wrapped into Dagger's Provider type.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InMemorySequenceRepository_Factory_Factory implements Factory<InMemorySequenceRepository.Factory> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public InMemorySequenceRepository_Factory_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public InMemorySequenceRepository.Factory get() {
    // Each get() constructs a new nested Factory around whatever holder the provider returns at
    // that moment. No instance is reused between calls.
    return newInstance(videoProjectStateHolderProvider.get());
  }

  public static InMemorySequenceRepository_Factory_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new InMemorySequenceRepository_Factory_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static InMemorySequenceRepository_Factory_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new InMemorySequenceRepository_Factory_Factory(videoProjectStateHolderProvider);
  }

  public static InMemorySequenceRepository.Factory newInstance(
      VideoProjectStateHolder videoProjectStateHolder) {
    return new InMemorySequenceRepository.Factory(videoProjectStateHolder);
  }
}
