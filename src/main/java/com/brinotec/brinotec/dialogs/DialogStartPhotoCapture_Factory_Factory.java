/*
 * Supplies DialogStartPhotoCapture.Factory objects for dependency injection. get() resolves the
 * activity, capture navigator and user preferences providers and passes them to newInstance, which
 * calls the Factory constructor directly. create() builds this factory from the three providers
 * without resolving any of them.
 */
package com.brinotec.brinotec.dialogs;

import android.app.Activity;

import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogStartPhotoCapture_Factory_Factory implements Factory<DialogStartPhotoCapture.Factory> {
  private final Provider<Activity> activityProvider;

  private final Provider<CaptureNavigator> captureNavigatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DialogStartPhotoCapture_Factory_Factory(Provider<Activity> activityProvider,
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.captureNavigatorProvider = captureNavigatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DialogStartPhotoCapture.Factory get() {
    // A new Factory is built on every call, so callers that need one shared instance must hold on
    // to it themselves.
    return newInstance(activityProvider.get(), captureNavigatorProvider.get(), userPreferencesProvider.get());
  }

  public static DialogStartPhotoCapture_Factory_Factory create(
      Provider<Activity> activityProvider,
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DialogStartPhotoCapture_Factory_Factory(activityProvider, captureNavigatorProvider, userPreferencesProvider);
  }

  public static DialogStartPhotoCapture.Factory newInstance(Activity activity,
      CaptureNavigator captureNavigator, UserPreferences userPreferences) {
    // Arguments follow the constructor's order: activity, navigator, then preferences.
    return new DialogStartPhotoCapture.Factory(activity, captureNavigator, userPreferences);
  }
}
