/*
 * Builds CreateDemoTourUseCase objects from seven providers: an Android Context, the tour, photo
 * and pano DAOs, user preferences, a file manager and a coroutine dispatcher for I/O. Construction
 * only keeps the providers, so no dependency is looked up until get() runs. Each get() resolves
 * all seven, left to right as Java evaluates arguments, and passes them to newInstance, which
 * calls the use case constructor. The two create overloads differ only in whether the providers
 * still need adapting to Dagger's own Provider type.
 */
package com.brinotec.brinotec.api.v4.usecases;

import android.content.Context;

import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateDemoTourUseCase_Factory implements Factory<CreateDemoTourUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PanoDao> panoDaoProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  /**
   * The dispatcher is passed through untouched, so whoever supplies this provider decides which
   * threads back it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateDemoTourUseCase_Factory(Provider<Context> contextProvider,
      Provider<TourDao> tourDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<PanoDao> panoDaoProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.tourDaoProvider = tourDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.panoDaoProvider = panoDaoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * If any provider throws, the exception leaves get() before the constructor runs, so no
   * half-built use case exists. Providers ahead of the failing one have already been called by
   * then.
   */
  @Override
  public CreateDemoTourUseCase get() {
    return newInstance(contextProvider.get(), tourDaoProvider.get(), photoDaoProvider.get(), panoDaoProvider.get(), userPreferencesProvider.get(), nodalFileManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped by Providers.asDaggerProvider, so the fields hold one
   * Provider type whichever overload the wiring code used.
   */
  public static CreateDemoTourUseCase_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TourDao> tourDaoProvider,
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<PanoDao> panoDaoProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateDemoTourUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(tourDaoProvider), Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(panoDaoProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static CreateDemoTourUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TourDao> tourDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<PanoDao> panoDaoProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateDemoTourUseCase_Factory(contextProvider, tourDaoProvider, photoDaoProvider, panoDaoProvider, userPreferencesProvider, nodalFileManagerProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a caller holding the seven values can build the use case directly without any
   * providers. The argument order must match the constructor's parameter order.
   */
  public static CreateDemoTourUseCase newInstance(Context context, TourDao tourDao,
      PhotoDao photoDao, PanoDao panoDao, UserPreferences userPreferences,
      NodalFileManager nodalFileManager, CoroutineDispatcher ioDispatcher) {
    return new CreateDemoTourUseCase(context, tourDao, photoDao, panoDao, userPreferences, nodalFileManager, ioDispatcher);
  }
}
