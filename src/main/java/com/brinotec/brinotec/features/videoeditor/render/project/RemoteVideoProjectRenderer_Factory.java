/*
 * Creates RemoteVideoProjectRenderer objects for Dagger from four providers: a VideoRenderer, a
 * VideoRendererRequestGenerator, a VideoProjectDescriptionRenderer and a TempFileProvider. create
 * and the constructor just keep the providers. get reads one value from each, in the order of the
 * renderer's constructor parameters, and passes them to newInstance. Each get therefore constructs
 * a new renderer, and the factory itself caches nothing.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteVideoProjectRenderer_Factory implements Factory<RemoteVideoProjectRenderer> {
  private final Provider<VideoRenderer> videoRendererProvider;

  private final Provider<VideoRendererRequestGenerator> videoRendererRequestGeneratorProvider;

  private final Provider<VideoProjectDescriptionRenderer> videoProjectDescriptionRendererProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, yet it is still a Provider wrapping
   * a TempFileProvider. get must call tempFileProvider.get() to obtain the actual
   * TempFileProvider.
   */
  private final Provider<TempFileProvider> tempFileProvider;

  public RemoteVideoProjectRenderer_Factory(Provider<VideoRenderer> videoRendererProvider,
      Provider<VideoRendererRequestGenerator> videoRendererRequestGeneratorProvider,
      Provider<VideoProjectDescriptionRenderer> videoProjectDescriptionRendererProvider,
      Provider<TempFileProvider> tempFileProvider) {
    this.videoRendererProvider = videoRendererProvider;
    this.videoRendererRequestGeneratorProvider = videoRendererRequestGeneratorProvider;
    this.videoProjectDescriptionRendererProvider = videoProjectDescriptionRendererProvider;
    this.tempFileProvider = tempFileProvider;
  }

  @Override
  public RemoteVideoProjectRenderer get() {
    return newInstance(videoRendererProvider.get(), videoRendererRequestGeneratorProvider.get(), videoProjectDescriptionRendererProvider.get(), tempFileProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no checks and reads no provider.
   */
  public static RemoteVideoProjectRenderer_Factory create(Provider<VideoRenderer> videoRendererProvider,
      Provider<VideoRendererRequestGenerator> videoRendererRequestGeneratorProvider,
      Provider<VideoProjectDescriptionRenderer> videoProjectDescriptionRendererProvider,
      Provider<TempFileProvider> tempFileProvider) {
    return new RemoteVideoProjectRenderer_Factory(videoRendererProvider, videoRendererRequestGeneratorProvider, videoProjectDescriptionRendererProvider, tempFileProvider);
  }

  /**
   * Argument order here must match the RemoteVideoProjectRenderer constructor.
   */
  public static RemoteVideoProjectRenderer newInstance(VideoRenderer videoRenderer,
      VideoRendererRequestGenerator videoRendererRequestGenerator,
      VideoProjectDescriptionRenderer videoProjectDescriptionRenderer,
      TempFileProvider tempFileProvider) {
    return new RemoteVideoProjectRenderer(videoRenderer, videoRendererRequestGenerator, videoProjectDescriptionRenderer, tempFileProvider);
  }
}
