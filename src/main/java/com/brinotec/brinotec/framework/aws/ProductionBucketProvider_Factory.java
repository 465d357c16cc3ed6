/*
 * Dagger factory that builds a ProductionBucketProvider from a FeatureFlagRepository and
 * UserPreferences. Both dependencies are held as providers and resolved only when get is called.
 * Its two create overloads accept either provider type.
 */
package com.brinotec.brinotec.framework.aws;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductionBucketProvider_Factory implements Factory<ProductionBucketProvider> {
  /**
   * Resolved again on every get, so the provider decides whether instances are shared.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ProductionBucketProvider_Factory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProductionBucketProvider get() {
    // Each call resolves both dependencies and returns a new ProductionBucketProvider; the factory
    // does no caching.
    return newInstance(featureFlagRepositoryProvider.get(), userPreferencesProvider.get());
  }

  /**
   * This overload wraps each javax.inject provider with Providers.asDaggerProvider, then uses the
   * same constructor as the overload below.
   */
  public static ProductionBucketProvider_Factory create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new ProductionBucketProvider_Factory(Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static ProductionBucketProvider_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProductionBucketProvider_Factory(featureFlagRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Builds an instance directly from already resolved dependencies, without going through any
   * provider.
   */
  public static ProductionBucketProvider newInstance(FeatureFlagRepository featureFlagRepository,
      UserPreferences userPreferences) {
    return new ProductionBucketProvider(featureFlagRepository, userPreferences);
  }
}
