package com.brinotec.brinotec.di;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.features.capture.CaptureNavigatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the CaptureNavigator that CaptureNavigatorModule creates for one activity. Nothing is
 * cached, so every get() creates a navigator.
 */
public final class CaptureNavigatorModule_ProvideCaptureNavigatorFactory implements Factory<CaptureNavigator> {
  private final Provider<CaptureNavigatorImpl.Factory> factoryProvider;

  private final Provider<ComponentActivity> activityProvider;

  public CaptureNavigatorModule_ProvideCaptureNavigatorFactory(
      Provider<CaptureNavigatorImpl.Factory> factoryProvider,
      Provider<ComponentActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CaptureNavigator get() {
    return provideCaptureNavigator(factoryProvider.get(), activityProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static CaptureNavigatorModule_ProvideCaptureNavigatorFactory create(
      javax.inject.Provider<CaptureNavigatorImpl.Factory> factoryProvider,
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new CaptureNavigatorModule_ProvideCaptureNavigatorFactory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(activityProvider));
  }

  public static CaptureNavigatorModule_ProvideCaptureNavigatorFactory create(
      Provider<CaptureNavigatorImpl.Factory> factoryProvider,
      Provider<ComponentActivity> activityProvider) {
    return new CaptureNavigatorModule_ProvideCaptureNavigatorFactory(factoryProvider, activityProvider);
  }

  public static CaptureNavigator provideCaptureNavigator(CaptureNavigatorImpl.Factory factory,
      ComponentActivity activity) {
    return Preconditions.checkNotNullFromProvides(CaptureNavigatorModule.INSTANCE.provideCaptureNavigator(factory, activity));
  }
}
