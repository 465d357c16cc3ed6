/*
 * Builds BracketPhotoSaverImpl objects for Dagger from six dependency providers: a photo DAO, a
 * file manager, a zip creator, a user manager, an HDR blender and a coroutine dispatcher. The
 * constructor only stores the providers, so nothing is fetched until get() runs. Each get() call
 * asks every provider for a value and hands the six values to newInstance, which passes them to
 * the constructor in a fixed order. The two create overloads accept either javax.inject or Dagger
 * providers, and convert the javax.inject ones first.
 */
package com.brinotec.brinotec.features.capture.photo.data;

import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.features.capture.bracket.blending.HdrBlender;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BracketPhotoSaverImpl_Factory implements Factory<BracketPhotoSaverImpl> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<PhotoZipCreator> photoZipCreatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HdrBlender> hdrBlenderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BracketPhotoSaverImpl_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<PhotoZipCreator> photoZipCreatorProvider, Provider<UserManager> userManagerProvider,
      Provider<HdrBlender> hdrBlenderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.photoZipCreatorProvider = photoZipCreatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.hdrBlenderProvider = hdrBlenderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BracketPhotoSaverImpl get() {
    // Each call yields a new BracketPhotoSaverImpl because newInstance always calls the
    // constructor. Whether the six dependencies are shared between savers depends on how their
    // providers are scoped.
    return newInstance(photoDaoProvider.get(), nodalFileManagerProvider.get(), photoZipCreatorProvider.get(), userManagerProvider.get(), hdrBlenderProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider so
   * the fields can keep the Dagger Provider type.
   */
  public static BracketPhotoSaverImpl_Factory create(
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<PhotoZipCreator> photoZipCreatorProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<HdrBlender> hdrBlenderProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BracketPhotoSaverImpl_Factory(Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(photoZipCreatorProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(hdrBlenderProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Overload for Dagger providers, which are stored as given without wrapping.
   */
  public static BracketPhotoSaverImpl_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<PhotoZipCreator> photoZipCreatorProvider, Provider<UserManager> userManagerProvider,
      Provider<HdrBlender> hdrBlenderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BracketPhotoSaverImpl_Factory(photoDaoProvider, nodalFileManagerProvider, photoZipCreatorProvider, userManagerProvider, hdrBlenderProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a caller that already holds all six dependencies can build a saver without a
   * factory instance. The argument order must match BracketPhotoSaverImpl's constructor.
   */
  public static BracketPhotoSaverImpl newInstance(PhotoDao photoDao,
      NodalFileManager nodalFileManager, PhotoZipCreator photoZipCreator, UserManager userManager,
      HdrBlender hdrBlender, CoroutineDispatcher ioDispatcher) {
    return new BracketPhotoSaverImpl(photoDao, nodalFileManager, photoZipCreator, userManager, hdrBlender, ioDispatcher);
  }
}
