/*
 * Builds CreateTourUseCase objects from providers of a tour API, a tour DAO and an I/O coroutine
 * dispatcher. get() asks each provider in turn and hands the three results to newInstance. The
 * dependencies are therefore looked up when a use case is requested, not when this factory is
 * made. The create overloads are how wiring code obtains the factory.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.TourApi;
import com.brinotec.brinotec.database.dao.TourDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateTourUseCase_Factory implements Factory<CreateTourUseCase> {
  private final Provider<TourApi> tourApiProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateTourUseCase_Factory(Provider<TourApi> tourApiProvider,
      Provider<TourDao> tourDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.tourApiProvider = tourApiProvider;
    this.tourDaoProvider = tourDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * A fresh CreateTourUseCase comes back on every call. A provider that throws stops the call
   * before the constructor runs.
   */
  @Override
  public CreateTourUseCase get() {
    return newInstance(tourApiProvider.get(), tourDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateTourUseCase_Factory create(javax.inject.Provider<TourApi> tourApiProvider,
      javax.inject.Provider<TourDao> tourDaoProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateTourUseCase_Factory(Providers.asDaggerProvider(tourApiProvider), Providers.asDaggerProvider(tourDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static CreateTourUseCase_Factory create(Provider<TourApi> tourApiProvider,
      Provider<TourDao> tourDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateTourUseCase_Factory(tourApiProvider, tourDaoProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case from resolved values with no providers involved, making one constructor
   * call per invocation.
   */
  public static CreateTourUseCase newInstance(TourApi tourApi, TourDao tourDao,
      CoroutineDispatcher ioDispatcher) {
    return new CreateTourUseCase(tourApi, tourDao, ioDispatcher);
  }
}
