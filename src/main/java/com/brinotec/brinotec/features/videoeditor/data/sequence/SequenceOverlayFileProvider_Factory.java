/*
 * Builds SequenceOverlayFileProvider objects for Dagger from five dependencies: a temp file
 * provider, an overlay generator, the project state holder, a coroutine dispatcher and an overlay
 * factory. The constructor and create only store the providers. Each get call resolves all five at
 * that moment and passes them to newInstance, which calls the constructor with the same argument
 * order.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayFactory;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SequenceOverlayFileProvider_Factory implements Factory<SequenceOverlayFileProvider> {
  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  /**
   * Its value is passed to the constructor's ioDispatcher parameter, so the component must bind a
   * CoroutineDispatcher that this provider can return.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider;

  public SequenceOverlayFileProvider_Factory(Provider<TempFileProvider> tempFileProvider,
      Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider) {
    this.tempFileProvider = tempFileProvider;
    this.sequenceOverlayGeneratorProvider = sequenceOverlayGeneratorProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sequenceOverlayFactoryProvider = sequenceOverlayFactoryProvider;
  }

  @Override
  public SequenceOverlayFileProvider get() {
    // Every provider is resolved on every call, and a new SequenceOverlayFileProvider is built
    // each time; no result is kept between calls.
    return newInstance(tempFileProvider.get(), sequenceOverlayGeneratorProvider.get(), videoProjectStateHolderProvider.get(), ioDispatcherProvider.get(), sequenceOverlayFactoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; swapping two arguments of the same
   * type would go unnoticed by the compiler.
   */
  public static SequenceOverlayFileProvider_Factory create(
      Provider<TempFileProvider> tempFileProvider,
      Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider) {
    return new SequenceOverlayFileProvider_Factory(tempFileProvider, sequenceOverlayGeneratorProvider, videoProjectStateHolderProvider, ioDispatcherProvider, sequenceOverlayFactoryProvider);
  }

  /**
   * Calls the constructor directly with already resolved values, so it can build an instance
   * without any Provider.
   */
  public static SequenceOverlayFileProvider newInstance(TempFileProvider tempFileProvider,
      SequenceOverlayGenerator sequenceOverlayGenerator,
      VideoProjectStateHolder videoProjectStateHolder, CoroutineDispatcher ioDispatcher,
      SequenceOverlayFactory sequenceOverlayFactory) {
    return new SequenceOverlayFileProvider(tempFileProvider, sequenceOverlayGenerator, videoProjectStateHolder, ioDispatcher, sequenceOverlayFactory);
  }
}
