/*
 * Supplies a Play AppUpdateManager by passing a Context from its provider to
 * GooglePlayModule.INSTANCE.appUpdateManager. Each get() resolves the Context and calls the module
 * again, and nothing is cached in the factory.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GooglePlayModule_AppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public GooglePlayModule_AppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return appUpdateManager(contextProvider.get());
  }

  public static GooglePlayModule_AppUpdateManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new GooglePlayModule_AppUpdateManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Takes a Dagger Provider directly, so unlike the javax.inject overload above it needs no
   * wrapping.
   */
  public static GooglePlayModule_AppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new GooglePlayModule_AppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager appUpdateManager(Context context) {
    // A null manager from the module triggers an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(GooglePlayModule.INSTANCE.appUpdateManager(context));
  }
}
