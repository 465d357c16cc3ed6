/*
 * Builds MAPhotoBlendUseCase objects from an HdrBlender, a NodalFileManager and a
 * CoroutineDispatcher. get fetches each from its provider, and newInstance passes them to the
 * constructor in that order. MABracketPhotoHandlerImpl_Factory accepts a provider of this use case
 * as its previewGenerateUseCaseProvider.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain;

import com.brinotec.brinotec.features.capture.bracket.blending.HdrBlender;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MAPhotoBlendUseCase_Factory implements Factory<MAPhotoBlendUseCase> {
  private final Provider<HdrBlender> hdrBlenderProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  /**
   * The dispatcher passed in is whatever the component wires to this provider; the factory does no
   * checking of which dispatcher it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MAPhotoBlendUseCase_Factory(Provider<HdrBlender> hdrBlenderProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hdrBlenderProvider = hdrBlenderProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MAPhotoBlendUseCase get() {
    // Dependencies are fetched in constructor order on each call, so every get yields a new use
    // case instance.
    return newInstance(hdrBlenderProvider.get(), nodalFileManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static MAPhotoBlendUseCase_Factory create(javax.inject.Provider<HdrBlender> hdrBlenderProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapts each of the three javax.inject providers before storing them.
    return new MAPhotoBlendUseCase_Factory(Providers.asDaggerProvider(hdrBlenderProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static MAPhotoBlendUseCase_Factory create(Provider<HdrBlender> hdrBlenderProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MAPhotoBlendUseCase_Factory(hdrBlenderProvider, nodalFileManagerProvider, ioDispatcherProvider);
  }

  public static MAPhotoBlendUseCase newInstance(HdrBlender hdrBlender,
      NodalFileManager nodalFileManager, CoroutineDispatcher ioDispatcher) {
    return new MAPhotoBlendUseCase(hdrBlender, nodalFileManager, ioDispatcher);
  }
}
