/*
 * Dagger Factory for the LogEventManager binding of LogModule. Its four providers supply a
 * Context, UserPreferences, a ThetaLogDataRepository and a UserAttributesProvider. The get method
 * resolves them in that order and passes them to LogModule.INSTANCE, which is referenced
 * statically, so unlike the DAO factories no module instance is held. The static logEventManager
 * method performs the same step for callers that already hold the dependencies and rejects a null
 * result.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository;
import com.brinotec.brinotec.framework.logging.UserAttributesProvider;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_LogEventManagerFactory implements Factory<LogEventManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider of UserAttributesProvider, not a
   * UserAttributesProvider itself; get unwraps it before the call.
   */
  private final Provider<UserAttributesProvider> userAttributesProvider;

  public LogModule_LogEventManagerFactory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider,
      Provider<UserAttributesProvider> userAttributesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.thetaLogDataRepositoryProvider = thetaLogDataRepositoryProvider;
    this.userAttributesProvider = userAttributesProvider;
  }

  @Override
  public LogEventManager get() {
    // Nothing is cached here: each call resolves all four providers again and asks the module for
    // a manager.
    return logEventManager(contextProvider.get(), userPreferencesProvider.get(), thetaLogDataRepositoryProvider.get(), userAttributesProvider.get());
  }

  public static LogModule_LogEventManagerFactory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ThetaLogDataRepository> thetaLogDataRepositoryProvider,
      Provider<UserAttributesProvider> userAttributesProvider) {
    return new LogModule_LogEventManagerFactory(contextProvider, userPreferencesProvider, thetaLogDataRepositoryProvider, userAttributesProvider);
  }

  public static LogEventManager logEventManager(Context context, UserPreferences userPreferences,
      ThetaLogDataRepository thetaLogDataRepository, UserAttributesProvider userAttributesProvider) {
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.logEventManager(context, userPreferences, thetaLogDataRepository, userAttributesProvider));
  }
}
