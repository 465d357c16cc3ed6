/*
 * Builds SearchViewModel instances for Dagger from nine providers: the user id, user preferences,
 * the Room database and its tour DAO, a network availability checker, the search repository, the
 * tour download manager and two coroutine dispatchers. Construction only stores the providers.
 * Each get call then asks every one of them for a value and passes all nine to newInstance, which
 * invokes the SearchViewModel constructor. Because get resolves its arguments anew each time,
 * every call yields a separate view model, holding whatever instances the providers return. The
 * javax.inject overload of create adapts its providers and otherwise matches the other overload.
 */
package com.brinotec.brinotec.features.search.ui;

import androidx.room.RoomDatabase;

import com.brinotec.brinotec.api.v4.repositories.SearchRepository;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.features.search.download.TourDownloadManager;
import com.brinotec.brinotec.framework.UserIdProvider;
import com.brinotec.brinotec.framework.UserPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<RoomDatabase> roomDatabaseProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<TourDownloadManager> tourDownloadManagerProvider;

  /**
   * Both dispatcher providers share the type CoroutineDispatcher, so they are told apart only by
   * parameter position: the I/O dispatcher comes before the default one everywhere in this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SearchViewModel_Factory(Provider<UserIdProvider> userIdProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<RoomDatabase> roomDatabaseProvider, Provider<TourDao> tourDaoProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TourDownloadManager> tourDownloadManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Fields are final and set once, and the factory keeps no other state, so one factory can
    // serve many get calls.
    this.userIdProvider = userIdProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.tourDaoProvider = tourDaoProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.tourDownloadManagerProvider = tourDownloadManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates these arguments left to right in constructor order. If a provider throws,
    // construction stops before the view model exists and before later providers are asked.
    return newInstance(userIdProvider.get(), userPreferencesProvider.get(), roomDatabaseProvider.get(), tourDaoProvider.get(), networkAvailabilityCheckerProvider.get(), searchRepositoryProvider.get(), tourDownloadManagerProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static SearchViewModel_Factory create(
      javax.inject.Provider<UserIdProvider> userIdProvider,
      javax.inject.Provider<UserPreferencesProvider> userPreferencesProvider,
      javax.inject.Provider<RoomDatabase> roomDatabaseProvider,
      javax.inject.Provider<TourDao> tourDaoProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      javax.inject.Provider<SearchRepository> searchRepositoryProvider,
      javax.inject.Provider<TourDownloadManager> tourDownloadManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, and the nine
    // arguments keep the constructor's order. Swapping the two dispatcher arguments would still
    // compile but would hand the view model the wrong dispatchers.
    return new SearchViewModel_Factory(Providers.asDaggerProvider(userIdProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(roomDatabaseProvider), Providers.asDaggerProvider(tourDaoProvider), Providers.asDaggerProvider(networkAvailabilityCheckerProvider), Providers.asDaggerProvider(searchRepositoryProvider), Providers.asDaggerProvider(tourDownloadManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(defaultDispatcherProvider));
  }

  public static SearchViewModel_Factory create(Provider<UserIdProvider> userIdProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<RoomDatabase> roomDatabaseProvider, Provider<TourDao> tourDaoProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TourDownloadManager> tourDownloadManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SearchViewModel_Factory(userIdProvider, userPreferencesProvider, roomDatabaseProvider, tourDaoProvider, networkAvailabilityCheckerProvider, searchRepositoryProvider, tourDownloadManagerProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build a view model without any
   * providers, and get is a thin wrapper over it.
   */
  public static SearchViewModel newInstance(UserIdProvider userIdProvider,
      UserPreferencesProvider userPreferencesProvider, RoomDatabase roomDatabase, TourDao tourDao,
      NetworkAvailabilityChecker networkAvailabilityChecker, SearchRepository searchRepository,
      TourDownloadManager tourDownloadManager, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new SearchViewModel(userIdProvider, userPreferencesProvider, roomDatabase, tourDao, networkAvailabilityChecker, searchRepository, tourDownloadManager, ioDispatcher, defaultDispatcher);
  }
}
