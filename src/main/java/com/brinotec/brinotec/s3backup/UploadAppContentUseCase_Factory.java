/*
 * Builds UploadAppContentUseCase instances for Dagger by holding one provider per constructor
 * dependency and resolving them only when asked. get() requests a value from each provider at call
 * time and passes the results to newInstance, so every call builds a new use case. Whether the
 * three dependencies are shared between calls depends on how their providers are bound. The two
 * create overloads differ only in the provider type they accept.
 */
package com.brinotec.brinotec.s3backup;

import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UploadAppContentUseCase_Factory implements Factory<UploadAppContentUseCase> {
  private final Provider<AwsCredentialsProvider> awsCredentialsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  public UploadAppContentUseCase_Factory(
      Provider<AwsCredentialsProvider> awsCredentialsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    this.awsCredentialsProvider = awsCredentialsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
  }

  @Override
  public UploadAppContentUseCase get() {
    return newInstance(
        awsCredentialsProvider.get(), userPreferencesProvider.get(), nodalFileManagerProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so all three
   * fields hold the dagger.internal provider type.
   */
  public static UploadAppContentUseCase_Factory create(
      javax.inject.Provider<AwsCredentialsProvider> awsCredentialsProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider) {
    return new UploadAppContentUseCase_Factory(
        Providers.asDaggerProvider(awsCredentialsProvider),
        Providers.asDaggerProvider(userPreferencesProvider),
        Providers.asDaggerProvider(nodalFileManagerProvider));
  }

  public static UploadAppContentUseCase_Factory create(
      Provider<AwsCredentialsProvider> awsCredentialsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    return new UploadAppContentUseCase_Factory(
        awsCredentialsProvider, userPreferencesProvider, nodalFileManagerProvider);
  }

  /**
   * Also callable directly with dependencies that are already resolved. get() routes through it,
   * so it is the only place in this class that calls the use case constructor.
   */
  public static UploadAppContentUseCase newInstance(
      AwsCredentialsProvider awsCredentialsProvider,
      UserPreferences userPreferences,
      NodalFileManager nodalFileManager) {
    return new UploadAppContentUseCase(awsCredentialsProvider, userPreferences, nodalFileManager);
  }
}
