/*
 * Builds PhotoSaverImpl objects from five providers: photo DAO, file manager, zip creator, user
 * manager and an IO coroutine dispatcher. The providers are stored at construction and resolved
 * only when get() is called, which asks each one for its dependency and passes them to the
 * constructor in a fixed order. The two create overloads differ only in taking javax.inject
 * providers, which are wrapped with Providers.asDaggerProvider, or Dagger providers, which are
 * passed through as they are. newInstance skips providers entirely and builds from ready values.
 */
package com.brinotec.brinotec.framework;

import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.features.capture.photo.data.PhotoZipCreator;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoSaverImpl_Factory implements Factory<PhotoSaverImpl> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<PhotoZipCreator> photoZipCreatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Only stores the providers; nothing is resolved yet, so a dependency that cannot be built fails
  // at get(), not here.
  public PhotoSaverImpl_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<PhotoZipCreator> photoZipCreatorProvider, Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.photoZipCreatorProvider = photoZipCreatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PhotoSaverImpl get() {
    // Each call resolves every provider again, so whether callers share one dependency instance
    // depends on how those providers are scoped.
    return newInstance(photoDaoProvider.get(), nodalFileManagerProvider.get(), photoZipCreatorProvider.get(), userManagerProvider.get(), ioDispatcherProvider.get());
  }

  // Wraps each javax.inject provider so the rest of the class only deals with Dagger's Provider
  // type.
  public static PhotoSaverImpl_Factory create(
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<PhotoZipCreator> photoZipCreatorProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhotoSaverImpl_Factory(Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(photoZipCreatorProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static PhotoSaverImpl_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<PhotoZipCreator> photoZipCreatorProvider, Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhotoSaverImpl_Factory(photoDaoProvider, nodalFileManagerProvider, photoZipCreatorProvider, userManagerProvider, ioDispatcherProvider);
  }

  // Argument order must match the PhotoSaverImpl constructor; if that constructor changes, this
  // call and get() must change with it.
  public static PhotoSaverImpl newInstance(PhotoDao photoDao, NodalFileManager nodalFileManager,
      PhotoZipCreator photoZipCreator, UserManager userManager,
      CoroutineDispatcher ioDispatcher) {
    return new PhotoSaverImpl(photoDao, nodalFileManager, photoZipCreator, userManager, ioDispatcher);
  }
}
