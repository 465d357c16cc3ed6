/*
 * Builds SearchRepository objects for dependency injection from three providers: a user-id source,
 * a tour API and API utilities. The constructor only stores the providers, and nothing is resolved
 * until get() runs. Each get() asks every provider once, in argument order, and hands the results
 * to newInstance. The two create overloads are the entry points for wiring code: one first adapts
 * javax.inject providers, and the other takes Dagger providers as they are.
 */
package com.brinotec.brinotec.api.v4.repositories;

import com.brinotec.brinotec.api.v4.TourApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.framework.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<TourApi> tourApiProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  public SearchRepository_Factory(Provider<UserIdProvider> userIdProvider,
      Provider<TourApi> tourApiProvider, Provider<ApiUtils> apiUtilsProvider) {
    this.userIdProvider = userIdProvider;
    this.tourApiProvider = tourApiProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Every call builds a new SearchRepository. Whether its dependencies are shared between calls
   * depends on the providers passed in.
   */
  @Override
  public SearchRepository get() {
    return newInstance(userIdProvider.get(), tourApiProvider.get(), apiUtilsProvider.get());
  }

  public static SearchRepository_Factory create(
      javax.inject.Provider<UserIdProvider> userIdProvider,
      javax.inject.Provider<TourApi> tourApiProvider,
      javax.inject.Provider<ApiUtils> apiUtilsProvider) {
    return new SearchRepository_Factory(Providers.asDaggerProvider(userIdProvider), Providers.asDaggerProvider(tourApiProvider), Providers.asDaggerProvider(apiUtilsProvider));
  }

  public static SearchRepository_Factory create(Provider<UserIdProvider> userIdProvider,
      Provider<TourApi> tourApiProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new SearchRepository_Factory(userIdProvider, tourApiProvider, apiUtilsProvider);
  }

  public static SearchRepository newInstance(UserIdProvider userIdProvider, TourApi tourApi,
      ApiUtils apiUtils) {
    return new SearchRepository(userIdProvider, tourApi, apiUtils);
  }
}
