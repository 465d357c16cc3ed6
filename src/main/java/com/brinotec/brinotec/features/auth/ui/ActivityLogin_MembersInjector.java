/*
 * Seven providers are captured, either by the constructor or by the static create. injectMembers
 * pulls one value from each provider and passes it to the matching static setter, which writes one
 * field on the activity. The setters are public and static, so one field can be set without
 * touching the others. No setter checks its argument, so whatever a provider returns, null
 * included, goes straight into the field. Each field must be visible from this package for the
 * direct assignments to compile.
 */
package com.brinotec.brinotec.features.auth.ui;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.framework.AndroidPermission;
import com.brinotec.brinotec.framework.DeepLinkManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.MembersInjector;

import io.intercom.android.sdk.Intercom;

import javax.inject.Provider;

/**
 * Sets the deep link manager, Intercom, permission, logger, preferences and executor fields on an
 * ActivityLogin that already exists. The activity is never constructed here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityLogin_MembersInjector implements MembersInjector<ActivityLogin> {
  // Providers are stored rather than their values, so each injection reads them again and no
  // instance is fixed when this injector is created.
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<Intercom> intercomProvider;

  private final Provider<AndroidPermission> androidPermissionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  public ActivityLogin_MembersInjector(Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<Intercom> intercomProvider, Provider<AndroidPermission> androidPermissionProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ExecutorFactory> executorFactoryProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.intercomProvider = intercomProvider;
    this.androidPermissionProvider = androidPermissionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface, so callers are not
  // tied to this class.
  public static MembersInjector<ActivityLogin> create(
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Intercom> intercomProvider,
      Provider<AndroidPermission> androidPermissionProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ExecutorFactory> executorFactoryProvider) {
    return new ActivityLogin_MembersInjector(deepLinkManagerProvider, intercomProvider, androidPermissionProvider, eventLoggerProvider, exceptionLoggerProvider, userPreferencesProvider, executorFactoryProvider);
  }

  // Each provider is asked once per call, in the order the fields are declared in ActivityLogin.
  // Calling this again replaces all seven fields with fresh provider values.
  @Override
  public void injectMembers(ActivityLogin instance) {
    // If a provider throws part way through, the fields set on earlier lines keep their new values
    // and the later fields keep whatever they held before.
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectIntercom(instance, intercomProvider.get());
    injectAndroidPermission(instance, androidPermissionProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
  }

  public static void injectDeepLinkManager(ActivityLogin instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  // The Intercom instance comes from the Intercom Android SDK. It is stored as given and is not
  // started or configured here.
  public static void injectIntercom(ActivityLogin instance, Intercom intercom) {
    instance.intercom = intercom;
  }

  public static void injectAndroidPermission(ActivityLogin instance,
      AndroidPermission androidPermission) {
    instance.androidPermission = androidPermission;
  }

  public static void injectEventLogger(ActivityLogin instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectExceptionLogger(ActivityLogin instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectUserPreferences(ActivityLogin instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectExecutorFactory(ActivityLogin instance,
      ExecutorFactory executorFactory) {
    instance.executorFactory = executorFactory;
  }
}
