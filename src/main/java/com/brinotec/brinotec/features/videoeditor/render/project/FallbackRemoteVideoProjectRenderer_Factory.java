/*
 * Builds FallbackRemoteVideoProjectRenderer objects for Dagger from two providers, one for a
 * remote renderer and one for a local renderer. The constructor and create only store the
 * providers. Nothing is built until get asks each provider for a value and hands both to
 * newInstance, so every get call constructs a new renderer.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FallbackRemoteVideoProjectRenderer_Factory implements Factory<FallbackRemoteVideoProjectRenderer> {
  /**
   * Stored without a null check, so a null provider only fails, with a NullPointerException, when
   * get runs.
   */
  private final Provider<RemoteVideoProjectRenderer> remoteVideoProjectRendererProvider;

  private final Provider<LocalVideoProjectRenderer> localVideoProjectRendererProvider;

  public FallbackRemoteVideoProjectRenderer_Factory(
      Provider<RemoteVideoProjectRenderer> remoteVideoProjectRendererProvider,
      Provider<LocalVideoProjectRenderer> localVideoProjectRendererProvider) {
    this.remoteVideoProjectRendererProvider = remoteVideoProjectRendererProvider;
    this.localVideoProjectRendererProvider = localVideoProjectRendererProvider;
  }

  @Override
  public FallbackRemoteVideoProjectRenderer get() {
    // Java evaluates arguments left to right, so the remote provider is queried before the local
    // one.
    return newInstance(remoteVideoProjectRendererProvider.get(), localVideoProjectRendererProvider.get());
  }

  public static FallbackRemoteVideoProjectRenderer_Factory create(
      Provider<RemoteVideoProjectRenderer> remoteVideoProjectRendererProvider,
      Provider<LocalVideoProjectRenderer> localVideoProjectRendererProvider) {
    return new FallbackRemoteVideoProjectRenderer_Factory(remoteVideoProjectRendererProvider, localVideoProjectRendererProvider);
  }

  public static FallbackRemoteVideoProjectRenderer newInstance(
      RemoteVideoProjectRenderer remoteVideoProjectRenderer,
      LocalVideoProjectRenderer localVideoProjectRenderer) {
    return new FallbackRemoteVideoProjectRenderer(remoteVideoProjectRenderer, localVideoProjectRenderer);
  }
}
