/*
 * Builds LocalVideoProjectRenderer objects from a VideoRenderer and a
 * VideoRendererRequestGenerator. The request generator is constructed by
 * VideoRendererRequestGenerator_Factory in the same package, but here it arrives through a
 * provider like any other dependency. Each get() fetches both and passes them to newInstance,
 * which calls the constructor.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalVideoProjectRenderer_Factory implements Factory<LocalVideoProjectRenderer> {
  private final Provider<VideoRenderer> videoRendererProvider;

  /**
   * The request generator pulls in a Context, an overlay generator, a temporary-file source and an
   * I/O dispatcher, so resolving this provider can trigger that whole chain.
   */
  private final Provider<VideoRendererRequestGenerator> videoRendererRequestGeneratorProvider;

  public LocalVideoProjectRenderer_Factory(Provider<VideoRenderer> videoRendererProvider,
      Provider<VideoRendererRequestGenerator> videoRendererRequestGeneratorProvider) {
    this.videoRendererProvider = videoRendererProvider;
    this.videoRendererRequestGeneratorProvider = videoRendererRequestGeneratorProvider;
  }

  @Override
  public LocalVideoProjectRenderer get() {
    // The video renderer is resolved before the request generator, matching the constructor's
    // parameter order, and every call builds a new LocalVideoProjectRenderer.
    return newInstance(videoRendererProvider.get(), videoRendererRequestGeneratorProvider.get());
  }

  public static LocalVideoProjectRenderer_Factory create(
      javax.inject.Provider<VideoRenderer> videoRendererProvider,
      javax.inject.Provider<VideoRendererRequestGenerator> videoRendererRequestGeneratorProvider) {
    return new LocalVideoProjectRenderer_Factory(Providers.asDaggerProvider(videoRendererProvider), Providers.asDaggerProvider(videoRendererRequestGeneratorProvider));
  }

  public static LocalVideoProjectRenderer_Factory create(
      Provider<VideoRenderer> videoRendererProvider,
      Provider<VideoRendererRequestGenerator> videoRendererRequestGeneratorProvider) {
    return new LocalVideoProjectRenderer_Factory(videoRendererProvider, videoRendererRequestGeneratorProvider);
  }

  public static LocalVideoProjectRenderer newInstance(VideoRenderer videoRenderer,
      VideoRendererRequestGenerator videoRendererRequestGenerator) {
    return new LocalVideoProjectRenderer(videoRenderer, videoRendererRequestGenerator);
  }
}
