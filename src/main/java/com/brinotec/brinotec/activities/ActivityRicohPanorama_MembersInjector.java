/*
 * Fills the three @Inject fields of ActivityRicohPanorama from Dagger providers. Each
 * injectMembers call runs get() on each provider once, in the order thetaManager, userPreferences,
 * eventLogger, and writes each result straight into the field. The static inject methods set one
 * field each; they can reach those fields because the fields are package-private and this class is
 * in the same package. The two create overloads build the same injector from either provider type.
 */
package com.brinotec.brinotec.activities;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.theta.ThetaManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityRicohPanorama_MembersInjector implements MembersInjector<ActivityRicohPanorama> {
  private final Provider<ThetaManager> thetaManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ActivityRicohPanorama_MembersInjector(Provider<ThetaManager> thetaManagerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<EventLogger> eventLoggerProvider) {
    this.thetaManagerProvider = thetaManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ActivityRicohPanorama> create(
      Provider<ThetaManager> thetaManagerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ActivityRicohPanorama_MembersInjector(thetaManagerProvider, userPreferencesProvider, eventLoggerProvider);
  }

  public static MembersInjector<ActivityRicohPanorama> create(
      javax.inject.Provider<ThetaManager> thetaManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, so both overloads share
    // one constructor.
    return new ActivityRicohPanorama_MembersInjector(Providers.asDaggerProvider(thetaManagerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(ActivityRicohPanorama instance) {
    injectThetaManager(instance, thetaManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectThetaManager(ActivityRicohPanorama instance, ThetaManager thetaManager) {
    instance.thetaManager = thetaManager;
  }

  public static void injectUserPreferences(ActivityRicohPanorama instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectEventLogger(ActivityRicohPanorama instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
