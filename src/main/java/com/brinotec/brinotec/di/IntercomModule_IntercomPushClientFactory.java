/*
 * Supplies an IntercomPushClient built from an Intercom instance, which get() resolves from its
 * provider and passes to IntercomModule.INSTANCE.intercomPushClient. Because the Intercom arrives
 * through a provider, whether the push client shares one Intercom with other consumers depends on
 * how that provider is bound, not on this factory.
 */
package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;

public final class IntercomModule_IntercomPushClientFactory implements Factory<IntercomPushClient> {
  private final Provider<Intercom> intercomProvider;

  public IntercomModule_IntercomPushClientFactory(Provider<Intercom> intercomProvider) {
    this.intercomProvider = intercomProvider;
  }

  @Override
  public IntercomPushClient get() {
    return intercomPushClient(intercomProvider.get());
  }

  public static IntercomModule_IntercomPushClientFactory create(
      javax.inject.Provider<Intercom> intercomProvider) {
    return new IntercomModule_IntercomPushClientFactory(Providers.asDaggerProvider(intercomProvider));
  }

  public static IntercomModule_IntercomPushClientFactory create(
      Provider<Intercom> intercomProvider) {
    return new IntercomModule_IntercomPushClientFactory(intercomProvider);
  }

  public static IntercomPushClient intercomPushClient(Intercom intercom) {
    // The module result must be non-null; otherwise checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(IntercomModule.INSTANCE.intercomPushClient(intercom));
  }
}
