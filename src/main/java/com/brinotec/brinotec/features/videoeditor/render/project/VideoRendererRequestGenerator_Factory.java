/*
 * Produces VideoRendererRequestGenerator objects from an Android Context, a
 * SequenceOverlayGenerator, a TempFileProvider and an I/O coroutine dispatcher. Each dependency is
 * held behind its own provider and resolved only when get() runs. The results are then passed to
 * newInstance, which calls the constructor in that same parameter order and returns a new
 * generator each time.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import android.content.Context;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoRendererRequestGenerator_Factory implements Factory<VideoRendererRequestGenerator> {
  private final Provider<Context> contextProvider;

  /**
   * The overlay generator comes from the sequence rendering package and is resolved fresh through
   * this provider on each get().
   */
  private final Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider;

  /**
   * The field is named after the dependency but holds the provider wrapping a TempFileProvider;
   * get() unwraps it into the actual temporary-file source.
   */
  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VideoRendererRequestGenerator_Factory(Provider<Context> contextProvider,
      Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.sequenceOverlayGeneratorProvider = sequenceOverlayGeneratorProvider;
    this.tempFileProvider = tempFileProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VideoRendererRequestGenerator get() {
    // Java evaluates these arguments left to right, so the Context is obtained first and the
    // dispatcher last. If an earlier provider throws, the later providers are never queried.
    return newInstance(contextProvider.get(), sequenceOverlayGeneratorProvider.get(), tempFileProvider.get(), ioDispatcherProvider.get());
  }

  public static VideoRendererRequestGenerator_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The four javax.inject providers are each adapted with Providers.asDaggerProvider before
    // being stored, so both create paths yield an equivalent factory.
    return new VideoRendererRequestGenerator_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sequenceOverlayGeneratorProvider), Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static VideoRendererRequestGenerator_Factory create(Provider<Context> contextProvider,
      Provider<SequenceOverlayGenerator> sequenceOverlayGeneratorProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VideoRendererRequestGenerator_Factory(contextProvider, sequenceOverlayGeneratorProvider, tempFileProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this method to build a generator
   * without going through the providers.
   */
  public static VideoRendererRequestGenerator newInstance(Context context,
      SequenceOverlayGenerator sequenceOverlayGenerator, TempFileProvider tempFileProvider,
      CoroutineDispatcher ioDispatcher) {
    return new VideoRendererRequestGenerator(context, sequenceOverlayGenerator, tempFileProvider, ioDispatcher);
  }
}
