/*
 * Dagger Factory for an AdjustInstance built by AdjustModule from the Application. get reads the
 * Application from its provider and delegates to the static adjustInstance method, which can also
 * be called directly with an Application.
 */
package com.brinotec.brinotec.di;

import android.app.Application;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdjustModule_AdjustInstanceFactory implements Factory<AdjustInstance> {
  private final Provider<Application> applicationProvider;

  public AdjustModule_AdjustInstanceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdjustInstance get() {
    return adjustInstance(applicationProvider.get());
  }

  public static AdjustModule_AdjustInstanceFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider so both create overloads build the same factory.
    return new AdjustModule_AdjustInstanceFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static AdjustModule_AdjustInstanceFactory create(
      Provider<Application> applicationProvider) {
    return new AdjustModule_AdjustInstanceFactory(applicationProvider);
  }

  public static AdjustInstance adjustInstance(Application application) {
    // The module result must not be null; checkNotNullFromProvides throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(AdjustModule.INSTANCE.adjustInstance(application));
  }
}
