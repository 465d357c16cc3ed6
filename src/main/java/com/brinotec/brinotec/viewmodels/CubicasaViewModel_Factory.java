/*
 * Builds CubicasaViewModel for Dagger from eight providers, one per constructor argument. On each
 * call, get() asks every provider for a value and hands the values to newInstance, which calls the
 * constructor in its parameter order. Whether dependencies are shared between view models depends
 * on how each provider is scoped. Of the two create overloads, one takes javax.inject providers
 * and wraps each with Providers.asDaggerProvider, and the other stores dagger.internal providers
 * unchanged.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.core.framework.device.DeviceInfo;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.concurrent.Executor;

public final class CubicasaViewModel_Factory implements Factory<CubicasaViewModel> {
  private final Provider<ExecutorFactory> executorFactoryProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public CubicasaViewModel_Factory(Provider<ExecutorFactory> executorFactoryProvider,
      Provider<DbManager> dbManagerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Executor> mainThreadExecutorProvider, Provider<EventLogger> eventLoggerProvider) {
    this.executorFactoryProvider = executorFactoryProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CubicasaViewModel get() {
    // Each call builds a new view model, fetching every argument in constructor order.
    return newInstance(executorFactoryProvider.get(), dbManagerProvider.get(), userPreferencesProvider.get(), nodalFileManagerProvider.get(), userManagerProvider.get(), deviceInfoProvider.get(), mainThreadExecutorProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Adapts javax.inject providers to the Dagger Provider type before storing them, keeping the
   * constructor's argument order.
   */
  public static CubicasaViewModel_Factory create(
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<Executor> mainThreadExecutorProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new CubicasaViewModel_Factory(Providers.asDaggerProvider(executorFactoryProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(deviceInfoProvider), Providers.asDaggerProvider(mainThreadExecutorProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  /**
   * Stores the Dagger providers directly, without wrapping them.
   */
  public static CubicasaViewModel_Factory create(Provider<ExecutorFactory> executorFactoryProvider,
      Provider<DbManager> dbManagerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Executor> mainThreadExecutorProvider, Provider<EventLogger> eventLoggerProvider) {
    return new CubicasaViewModel_Factory(executorFactoryProvider, dbManagerProvider, userPreferencesProvider, nodalFileManagerProvider, userManagerProvider, deviceInfoProvider, mainThreadExecutorProvider, eventLoggerProvider);
  }

  /**
   * Builds the view model without providers and passes the arguments through unchanged, so the
   * constructor's rules apply; for example, the I/O executor is taken from executorFactory inside
   * it.
   */
  public static CubicasaViewModel newInstance(ExecutorFactory executorFactory, DbManager dbManager,
      UserPreferences userPreferences, NodalFileManager nodalFileManager, UserManager userManager,
      DeviceInfo deviceInfo, Executor mainThreadExecutor, EventLogger eventLogger) {
    return new CubicasaViewModel(executorFactory, dbManager, userPreferences, nodalFileManager, userManager, deviceInfo, mainThreadExecutor, eventLogger);
  }
}
