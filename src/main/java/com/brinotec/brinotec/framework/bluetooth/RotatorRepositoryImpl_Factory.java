/*
 * Builds RotatorRepositoryImpl objects for Dagger from one dependency, a
 * RotatorPreferencesDataSource. get() asks the provider for a data source each time and wraps it
 * in a new repository via newInstance. Whether repositories share a data source depends on how
 * that provider is bound, not on this class.
 */
package com.brinotec.brinotec.framework.bluetooth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RotatorRepositoryImpl_Factory implements Factory<RotatorRepositoryImpl> {
  private final Provider<RotatorPreferencesDataSource> rotatorPreferencesDataSourceProvider;

  public RotatorRepositoryImpl_Factory(
      Provider<RotatorPreferencesDataSource> rotatorPreferencesDataSourceProvider) {
    this.rotatorPreferencesDataSourceProvider = rotatorPreferencesDataSourceProvider;
  }

  @Override
  public RotatorRepositoryImpl get() {
    return newInstance(rotatorPreferencesDataSourceProvider.get());
  }

  public static RotatorRepositoryImpl_Factory create(
      javax.inject.Provider<RotatorPreferencesDataSource> rotatorPreferencesDataSourceProvider) {
    // Lets callers that hold a javax.inject provider use the same constructor path as the
    // Dagger-provider overload below.
    return new RotatorRepositoryImpl_Factory(Providers.asDaggerProvider(rotatorPreferencesDataSourceProvider));
  }

  public static RotatorRepositoryImpl_Factory create(
      Provider<RotatorPreferencesDataSource> rotatorPreferencesDataSourceProvider) {
    return new RotatorRepositoryImpl_Factory(rotatorPreferencesDataSourceProvider);
  }

  public static RotatorRepositoryImpl newInstance(
      RotatorPreferencesDataSource rotatorPreferencesDataSource) {
    return new RotatorRepositoryImpl(rotatorPreferencesDataSource);
  }
}
