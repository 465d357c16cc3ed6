/*
 * Builds SequenceThumbnailsProviderImpl instances for Dagger from a SequenceOverlayFileProvider
 * and a VideoProjectStateHolder, each taken from its own stored provider. A factory is made
 * through either create overload and then asked for instances with get, which forwards to
 * newInstance. newInstance can also be called directly with the two dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProvider;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceThumbnailsProviderImpl_Factory implements Factory<SequenceThumbnailsProviderImpl> {
  private final Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public SequenceThumbnailsProviderImpl_Factory(
      Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.sequenceOverlayFileProvider = sequenceOverlayFileProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  @Override
  public SequenceThumbnailsProviderImpl get() {
    // Both providers are queried on every call, in the order of the constructor arguments, and
    // nothing is cached, so repeated calls build separate implementations.
    return newInstance(sequenceOverlayFileProvider.get(), videoProjectStateHolderProvider.get());
  }

  public static SequenceThumbnailsProviderImpl_Factory create(
      javax.inject.Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider,
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    // Turns the javax.inject providers into dagger.internal providers, so the constructor sees one
    // provider type whichever overload was used.
    return new SequenceThumbnailsProviderImpl_Factory(Providers.asDaggerProvider(sequenceOverlayFileProvider), Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static SequenceThumbnailsProviderImpl_Factory create(
      Provider<SequenceOverlayFileProvider> sequenceOverlayFileProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new SequenceThumbnailsProviderImpl_Factory(sequenceOverlayFileProvider, videoProjectStateHolderProvider);
  }

  /**
   * The argument order matches the implementation's constructor: the overlay file provider first,
   * then the state holder.
   */
  public static SequenceThumbnailsProviderImpl newInstance(
      SequenceOverlayFileProvider sequenceOverlayFileProvider,
      VideoProjectStateHolder videoProjectStateHolder) {
    return new SequenceThumbnailsProviderImpl(sequenceOverlayFileProvider, videoProjectStateHolder);
  }
}
