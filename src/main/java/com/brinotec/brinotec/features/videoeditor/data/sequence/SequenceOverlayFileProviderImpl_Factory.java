/*
 * Assembles SequenceOverlayFileProviderImpl for Dagger from five dependencies: a temp-file
 * provider, an overlay generator, the project state holder, a coroutine dispatcher and an overlay
 * factory. Each dependency is stored as its own provider and is resolved only when get() runs. The
 * values are then passed by position to newInstance, which calls the constructor. Either create
 * overload yields the same kind of factory; the javax.inject variant first wraps every provider
 * with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayFactory;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SequenceOverlayFileProviderImpl_Factory implements Factory<SequenceOverlayFileProviderImpl> {
  /**
   * The dependencies are kept as providers rather than values, so nothing is resolved until get()
   * is called.
   */
  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  /**
   * Which dispatcher this provider actually yields is decided by the binding that supplies it, not
   * by this factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider;

  public SequenceOverlayFileProviderImpl_Factory(Provider<TempFileProvider> tempFileProvider,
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
  public SequenceOverlayFileProviderImpl get() {
    // The providers are queried left to right on every call. Any side effects of resolving them
    // happen in this order, and no value is reused between calls.
    return newInstance(tempFileProvider.get(), sequenceOverlayGeneratorProvider.get(), videoProjectStateHolderProvider.get(), ioDispatcherProvider.get(), sequenceOverlayFactoryProvider.get());
  }

  public static SequenceOverlayFileProviderImpl_Factory create(
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider,
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider) {
    // All five providers are wrapped one by one. The resulting factory behaves the same as one
    // built by the Dagger-provider overload below.
    return new SequenceOverlayFileProviderImpl_Factory(Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(sequenceOverlayGeneratorProvider), Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(sequenceOverlayFactoryProvider));
  }

  public static SequenceOverlayFileProviderImpl_Factory create(Provider<TempFileProvider> tempFileProvider,
      Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SequenceOverlayFactory> sequenceOverlayFactoryProvider) {
    return new SequenceOverlayFileProviderImpl_Factory(tempFileProvider, sequenceOverlayGeneratorProvider, videoProjectStateHolderProvider, ioDispatcherProvider, sequenceOverlayFactoryProvider);
  }

  /**
   * Builds the implementation from values that are already resolved, without going through any
   * provider. Argument order must stay in step with the constructor.
   */
  public static SequenceOverlayFileProviderImpl newInstance(TempFileProvider tempFileProvider,
      SequenceOverlayGenerator sequenceOverlayGenerator,
      VideoProjectStateHolder videoProjectStateHolder, CoroutineDispatcher ioDispatcher,
      SequenceOverlayFactory sequenceOverlayFactory) {
    return new SequenceOverlayFileProviderImpl(tempFileProvider, sequenceOverlayGenerator, videoProjectStateHolder, ioDispatcher, sequenceOverlayFactory);
  }
}
