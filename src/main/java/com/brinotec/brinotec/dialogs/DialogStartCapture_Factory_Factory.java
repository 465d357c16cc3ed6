/*
 * Supplies DialogStartCapture.Factory objects for dependency injection. Four providers are stored:
 * the activity, the capture navigator, user preferences and the photo-capture dialog factory.
 * get() resolves each one and passes them in that order to newInstance, which calls the
 * DialogStartCapture.Factory constructor directly. Each get() therefore builds a new Factory, not
 * a shared one.
 */
package com.brinotec.brinotec.dialogs;

import android.app.Activity;

import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogStartCapture_Factory_Factory implements Factory<DialogStartCapture.Factory> {
  private final Provider<Activity> activityProvider;

  private final Provider<CaptureNavigator> captureNavigatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Resolved only inside get(), so a photo-capture dialog factory is obtained each time a
   * start-capture factory is built, not when this class is constructed.
   */
  private final Provider<DialogStartPhotoCapture.Factory> dialogStartPhotoCaptureProvider;

  public DialogStartCapture_Factory_Factory(Provider<Activity> activityProvider,
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DialogStartPhotoCapture.Factory> dialogStartPhotoCaptureProvider) {
    this.activityProvider = activityProvider;
    this.captureNavigatorProvider = captureNavigatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dialogStartPhotoCaptureProvider = dialogStartPhotoCaptureProvider;
  }

  @Override
  public DialogStartCapture.Factory get() {
    // All four providers are resolved on every call, so each returned Factory holds whatever
    // instances the providers give at that moment.
    return newInstance(activityProvider.get(), captureNavigatorProvider.get(), userPreferencesProvider.get(), dialogStartPhotoCaptureProvider.get());
  }

  public static DialogStartCapture_Factory_Factory create(
      Provider<Activity> activityProvider,
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DialogStartPhotoCapture.Factory> dialogStartPhotoCaptureProvider) {
    return new DialogStartCapture_Factory_Factory(activityProvider, captureNavigatorProvider, userPreferencesProvider, dialogStartPhotoCaptureProvider);
  }

  public static DialogStartCapture.Factory newInstance(Activity activity,
      CaptureNavigator captureNavigator, UserPreferences userPreferences,
      DialogStartPhotoCapture.Factory dialogStartPhotoCapture) {
    // Arguments must stay in the constructor's order: activity, navigator, preferences, then the
    // photo-capture factory.
    return new DialogStartCapture.Factory(activity, captureNavigator, userPreferences, dialogStartPhotoCapture);
  }
}
