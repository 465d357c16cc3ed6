/*
 * Creates HomeViewModel instances for Dagger. The factory keeps one provider per constructor
 * argument, and each get() asks every provider for a value and passes them, in constructor order,
 * to newInstance. Two static create overloads accept either javax.inject or Dagger providers; the
 * javax.inject ones are adapted with Providers.asDaggerProvider. newInstance is a plain
 * constructor call that can be used without providers.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.intercom.android.sdk.Intercom;

import java.util.concurrent.Executor;

/**
 * Silences raw and unchecked warnings around the provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // One provider per HomeViewModel constructor parameter, each held unchanged for the factory's
  // lifetime.
  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  // Typed only as Executor, and nothing here tells it apart from other executors, so whoever
  // builds the factory must supply the main-thread one.
  private final Provider<Executor> mainExecutorProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Intercom> intercomProvider;

  public HomeViewModel_Factory(Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<Executor> mainExecutorProvider, Provider<DbManager> dbManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<Intercom> intercomProvider) {
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.intercomProvider = intercomProvider;
  }

  // Each call resolves all nine providers again and builds a new HomeViewModel; whether the values
  // are shared between calls depends on the providers themselves.
  @Override
  public HomeViewModel get() {
    return newInstance(networkAvailabilityCheckerProvider.get(), executorFactoryProvider.get(), mainExecutorProvider.get(), dbManagerProvider.get(), userPreferencesProvider.get(), nodalFileManagerProvider.get(), userManagerProvider.get(), eventLoggerProvider.get(), intercomProvider.get());
  }

  // Wraps each javax.inject provider so that the single constructor can serve both provider kinds.
  public static HomeViewModel_Factory create(
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider,
      javax.inject.Provider<Executor> mainExecutorProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<Intercom> intercomProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(networkAvailabilityCheckerProvider), Providers.asDaggerProvider(executorFactoryProvider), Providers.asDaggerProvider(mainExecutorProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(intercomProvider));
  }

  // Takes Dagger providers directly and passes them through unchanged.
  public static HomeViewModel_Factory create(
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<Executor> mainExecutorProvider, Provider<DbManager> dbManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<Intercom> intercomProvider) {
    return new HomeViewModel_Factory(networkAvailabilityCheckerProvider, executorFactoryProvider, mainExecutorProvider, dbManagerProvider, userPreferencesProvider, nodalFileManagerProvider, userManagerProvider, eventLoggerProvider, intercomProvider);
  }

  // Builds the ViewModel from ready values, without any provider lookups.
  public static HomeViewModel newInstance(
      NetworkAvailabilityChecker networkAvailabilityChecker, ExecutorFactory executorFactory,
      Executor mainExecutor, DbManager dbManager, UserPreferences userPreferences,
      NodalFileManager nodalFileManager, UserManager userManager, EventLogger eventLogger,
      Intercom intercom) {
    return new HomeViewModel(networkAvailabilityChecker, executorFactory, mainExecutor, dbManager, userPreferences, nodalFileManager, userManager, eventLogger, intercom);
  }
}
