package com.brinotec.brinotec.di;

import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator;
import com.brinotec.brinotec.features.capture.NativeVideoCaptureNavigator;
import com.brinotec.brinotec.features.capture.VideoCaptureNavigatorImpl;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the VideoCaptureNavigator.Factory that CaptureNavigatorModule picks from the two
 * factories. The preferences are read on every get().
 */
public final class CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory implements Factory<VideoCaptureNavigator.Factory> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<VideoCaptureNavigatorImpl.Factory> videoCaptureNavigatorFactoryProvider;

  private final Provider<NativeVideoCaptureNavigator.Factory> nativeVideoCaptureNavigatorFactoryProvider;

  public CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<VideoCaptureNavigatorImpl.Factory> videoCaptureNavigatorFactoryProvider,
      Provider<NativeVideoCaptureNavigator.Factory> nativeVideoCaptureNavigatorFactoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.videoCaptureNavigatorFactoryProvider = videoCaptureNavigatorFactoryProvider;
    this.nativeVideoCaptureNavigatorFactoryProvider = nativeVideoCaptureNavigatorFactoryProvider;
  }

  @Override
  public VideoCaptureNavigator.Factory get() {
    return provideVideoCaptureNavigatorFactory(userPreferencesProvider.get(), videoCaptureNavigatorFactoryProvider.get(), nativeVideoCaptureNavigatorFactoryProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<VideoCaptureNavigatorImpl.Factory> videoCaptureNavigatorFactoryProvider,
      javax.inject.Provider<NativeVideoCaptureNavigator.Factory> nativeVideoCaptureNavigatorFactoryProvider) {
    return new CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(videoCaptureNavigatorFactoryProvider), Providers.asDaggerProvider(nativeVideoCaptureNavigatorFactoryProvider));
  }

  public static CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<VideoCaptureNavigatorImpl.Factory> videoCaptureNavigatorFactoryProvider,
      Provider<NativeVideoCaptureNavigator.Factory> nativeVideoCaptureNavigatorFactoryProvider) {
    return new CaptureNavigatorModule_ProvideVideoCaptureNavigatorFactoryFactory(userPreferencesProvider, videoCaptureNavigatorFactoryProvider, nativeVideoCaptureNavigatorFactoryProvider);
  }

  public static VideoCaptureNavigator.Factory provideVideoCaptureNavigatorFactory(
      UserPreferences userPreferences,
      VideoCaptureNavigatorImpl.Factory videoCaptureNavigatorFactory,
      NativeVideoCaptureNavigator.Factory nativeVideoCaptureNavigatorFactory) {
    return Preconditions.checkNotNullFromProvides(CaptureNavigatorModule.INSTANCE.provideVideoCaptureNavigatorFactory(userPreferences, videoCaptureNavigatorFactory, nativeVideoCaptureNavigatorFactory));
  }
}
