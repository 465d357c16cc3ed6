/*
 * Supplies DownloadAllToursMediaUseCase instances to Dagger from four stored providers: user
 * preferences, the tour API, a DownloadTourMediaUseCase and a network availability checker. get()
 * resolves every provider at the moment it is called and passes the values to newInstance, which
 * calls the use case constructor. The DownloadTourMediaUseCase dependency is requested by its
 * type, so which implementation arrives depends on the binding behind its provider.
 */
package com.brinotec.brinotec.sync.usecases;

import com.brinotec.brinotec.api.v4.TourApi;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DownloadAllToursMediaUseCase_Factory implements Factory<DownloadAllToursMediaUseCase> {
  /**
   * Providers are stored unresolved, so constructing the factory does not create any dependency.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<TourApi> tourApiProvider;

  private final Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  public DownloadAllToursMediaUseCase_Factory(
      Provider<UserPreferences> userPreferencesProvider, Provider<TourApi> tourApiProvider,
      Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.tourApiProvider = tourApiProvider;
    this.downloadTourMediaUseCaseProvider = downloadTourMediaUseCaseProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
  }

  /**
   * Resolves in the order preferences, tour API, tour media use case, network checker, and returns
   * a new use case on every call.
   */
  @Override
  public DownloadAllToursMediaUseCase get() {
    return newInstance(userPreferencesProvider.get(), tourApiProvider.get(), downloadTourMediaUseCaseProvider.get(), networkAvailabilityCheckerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields share
   * one provider type.
   */
  public static DownloadAllToursMediaUseCase_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<TourApi> tourApiProvider,
      javax.inject.Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    return new DownloadAllToursMediaUseCase_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(tourApiProvider), Providers.asDaggerProvider(downloadTourMediaUseCaseProvider), Providers.asDaggerProvider(networkAvailabilityCheckerProvider));
  }

  /**
   * Same as the other overload, but for providers already of the dagger.internal type, which need
   * no wrapping.
   */
  public static DownloadAllToursMediaUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<TourApi> tourApiProvider,
      Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider) {
    return new DownloadAllToursMediaUseCase_Factory(userPreferencesProvider, tourApiProvider, downloadTourMediaUseCaseProvider, networkAvailabilityCheckerProvider);
  }

  /**
   * Usable without providers when all four dependencies are already resolved.
   */
  public static DownloadAllToursMediaUseCase newInstance(UserPreferences userPreferences,
      TourApi tourApi, DownloadTourMediaUseCase downloadTourMediaUseCase,
      NetworkAvailabilityChecker networkAvailabilityChecker) {
    return new DownloadAllToursMediaUseCase(userPreferences, tourApi, downloadTourMediaUseCase, networkAvailabilityChecker);
  }
}
