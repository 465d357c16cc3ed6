/*
 * Builds NodalFileManager instances for dependency injection from four dependency providers. get()
 * asks every provider for a value and constructs a new manager on each call, so this factory does
 * no caching of its own. The two create overloads differ only in accepting javax.inject or Dagger
 * providers; the javax.inject ones are wrapped through Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.DbManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NodalFileManager_Factory implements Factory<NodalFileManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public NodalFileManager_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DbManager> dbManagerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * Dependencies are resolved here rather than in the constructor, so the providers can be wired
   * before their values exist.
   */
  @Override
  public NodalFileManager get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get(), dbManagerProvider.get(), exceptionLoggerProvider.get());
  }

  public static NodalFileManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new NodalFileManager_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(dbManagerProvider),
        Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  public static NodalFileManager_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DbManager> dbManagerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new NodalFileManager_Factory(contextProvider, userPreferencesProvider, dbManagerProvider, exceptionLoggerProvider);
  }

  /**
   * Calls the constructor directly, without going through any provider; the constructor then keeps
   * only the application context.
   */
  public static NodalFileManager newInstance(Context context, UserPreferences userPreferences,
      DbManager dbManager, ExceptionLogger exceptionLogger) {
    return new NodalFileManager(context, userPreferences, dbManager, exceptionLogger);
  }
}
