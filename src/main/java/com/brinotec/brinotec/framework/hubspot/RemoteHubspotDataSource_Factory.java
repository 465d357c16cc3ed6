/*
 * Dagger Factory that builds a RemoteHubspotDataSource around a HubspotApi taken from its
 * provider. It gives a new data source per get() call.
 */
package com.brinotec.brinotec.framework.hubspot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteHubspotDataSource_Factory implements Factory<RemoteHubspotDataSource> {
  private final Provider<HubspotApi> hubspotApiProvider;

  public RemoteHubspotDataSource_Factory(Provider<HubspotApi> hubspotApiProvider) {
    this.hubspotApiProvider = hubspotApiProvider;
  }

  @Override
  public RemoteHubspotDataSource get() {
    // The API is fetched from the provider on every call, so its lifetime follows the provider's
    // scope.
    return newInstance(hubspotApiProvider.get());
  }

  public static RemoteHubspotDataSource_Factory create(
      Provider<HubspotApi> hubspotApiProvider) {
    return new RemoteHubspotDataSource_Factory(hubspotApiProvider);
  }

  /**
   * Lets callers that already hold a HubspotApi build the data source without a provider.
   */
  public static RemoteHubspotDataSource newInstance(HubspotApi hubspotApi) {
    return new RemoteHubspotDataSource(hubspotApi);
  }
}
