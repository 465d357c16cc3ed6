/*
 * Builds RemoteBrandingAvailabilityChecker objects for Dagger from a single OrganisationLogoLoader
 * dependency. A caller gets the factory through one of the create overloads. Each later get() call
 * resolves the loader from its provider and passes it to newInstance, which calls the constructor.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemoteBrandingAvailabilityChecker_Factory implements Factory<RemoteBrandingAvailabilityChecker> {
  private final Provider<OrganisationLogoLoader> organisationLogoLoaderProvider;

  public RemoteBrandingAvailabilityChecker_Factory(
      Provider<OrganisationLogoLoader> organisationLogoLoaderProvider) {
    this.organisationLogoLoaderProvider = organisationLogoLoaderProvider;
  }

  @Override
  public RemoteBrandingAvailabilityChecker get() {
    return newInstance(organisationLogoLoaderProvider.get());
  }

  /**
   * Accepts the javax.inject form of provider and adapts it with Providers.asDaggerProvider, so
   * callers holding either provider type reach the same constructor.
   */
  public static RemoteBrandingAvailabilityChecker_Factory create(
      javax.inject.Provider<OrganisationLogoLoader> organisationLogoLoaderProvider) {
    return new RemoteBrandingAvailabilityChecker_Factory(Providers.asDaggerProvider(organisationLogoLoaderProvider));
  }

  public static RemoteBrandingAvailabilityChecker_Factory create(
      Provider<OrganisationLogoLoader> organisationLogoLoaderProvider) {
    return new RemoteBrandingAvailabilityChecker_Factory(organisationLogoLoaderProvider);
  }

  public static RemoteBrandingAvailabilityChecker newInstance(OrganisationLogoLoader organisationLogoLoader) {
    return new RemoteBrandingAvailabilityChecker(organisationLogoLoader);
  }
}
