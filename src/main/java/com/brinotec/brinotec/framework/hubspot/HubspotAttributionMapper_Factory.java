/*
 * Dagger factory for HubspotAttributionMapper, whose single dependency is a provider of
 * AdjustInstance. create wraps javax.inject providers with Providers.asDaggerProvider and keeps
 * Dagger providers as they are.
 */
package com.brinotec.brinotec.framework.hubspot;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HubspotAttributionMapper_Factory implements Factory<HubspotAttributionMapper> {
  private final Provider<AdjustInstance> adjustProvider;

  public HubspotAttributionMapper_Factory(Provider<AdjustInstance> adjustProvider) {
    this.adjustProvider = adjustProvider;
  }

  @Override
  public HubspotAttributionMapper get() {
    // Hands over the provider itself without calling get(), so the mapper decides when and how
    // often an AdjustInstance is obtained. This compiles because newInstance takes a
    // javax.inject.Provider, which the Dagger provider type satisfies.
    return newInstance(adjustProvider);
  }

  public static HubspotAttributionMapper_Factory create(
      javax.inject.Provider<AdjustInstance> adjustProvider) {
    return new HubspotAttributionMapper_Factory(Providers.asDaggerProvider(adjustProvider));
  }

  public static HubspotAttributionMapper_Factory create(Provider<AdjustInstance> adjustProvider) {
    return new HubspotAttributionMapper_Factory(adjustProvider);
  }

  public static HubspotAttributionMapper newInstance(
      javax.inject.Provider<AdjustInstance> adjustProvider) {
    return new HubspotAttributionMapper(adjustProvider);
  }
}
