/*
 * Builds CameraXSubversionProvider objects whose only dependency is a FeatureFlagRepository. get()
 * asks the stored provider for a repository and passes it to newInstance, which calls the
 * constructor, so each get() creates a new object.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import com.brinotec.brinotec.core.FeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CameraXSubversionProvider_Factory implements Factory<CameraXSubversionProvider> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public CameraXSubversionProvider_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public CameraXSubversionProvider get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  // The javax.inject overload adapts its argument with Providers.asDaggerProvider; the other
  // overload stores the provider unchanged.
  public static CameraXSubversionProvider_Factory create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new CameraXSubversionProvider_Factory(Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  public static CameraXSubversionProvider_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new CameraXSubversionProvider_Factory(featureFlagRepositoryProvider);
  }

  // Lets a caller build the object from a repository it already has, skipping the provider.
  public static CameraXSubversionProvider newInstance(
      FeatureFlagRepository featureFlagRepository) {
    return new CameraXSubversionProvider(featureFlagRepository);
  }
}
