/*
 * Builds OrganisationRepositoryImpl objects for Dagger's dependency graph, taking a
 * UserPreferences from the held provider on each get() and passing it to the constructor through
 * newInstance.
 */
package com.brinotec.brinotec.features.user;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationRepositoryImpl_Factory implements Factory<OrganisationRepositoryImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public OrganisationRepositoryImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public OrganisationRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository, so this factory keeps no
    // instance between calls.
    return newInstance(userPreferencesProvider.get());
  }

  public static OrganisationRepositoryImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new OrganisationRepositoryImpl_Factory(userPreferencesProvider);
  }

  public static OrganisationRepositoryImpl newInstance(UserPreferences userPreferences) {
    return new OrganisationRepositoryImpl(userPreferences);
  }
}
