/*
 * Supplies a DbManager by taking a Context, a coroutine dispatcher and UserPreferences from three
 * providers and passing them to DbManagerModule.Companion.dbManager. The constructor only stores
 * the providers and resolves none of them. Each get() call resolves all three and calls the module
 * method again, and this class caches nothing. The static dbManager method is the one place the
 * module is called, so get() and any direct caller pass through the same non-null check.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DbManagerModule_Companion_DbManagerFactory implements Factory<DbManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DbManagerModule_Companion_DbManagerFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DbManager get() {
    // The providers are resolved in argument order: context first, then the dispatcher, then the
    // preferences.
    return dbManager(contextProvider.get(), ioDispatcherProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor only ever sees the Dagger Provider type.
   */
  public static DbManagerModule_Companion_DbManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new DbManagerModule_Companion_DbManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static DbManagerModule_Companion_DbManagerFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DbManagerModule_Companion_DbManagerFactory(contextProvider, ioDispatcherProvider, userPreferencesProvider);
  }

  public static DbManager dbManager(Context context, CoroutineDispatcher ioDispatcher,
      UserPreferences userPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller ever
    // receives a null DbManager.
    return Preconditions.checkNotNullFromProvides(DbManagerModule.Companion.dbManager(context, ioDispatcher, userPreferences));
  }
}
