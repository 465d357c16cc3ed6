/*
 * Dagger Factory for HubspotSignupUseCase. It holds providers for its two dependencies and builds
 * a new use case from them on each get(). create() wires the providers; newInstance() builds
 * directly from ready values.
 */
package com.brinotec.brinotec.framework.hubspot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubspotSignupUseCase_Factory implements Factory<HubspotSignupUseCase> {
  private final Provider<HubspotDataSource> hubSpotDataSourceProvider;

  private final Provider<HubspotAttributionMapper> hubspotAttributionMapperProvider;

  public HubspotSignupUseCase_Factory(Provider<HubspotDataSource> hubSpotDataSourceProvider,
      Provider<HubspotAttributionMapper> hubspotAttributionMapperProvider) {
    this.hubSpotDataSourceProvider = hubSpotDataSourceProvider;
    this.hubspotAttributionMapperProvider = hubspotAttributionMapperProvider;
  }

  @Override
  public HubspotSignupUseCase get() {
    // Both providers are read on every call, so whether the dependencies are shared depends on how
    // those providers are scoped.
    return newInstance(hubSpotDataSourceProvider.get(), hubspotAttributionMapperProvider.get());
  }

  public static HubspotSignupUseCase_Factory create(
      Provider<HubspotDataSource> hubSpotDataSourceProvider,
      Provider<HubspotAttributionMapper> hubspotAttributionMapperProvider) {
    return new HubspotSignupUseCase_Factory(hubSpotDataSourceProvider, hubspotAttributionMapperProvider);
  }

  /**
   * Passes its arguments straight to the constructor, skipping the providers.
   */
  public static HubspotSignupUseCase newInstance(HubspotDataSource hubSpotDataSource,
      HubspotAttributionMapper hubspotAttributionMapper) {
    return new HubspotSignupUseCase(hubSpotDataSource, hubspotAttributionMapper);
  }
}
