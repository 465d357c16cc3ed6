/*
 * Fills the featureFlagRepository field of an existing PhotoSettingsFlyup. injectMembers fetches a
 * repository from the stored provider and passes it to the static setter, which writes the field.
 * The two create overloads take either provider type and wrap javax.inject providers first.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import com.brinotec.brinotec.core.FeatureFlagRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoSettingsFlyup_MembersInjector implements MembersInjector<PhotoSettingsFlyup> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public PhotoSettingsFlyup_MembersInjector(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  public static MembersInjector<PhotoSettingsFlyup> create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new PhotoSettingsFlyup_MembersInjector(featureFlagRepositoryProvider);
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static MembersInjector<PhotoSettingsFlyup> create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new PhotoSettingsFlyup_MembersInjector(Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  @Override
  public void injectMembers(PhotoSettingsFlyup instance) {
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so featureFlagRepository on PhotoSettingsFlyup cannot be private.
   */
  public static void injectFeatureFlagRepository(PhotoSettingsFlyup instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }
}
