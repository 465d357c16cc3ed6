/*
 * Dagger Factory that supplies the HubspotApi from HubspotModule's companion provider; get() and
 * the static method share one path.
 */
package com.brinotec.brinotec.framework.hubspot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubspotModule_Companion_ProvideHubspotApiInterfaceFactory implements Factory<HubspotApi> {
  @Override
  public HubspotApi get() {
    return provideHubspotApiInterface();
  }

  public static HubspotModule_Companion_ProvideHubspotApiInterfaceFactory create() {
    // The holder class creates the single stateless factory lazily, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static HubspotApi provideHubspotApiInterface() {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HubspotModule.Companion.provideHubspotApiInterface());
  }

  private static final class InstanceHolder {
    private static final HubspotModule_Companion_ProvideHubspotApiInterfaceFactory INSTANCE = new HubspotModule_Companion_ProvideHubspotApiInterfaceFactory();
  }
}
