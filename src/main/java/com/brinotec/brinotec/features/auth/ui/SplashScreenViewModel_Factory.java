/*
 * Builds SplashScreenViewModel instances from six dependencies: UserManager, StartupUseCase,
 * UserPreferences, FileSystemMigrationManager, FirebaseRemoteConfig and EventLogger. Each is held
 * as a provider from construction; get() asks every provider for a value and passes them to
 * newInstance, which calls the view model constructor. Unlike the signup factory in this package,
 * it implements Dagger's Factory directly and needs no value from the caller, so a view model can
 * be produced with a plain get().
 */
package com.brinotec.brinotec.features.auth.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.brinotec.brinotec.api.v4.usecases.StartupUseCase;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.framework.managers.FileSystemMigrationManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<StartupUseCase> startupUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<FileSystemMigrationManager> fileSystemMigrationManagerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public SplashScreenViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<StartupUseCase> startupUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<FileSystemMigrationManager> fileSystemMigrationManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.startupUseCaseProvider = startupUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.fileSystemMigrationManagerProvider = fileSystemMigrationManagerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Providers are queried in constructor-argument order on every call, so each get() builds a
    // new view model; whether dependencies are shared between view models is decided by each
    // provider's own scope.
    return newInstance(userManagerProvider.get(), startupUseCaseProvider.get(), userPreferencesProvider.get(), fileSystemMigrationManagerProvider.get(), firebaseRemoteConfigProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each through Providers.asDaggerProvider, so the fields
   * keep Dagger's Provider type.
   */
  public static SplashScreenViewModel_Factory create(
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<StartupUseCase> startupUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<FileSystemMigrationManager> fileSystemMigrationManagerProvider,
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new SplashScreenViewModel_Factory(Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(startupUseCaseProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(fileSystemMigrationManagerProvider), Providers.asDaggerProvider(firebaseRemoteConfigProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  /**
   * Takes Dagger providers as they are and stores them unchanged.
   */
  public static SplashScreenViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<StartupUseCase> startupUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<FileSystemMigrationManager> fileSystemMigrationManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new SplashScreenViewModel_Factory(userManagerProvider, startupUseCaseProvider, userPreferencesProvider, fileSystemMigrationManagerProvider, firebaseRemoteConfigProvider, eventLoggerProvider);
  }

  /**
   * Static so a view model can be built straight from ready values, with no provider lookups;
   * parameters follow the same order as the fields.
   */
  public static SplashScreenViewModel newInstance(UserManager userManager,
      StartupUseCase startupUseCase, UserPreferences userPreferences,
      FileSystemMigrationManager fileSystemMigrationManager,
      FirebaseRemoteConfig firebaseRemoteConfig, EventLogger eventLogger) {
    return new SplashScreenViewModel(userManager, startupUseCase, userPreferences, fileSystemMigrationManager, firebaseRemoteConfig, eventLogger);
  }
}
