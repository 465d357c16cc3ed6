/*
 * Supplies UserManager instances through the Dagger Factory interface. The constructor only stores
 * one Provider per dependency. get() pulls a value from each provider and hands them to
 * newInstance, which calls the UserManager constructor directly. No state is kept besides the
 * providers, so every get() resolves all nine dependencies again and builds a new UserManager.
 * Whether the same dependency objects come back each time depends on how those providers are
 * scoped.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;

import com.brinotec.brinotec.api.v4.usecases.StartupUseCase;
import com.brinotec.brinotec.api.v4.usecases.UpdateDeviceUseCase;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.LogOutEventListener;
import com.brinotec.brinotec.framework.utils.ExecutorServicePlus;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<LogEventManager> logEventManagerProvider;

  private final Provider<StartupUseCase> startupUseCaseProvider;

  private final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  /**
   * Holds a provider of the ExecutorServicePlus factory rather than of an executor, so UserManager
   * receives the factory and creates executors itself.
   */
  private final Provider<ExecutorServicePlus.Factory> executorServicePlusFactoryProvider;

  /**
   * Yields the whole set of logout listeners in one call, and the set reaches UserManager as a
   * single Set argument.
   */
  private final Provider<Set<LogOutEventListener>> logOutEventListenerProvider;

  /**
   * Nothing is resolved here, so constructing the factory creates none of the dependencies.
   */
  public UserManager_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DbManager> dbManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<LogEventManager> logEventManagerProvider,
      Provider<StartupUseCase> startupUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<ExecutorServicePlus.Factory> executorServicePlusFactoryProvider,
      Provider<Set<LogOutEventListener>> logOutEventListenerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.logEventManagerProvider = logEventManagerProvider;
    this.startupUseCaseProvider = startupUseCaseProvider;
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    this.executorServicePlusFactoryProvider = executorServicePlusFactoryProvider;
    this.logOutEventListenerProvider = logOutEventListenerProvider;
  }

  @Override
  public UserManager get() {
    // Values are passed in the exact parameter order of UserManager's constructor. A change to
    // that constructor must be mirrored here, in create and in newInstance, or the call no longer
    // compiles.
    return newInstance(contextProvider.get(), userPreferencesProvider.get(), dbManagerProvider.get(), nodalFileManagerProvider.get(), logEventManagerProvider.get(), startupUseCaseProvider.get(), updateDeviceUseCaseProvider.get(), executorServicePlusFactoryProvider.get(), logOutEventListenerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it lets callers obtain the factory without naming it
   * with new.
   */
  public static UserManager_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DbManager> dbManagerProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<LogEventManager> logEventManagerProvider,
      Provider<StartupUseCase> startupUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<ExecutorServicePlus.Factory> executorServicePlusFactoryProvider,
      Provider<Set<LogOutEventListener>> logOutEventListenerProvider) {
    return new UserManager_Factory(contextProvider, userPreferencesProvider, dbManagerProvider, nodalFileManagerProvider, logEventManagerProvider, startupUseCaseProvider, updateDeviceUseCaseProvider, executorServicePlusFactoryProvider, logOutEventListenerProvider);
  }

  /**
   * Builds a UserManager from values the caller already holds, bypassing the providers entirely.
   */
  public static UserManager newInstance(Context context, UserPreferences userPreferences,
      DbManager dbManager, NodalFileManager nodalFileManager, LogEventManager logEventManager,
      StartupUseCase startupUseCase, UpdateDeviceUseCase updateDeviceUseCase,
      ExecutorServicePlus.Factory executorServicePlusFactory,
      Set<LogOutEventListener> logOutEventListener) {
    return new UserManager(context, userPreferences, dbManager, nodalFileManager, logEventManager, startupUseCase, updateDeviceUseCase, executorServicePlusFactory, logOutEventListener);
  }
}
