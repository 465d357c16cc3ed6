/*
 * Supplies DatabaseTourSummaryRepository objects to Dagger from a TourDao provider held since
 * construction. create accepts either provider type, converting a javax.inject provider with
 * Providers.asDaggerProvider, while newInstance constructs from a TourDao already resolved.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.dao.TourDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseTourSummaryRepository_Factory implements Factory<DatabaseTourSummaryRepository> {
  private final Provider<TourDao> tourDaoProvider;

  public DatabaseTourSummaryRepository_Factory(Provider<TourDao> tourDaoProvider) {
    this.tourDaoProvider = tourDaoProvider;
  }

  @Override
  public DatabaseTourSummaryRepository get() {
    // The DAO is resolved at each get() rather than when the factory is created, so it need not
    // exist until a repository is requested.
    return newInstance(tourDaoProvider.get());
  }

  public static DatabaseTourSummaryRepository_Factory create(
      javax.inject.Provider<TourDao> tourDaoProvider) {
    return new DatabaseTourSummaryRepository_Factory(Providers.asDaggerProvider(tourDaoProvider));
  }

  public static DatabaseTourSummaryRepository_Factory create(Provider<TourDao> tourDaoProvider) {
    return new DatabaseTourSummaryRepository_Factory(tourDaoProvider);
  }

  public static DatabaseTourSummaryRepository newInstance(TourDao tourDao) {
    return new DatabaseTourSummaryRepository(tourDao);
  }
}
