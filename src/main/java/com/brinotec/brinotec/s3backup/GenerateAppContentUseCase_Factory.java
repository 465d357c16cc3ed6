package com.brinotec.brinotec.s3backup;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory; each get() builds a new GenerateAppContentUseCase, since that class carries no
 * scope annotation.
 */
public final class GenerateAppContentUseCase_Factory implements Factory<GenerateAppContentUseCase> {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GenerateAppContentUseCase_Factory(Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GenerateAppContentUseCase get() {
    // Providers are resolved in constructor order: file manager, database manager, then user
    // preferences.
    return newInstance(nodalFileManagerProvider.get(), dbManagerProvider.get(), userPreferencesProvider.get());
  }

  public static GenerateAppContentUseCase_Factory create(
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // Each javax.inject provider is wrapped on its own; nothing is resolved until get() is called.
    return new GenerateAppContentUseCase_Factory(Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static GenerateAppContentUseCase_Factory create(
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<DbManager> dbManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GenerateAppContentUseCase_Factory(nodalFileManagerProvider, dbManagerProvider, userPreferencesProvider);
  }

  /**
   * Calls the constructor directly with dependencies already built, bypassing the providers.
   */
  public static GenerateAppContentUseCase newInstance(NodalFileManager nodalFileManager,
      DbManager dbManager, UserPreferences userPreferences) {
    return new GenerateAppContentUseCase(nodalFileManager, dbManager, userPreferences);
  }
}
