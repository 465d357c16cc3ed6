/*
 * Builds TourContentViewModel from a TourId that the caller supplies at run time, plus six
 * dependencies pulled from stored providers: a database manager, user manager, file manager,
 * network checker, event logger and log-data repository. It does not implement Factory, because
 * get needs that runtime argument. Instead, TourContentViewModel_Factory_Impl calls get(tourId)
 * each time its create method runs. The static create overloads only build this factory, and
 * newInstance calls the constructor directly.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TourContentViewModel_Factory {
  /**
   * These providers are stored and resolved lazily, once per get call, never in the constructor.
   */
  private final Provider<DbManager> dbManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider;

  public TourContentViewModel_Factory(Provider<DbManager> dbManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.thetaLogDataRepositoryProvider = thetaLogDataRepositoryProvider;
  }

  /**
   * The TourId goes first and is not checked here, so a null reaches the constructor as is. The
   * remaining six values are fetched fresh from their providers in the constructor's parameter
   * order.
   */
  public TourContentViewModel get(TourId tourId) {
    return newInstance(tourId, dbManagerProvider.get(), userManagerProvider.get(), nodalFileManagerProvider.get(), networkAvailabilityCheckerProvider.get(), eventLoggerProvider.get(), thetaLogDataRepositoryProvider.get());
  }

  public static TourContentViewModel_Factory create(
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so the fields have one
    // type whichever overload is used.
    return new TourContentViewModel_Factory(Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(networkAvailabilityCheckerProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(thetaLogDataRepositoryProvider));
  }

  public static TourContentViewModel_Factory create(Provider<DbManager> dbManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider) {
    return new TourContentViewModel_Factory(dbManagerProvider, userManagerProvider, nodalFileManagerProvider, networkAvailabilityCheckerProvider, eventLoggerProvider, thetaLogDataRepositoryProvider);
  }

  /**
   * Needs every value up front; unlike get, nothing here goes through a provider.
   */
  public static TourContentViewModel newInstance(TourId tourId, DbManager dbManager,
      UserManager userManager, NodalFileManager nodalFileManager,
      NetworkAvailabilityChecker networkAvailabilityChecker, EventLogger eventLogger,
      ThetaLogDataRepository thetaLogDataRepository) {
    return new TourContentViewModel(tourId, dbManager, userManager, nodalFileManager, networkAvailabilityChecker, eventLogger, thetaLogDataRepository);
  }
}
