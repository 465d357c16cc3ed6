package com.brinotec.brinotec.download;

import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DownloadPhotoUseCase instances. Every get() builds a fresh one from the current
 * provider values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadPhotoUseCase_Factory implements Factory<DownloadPhotoUseCase> {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DownloadPhotoUseCase_Factory(Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DownloadPhotoUseCase get() {
    return newInstance(nodalFileManagerProvider.get(), userPreferencesProvider.get());
  }

  public static DownloadPhotoUseCase_Factory create(
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DownloadPhotoUseCase_Factory(nodalFileManagerProvider, userPreferencesProvider);
  }

  // Direct construction path for callers that already hold both dependencies, with no providers
  // involved.
  public static DownloadPhotoUseCase newInstance(NodalFileManager nodalFileManager,
      UserPreferences userPreferences) {
    return new DownloadPhotoUseCase(nodalFileManager, userPreferences);
  }
}
