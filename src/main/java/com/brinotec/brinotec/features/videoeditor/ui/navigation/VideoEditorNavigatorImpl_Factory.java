/*
 * Builds VideoEditorNavigatorImpl objects by taking an activity, event logger, user preferences
 * and feature flag repository from four providers. The factory stores only the providers and asks
 * each one for its value whenever get runs. Whether those dependencies are shared or fresh
 * therefore depends on how the providers are scoped. The static create overloads accept either
 * javax.inject or Dagger providers. newInstance takes dependencies that are already resolved.
 */
package com.brinotec.brinotec.features.videoeditor.ui.navigation;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoEditorNavigatorImpl_Factory implements Factory<VideoEditorNavigatorImpl> {
  /**
   * Providers are kept unresolved, so no dependency is obtained until get is called.
   */
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public VideoEditorNavigatorImpl_Factory(Provider<ComponentActivity> activityProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public VideoEditorNavigatorImpl get() {
    // Every call builds a new navigator, even when the providers hand back the same objects as
    // before; the providers are queried in constructor parameter order.
    return newInstance(activityProvider.get(), eventLoggerProvider.get(), userPreferencesProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider, so both create
   * overloads end up storing Dagger providers.
   */
  public static VideoEditorNavigatorImpl_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new VideoEditorNavigatorImpl_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  public static VideoEditorNavigatorImpl_Factory create(
      Provider<ComponentActivity> activityProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new VideoEditorNavigatorImpl_Factory(activityProvider, eventLoggerProvider, userPreferencesProvider, featureFlagRepositoryProvider);
  }

  /**
   * Skips the providers entirely and passes the four objects straight to the
   * VideoEditorNavigatorImpl constructor in the same order.
   */
  public static VideoEditorNavigatorImpl newInstance(ComponentActivity activity,
      EventLogger eventLogger, UserPreferences userPreferences,
      FeatureFlagRepository featureFlagRepository) {
    return new VideoEditorNavigatorImpl(activity, eventLogger, userPreferences, featureFlagRepository);
  }
}
