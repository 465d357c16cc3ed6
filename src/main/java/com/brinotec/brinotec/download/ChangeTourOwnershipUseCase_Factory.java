/*
 * Builds ChangeTourOwnershipUseCase objects for Dagger from three providers: a TourDao, a
 * DatabaseMediaRepository and a NodalFileManager. The static create wraps the providers in a
 * factory. Each get() asks every provider once and hands the three values to newInstance, which
 * calls the use case constructor.
 */
package com.brinotec.brinotec.download;

import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.repositories.DatabaseMediaRepository;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeTourOwnershipUseCase_Factory implements Factory<ChangeTourOwnershipUseCase> {
  private final Provider<TourDao> tourDaoProvider;

  private final Provider<DatabaseMediaRepository> databaseMediaRepositoryProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  public ChangeTourOwnershipUseCase_Factory(Provider<TourDao> tourDaoProvider,
      Provider<DatabaseMediaRepository> databaseMediaRepositoryProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    this.tourDaoProvider = tourDaoProvider;
    this.databaseMediaRepositoryProvider = databaseMediaRepositoryProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
  }

  @Override
  public ChangeTourOwnershipUseCase get() {
    // The use case is new on every call. Whether its three dependencies are shared with other use
    // cases depends only on what each provider returns.
    return newInstance(tourDaoProvider.get(), databaseMediaRepositoryProvider.get(), nodalFileManagerProvider.get());
  }

  public static ChangeTourOwnershipUseCase_Factory create(Provider<TourDao> tourDaoProvider,
      Provider<DatabaseMediaRepository> databaseMediaRepositoryProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    return new ChangeTourOwnershipUseCase_Factory(tourDaoProvider, databaseMediaRepositoryProvider, nodalFileManagerProvider);
  }

  // Code that already holds the three dependencies can call this directly and skip the providers.
  public static ChangeTourOwnershipUseCase newInstance(TourDao tourDao,
      DatabaseMediaRepository databaseMediaRepository, NodalFileManager nodalFileManager) {
    return new ChangeTourOwnershipUseCase(tourDao, databaseMediaRepository, nodalFileManager);
  }
}
