/*
 * Builds MAPhotoSaveUseCase objects from nine dependencies: photo and tour DAOs, file, zip and
 * user managers, user preferences, device information, a Json formatter and a CoroutineDispatcher.
 * get reads each from its own provider, and newInstance passes them to the constructor in that
 * fixed order, so each call yields a new use case. The two create overloads differ only in whether
 * the providers must first be adapted from javax.inject. A provider of this use case is the save
 * input of MABracketPhotoHandlerImpl_Factory.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain;

import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.framework.DeviceInformationRepository;
import com.brinotec.brinotec.framework.ZipManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class MAPhotoSaveUseCase_Factory implements Factory<MAPhotoSaveUseCase> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<ZipManager> zipManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

  /**
   * The Json formatter is taken as provided; its configuration is set wherever the Json binding is
   * defined, not in this factory.
   */
  private final Provider<Json> jsonFormatProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * All nine parameter types differ, so passing two arguments in the wrong order fails to compile
   * rather than silently mixing up dependencies. The same order is repeated in get, both create
   * overloads and newInstance.
   */
  public MAPhotoSaveUseCase_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<TourDao> tourDaoProvider, Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<ZipManager> zipManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<Json> jsonFormatProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.tourDaoProvider = tourDaoProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.zipManagerProvider = zipManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
    this.jsonFormatProvider = jsonFormatProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MAPhotoSaveUseCase get() {
    // Each get fetches all nine dependencies afresh. Objects such as the NodalFileManager are
    // shared with other use cases only if their providers are scoped that way.
    return newInstance(photoDaoProvider.get(), tourDaoProvider.get(), nodalFileManagerProvider.get(), zipManagerProvider.get(), userManagerProvider.get(), userPreferencesProvider.get(), deviceInformationRepositoryProvider.get(), jsonFormatProvider.get(), ioDispatcherProvider.get());
  }

  public static MAPhotoSaveUseCase_Factory create(javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<TourDao> tourDaoProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<ZipManager> zipManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      javax.inject.Provider<Json> jsonFormatProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each of the nine javax.inject providers is wrapped with Providers.asDaggerProvider, in the
    // order the constructor expects.
    return new MAPhotoSaveUseCase_Factory(Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(tourDaoProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(zipManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(deviceInformationRepositoryProvider), Providers.asDaggerProvider(jsonFormatProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static MAPhotoSaveUseCase_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<TourDao> tourDaoProvider, Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<ZipManager> zipManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider,
      Provider<Json> jsonFormatProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MAPhotoSaveUseCase_Factory(photoDaoProvider, tourDaoProvider, nodalFileManagerProvider, zipManagerProvider, userManagerProvider, userPreferencesProvider, deviceInformationRepositoryProvider, jsonFormatProvider, ioDispatcherProvider);
  }

  public static MAPhotoSaveUseCase newInstance(PhotoDao photoDao, TourDao tourDao,
      NodalFileManager nodalFileManager, ZipManager zipManager, UserManager userManager,
      UserPreferences userPreferences,
      DeviceInformationRepository deviceInformationRepository, Json jsonFormat,
      CoroutineDispatcher ioDispatcher) {
    // newInstance does no checks of its own; it only forwards the nine arguments to the
    // constructor in order.
    return new MAPhotoSaveUseCase(photoDao, tourDao, nodalFileManager, zipManager, userManager, userPreferences, deviceInformationRepository, jsonFormat, ioDispatcher);
  }
}
