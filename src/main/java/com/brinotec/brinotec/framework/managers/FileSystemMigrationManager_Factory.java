/*
 * Builds FileSystemMigrationManager objects for Dagger from four providers: Context, DbManager,
 * NodalFileManager and ExecutorFactory. The providers are read only inside get, so each call
 * resolves them then and passes the results to newInstance, which calls the constructor. The two
 * create methods differ only in the provider type they take: javax.inject providers are wrapped
 * with Providers.asDaggerProvider, while Dagger's own are used as they are.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileSystemMigrationManager_Factory implements Factory<FileSystemMigrationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  /**
   * Stores the providers only; none is resolved until get.
   */
  public FileSystemMigrationManager_Factory(Provider<Context> contextProvider,
      Provider<DbManager> dbManagerProvider, Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<ExecutorFactory> executorFactoryProvider) {
    this.contextProvider = contextProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  /**
   * Each call builds a new manager with freshly resolved dependencies.
   */
  @Override
  public FileSystemMigrationManager get() {
    return newInstance(contextProvider.get(), dbManagerProvider.get(), nodalFileManagerProvider.get(), executorFactoryProvider.get());
  }

  public static FileSystemMigrationManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider) {
    // Adapts each javax.inject provider so the constructor receives Dagger providers in the same
    // order.
    return new FileSystemMigrationManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(executorFactoryProvider));
  }

  public static FileSystemMigrationManager_Factory create(Provider<Context> contextProvider,
      Provider<DbManager> dbManagerProvider, Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<ExecutorFactory> executorFactoryProvider) {
    return new FileSystemMigrationManager_Factory(contextProvider, dbManagerProvider, nodalFileManagerProvider, executorFactoryProvider);
  }

  /**
   * Builds a manager straight from instances, without providers, for callers that already hold
   * them.
   */
  public static FileSystemMigrationManager newInstance(Context context, DbManager dbManager,
      NodalFileManager nodalFileManager, ExecutorFactory executorFactory) {
    return new FileSystemMigrationManager(context, dbManager, nodalFileManager, executorFactory);
  }
}
