/*
 * Builds a new SequenceDeletionViewModel on each get call from one VideoProjectStateHolder, which
 * is fetched from its provider every time. Both create overloads reach the same constructor, and
 * the javax.inject one first wraps its provider with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceDeletionViewModel_Factory implements Factory<SequenceDeletionViewModel> {
  /**
   * Kept as a provider, so every get queries it again instead of reusing the first holder.
   */
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public SequenceDeletionViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public SequenceDeletionViewModel get() {
    return newInstance(videoProjectStateHolderProvider.get());
  }

  public static SequenceDeletionViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    // Wrapping lets a javax.inject provider feed the Dagger-typed constructor parameter.
    return new SequenceDeletionViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static SequenceDeletionViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new SequenceDeletionViewModel_Factory(videoProjectStateHolderProvider);
  }

  /**
   * The single constructor call, shared by get and by callers that already hold a state holder.
   */
  public static SequenceDeletionViewModel newInstance(VideoProjectStateHolder videoProjectStateHolder) {
    return new SequenceDeletionViewModel(videoProjectStateHolder);
  }
}
