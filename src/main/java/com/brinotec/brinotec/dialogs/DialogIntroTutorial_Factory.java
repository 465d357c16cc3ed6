/*
 * Creates DialogIntroTutorial instances for Dagger from three provided dependencies: the
 * ComponentActivity, UserPreferences and an EventLogger. No value comes from the caller, so the
 * class implements dagger's plain Factory interface. Each get queries all three providers again
 * before calling newInstance, which passes them to the constructor in that order. The create
 * overload taking javax.inject providers wraps each one with Providers.asDaggerProvider, while the
 * other keeps them as given.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogIntroTutorial_Factory implements Factory<DialogIntroTutorial> {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public DialogIntroTutorial_Factory(Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DialogIntroTutorial get() {
    // A new dialog is built on every call; whether the three dependencies are new or shared is
    // decided by their own bindings, not here.
    return newInstance(activityProvider.get(), userPreferencesProvider.get(), eventLoggerProvider.get());
  }

  public static DialogIntroTutorial_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new DialogIntroTutorial_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  public static DialogIntroTutorial_Factory create(
      Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<EventLogger> eventLoggerProvider) {
    return new DialogIntroTutorial_Factory(activityProvider, userPreferencesProvider, eventLoggerProvider);
  }

  public static DialogIntroTutorial newInstance(ComponentActivity activity,
      UserPreferences userPreferences, EventLogger eventLogger) {
    return new DialogIntroTutorial(activity, userPreferences, eventLogger);
  }
}
