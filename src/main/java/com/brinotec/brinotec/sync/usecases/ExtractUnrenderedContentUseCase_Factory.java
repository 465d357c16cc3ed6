/*
 * Creates ExtractUnrenderedContentUseCase instances for Dagger from four providers: a tour DAO,
 * user preferences, a database media repository and a coroutine dispatcher. The constructor only
 * keeps the providers. Each get call resolves all four and passes them to newInstance, which calls
 * the use case constructor in that order. The create overloads build the factory from either
 * javax.inject or Dagger providers.
 */
package com.brinotec.brinotec.sync.usecases;

import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.repositories.DatabaseMediaRepository;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExtractUnrenderedContentUseCase_Factory implements Factory<ExtractUnrenderedContentUseCase> {
  private final Provider<TourDao> tourDaoProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DatabaseMediaRepository> databaseMediaRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ExtractUnrenderedContentUseCase_Factory(Provider<TourDao> tourDaoProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DatabaseMediaRepository> databaseMediaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.tourDaoProvider = tourDaoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.databaseMediaRepositoryProvider = databaseMediaRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExtractUnrenderedContentUseCase get() {
    // Resolves every provider on each call, so a new use case object is returned each time unless
    // a provider caches its value.
    return newInstance(tourDaoProvider.get(), userPreferencesProvider.get(), databaseMediaRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ExtractUnrenderedContentUseCase_Factory create(
      javax.inject.Provider<TourDao> tourDaoProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<DatabaseMediaRepository> databaseMediaRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapts each javax.inject provider so it fits the Dagger provider fields.
    return new ExtractUnrenderedContentUseCase_Factory(Providers.asDaggerProvider(tourDaoProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(databaseMediaRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static ExtractUnrenderedContentUseCase_Factory create(Provider<TourDao> tourDaoProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DatabaseMediaRepository> databaseMediaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExtractUnrenderedContentUseCase_Factory(tourDaoProvider, userPreferencesProvider, databaseMediaRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The arguments must keep the same order as the use case constructor, which receives them
   * unchanged.
   */
  public static ExtractUnrenderedContentUseCase newInstance(TourDao tourDao,
      UserPreferences userPreferences, DatabaseMediaRepository databaseMediaRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ExtractUnrenderedContentUseCase(tourDao, userPreferences, databaseMediaRepository, ioDispatcher);
  }
}
