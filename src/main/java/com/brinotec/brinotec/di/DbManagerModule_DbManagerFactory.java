/*
 * Dagger Factory for the DbManager binding of DbManagerModule. Its get method resolves a Context
 * and then UserPreferences from their providers, passes both to the module's dbManager method and
 * rejects a null result. The static create and dbManager methods let callers build the factory or
 * run the same provision step directly.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbManagerModule_DbManagerFactory implements Factory<DbManager> {
  private final DbManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DbManagerModule_DbManagerFactory(DbManagerModule module,
      Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DbManager get() {
    // This factory caches nothing: both providers are queried again on every call.
    return dbManager(module, contextProvider.get(), userPreferencesProvider.get());
  }

  public static DbManagerModule_DbManagerFactory create(DbManagerModule module,
      Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new DbManagerModule_DbManagerFactory(module, contextProvider, userPreferencesProvider);
  }

  public static DbManager dbManager(DbManagerModule instance, Context context,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.dbManager(context, userPreferences));
  }
}
