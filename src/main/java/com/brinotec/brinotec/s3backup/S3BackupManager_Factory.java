/*
 * Dagger factory for S3BackupManager, holding providers for the upload use case, ExecutorFactory,
 * the generate use case and UserPreferences. get() resolves all four and passes them to
 * newInstance, which calls the manager's constructor in the same order. Nothing is cached here, so
 * every get() builds a new S3BackupManager; this factory does not enforce the @Singleton scope
 * itself.
 */
package com.brinotec.brinotec.s3backup;

import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class S3BackupManager_Factory implements Factory<S3BackupManager> {
  /**
   * Providers mirror the four constructor parameters one to one and stay unresolved until get().
   */
  private final Provider<UploadAppContentUseCase> uploadAppContentUseCaseProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  private final Provider<GenerateAppContentUseCase> generateAppContentUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public S3BackupManager_Factory(Provider<UploadAppContentUseCase> uploadAppContentUseCaseProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<GenerateAppContentUseCase> generateAppContentUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.uploadAppContentUseCaseProvider = uploadAppContentUseCaseProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.generateAppContentUseCaseProvider = generateAppContentUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public S3BackupManager get() {
    // A new S3BackupManager here also means a new TaskTracker, since the manager constructor
    // creates one from the ExecutorFactory.
    return newInstance(uploadAppContentUseCaseProvider.get(), executorFactoryProvider.get(), generateAppContentUseCaseProvider.get(), userPreferencesProvider.get());
  }

  public static S3BackupManager_Factory create(
      javax.inject.Provider<UploadAppContentUseCase> uploadAppContentUseCaseProvider,
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider,
      javax.inject.Provider<GenerateAppContentUseCase> generateAppContentUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider before reaching the
    // shared constructor.
    return new S3BackupManager_Factory(Providers.asDaggerProvider(uploadAppContentUseCaseProvider), Providers.asDaggerProvider(executorFactoryProvider), Providers.asDaggerProvider(generateAppContentUseCaseProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static S3BackupManager_Factory create(
      Provider<UploadAppContentUseCase> uploadAppContentUseCaseProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<GenerateAppContentUseCase> generateAppContentUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Takes Dagger providers as they are, with no wrapping.
    return new S3BackupManager_Factory(uploadAppContentUseCaseProvider, executorFactoryProvider, generateAppContentUseCaseProvider, userPreferencesProvider);
  }

  public static S3BackupManager newInstance(UploadAppContentUseCase uploadAppContentUseCase,
      ExecutorFactory executorFactory, GenerateAppContentUseCase generateAppContentUseCase,
      UserPreferences userPreferences) {
    // The ExecutorFactory is passed to the constructor, which uses it right away to build the
    // executor rather than storing it.
    return new S3BackupManager(uploadAppContentUseCase, executorFactory, generateAppContentUseCase, userPreferences);
  }
}
