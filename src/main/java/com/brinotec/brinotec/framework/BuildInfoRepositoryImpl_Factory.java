/*
 * Supplies BuildInfoRepositoryImpl instances for Dagger. get asks the context provider for a
 * Context on every call and builds a new repository from it. The create overloads take either a
 * javax.inject or a Dagger provider, adapting the former with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BuildInfoRepositoryImpl_Factory implements Factory<BuildInfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public BuildInfoRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildInfoRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BuildInfoRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BuildInfoRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BuildInfoRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new BuildInfoRepositoryImpl_Factory(contextProvider);
  }

  public static BuildInfoRepositoryImpl newInstance(Context context) {
    return new BuildInfoRepositoryImpl(context);
  }
}
