/*
 * Builds SettingsViewModel objects for Dagger from a UserPreferences provider and a
 * BuildInfoRepository provider. The constructor only stores the providers; each get call asks both
 * providers again and constructs a new view model through newInstance.
 */
package com.brinotec.brinotec.features.settings.ui;

import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  public SettingsViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are fetched in constructor order; whether repeated calls receive the same
    // UserPreferences or repository depends on how each provider is scoped.
    return newInstance(userPreferencesProvider.get(), buildInfoRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    // Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider, so
    // both create paths end in the same constructor and behave the same.
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(buildInfoRepositoryProvider));
  }

  public static SettingsViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider) {
    return new SettingsViewModel_Factory(userPreferencesProvider, buildInfoRepositoryProvider);
  }

  public static SettingsViewModel newInstance(UserPreferences userPreferences,
      BuildInfoRepository buildInfoRepository) {
    return new SettingsViewModel(userPreferences, buildInfoRepository);
  }
}
