/*
 * Builds FlyupIntroTutorialShowerImpl objects from four stored providers. It needs no runtime
 * arguments, so it implements Factory and its get takes no parameters. The activity, user
 * preferences and screen orientation providers are resolved on each get. The DialogIntroTutorial
 * provider is handed over as is, so the shower obtains dialogs only when it asks that provider.
 * The create overloads accept either provider type, converting javax.inject ones with
 * Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.capture;

import android.app.Activity;

import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider;
import com.brinotec.brinotec.dialogs.DialogIntroTutorial;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FlyupIntroTutorialShowerImpl_Factory implements Factory<FlyupIntroTutorialShowerImpl> {
  private final Provider<Activity> activityProvider;

  /**
   * Never called here; passed on unresolved, so no DialogIntroTutorial is created while the shower
   * is being built.
   */
  private final Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ScreenOrientationProvider> screenOrientationProvider;

  /**
   * Only stores the providers, so nothing is resolved until get runs.
   */
  public FlyupIntroTutorialShowerImpl_Factory(Provider<Activity> activityProvider,
      Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ScreenOrientationProvider> screenOrientationProvider) {
    this.activityProvider = activityProvider;
    this.dialogIntroTutorialFactoryProvider = dialogIntroTutorialFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.screenOrientationProvider = screenOrientationProvider;
  }

  @Override
  public FlyupIntroTutorialShowerImpl get() {
    // Returns a new shower on every call. The stored dagger.internal provider satisfies
    // newInstance's javax.inject.Provider parameter because it is a subtype of it.
    return newInstance(activityProvider.get(), dialogIntroTutorialFactoryProvider, userPreferencesProvider.get(), screenOrientationProvider.get());
  }

  public static FlyupIntroTutorialShowerImpl_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<ScreenOrientationProvider> screenOrientationProvider) {
    return new FlyupIntroTutorialShowerImpl_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(dialogIntroTutorialFactoryProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(screenOrientationProvider));
  }

  public static FlyupIntroTutorialShowerImpl_Factory create(Provider<Activity> activityProvider,
      Provider<DialogIntroTutorial> dialogIntroTutorialFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ScreenOrientationProvider> screenOrientationProvider) {
    return new FlyupIntroTutorialShowerImpl_Factory(activityProvider, dialogIntroTutorialFactoryProvider, userPreferencesProvider, screenOrientationProvider);
  }

  /**
   * Calls the constructor with values the caller already holds. The dialog argument stays a
   * provider, so the shower can request dialog instances later.
   */
  public static FlyupIntroTutorialShowerImpl newInstance(Activity activity,
      javax.inject.Provider<DialogIntroTutorial> dialogIntroTutorialFactory,
      UserPreferences userPreferences, ScreenOrientationProvider screenOrientationProvider) {
    return new FlyupIntroTutorialShowerImpl(activity, dialogIntroTutorialFactory, userPreferences, screenOrientationProvider);
  }
}
