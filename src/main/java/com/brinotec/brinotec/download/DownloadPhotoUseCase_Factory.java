/*
 * Supplies DownloadPhotoUseCase objects to Dagger. Two providers, for UserPreferences and
 * DownloadRemoteMediaUseCase, are stored by the constructor or by create. Each get() then reads
 * both providers and passes the values to newInstance, which builds the use case.
 */
package com.brinotec.brinotec.download;

import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.sync.usecases.DownloadRemoteMediaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadPhotoUseCase_Factory implements Factory<DownloadPhotoUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider;

  public DownloadPhotoUseCase_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.downloadRemoteMediaUseCaseProvider = downloadRemoteMediaUseCaseProvider;
  }

  @Override
  public DownloadPhotoUseCase get() {
    // Both providers are read afresh on every get(), so each DownloadPhotoUseCase is a separate
    // object, even when the providers return shared dependencies.
    return newInstance(userPreferencesProvider.get(), downloadRemoteMediaUseCaseProvider.get());
  }

  public static DownloadPhotoUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider) {
    return new DownloadPhotoUseCase_Factory(userPreferencesProvider, downloadRemoteMediaUseCaseProvider);
  }

  // This path calls the constructor directly and uses no provider.
  public static DownloadPhotoUseCase newInstance(UserPreferences userPreferences,
      DownloadRemoteMediaUseCase downloadRemoteMediaUseCase) {
    return new DownloadPhotoUseCase(userPreferences, downloadRemoteMediaUseCase);
  }
}
