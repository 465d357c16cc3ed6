/*
 * Supplies a LogOutEventListener built from the Intercom instance, the counterpart of the
 * FirebaseMessaging listener factory in this package. get() resolves Intercom from its provider
 * and passes it to IntercomModule.INSTANCE.provideIntercomLogOutEventListener, repeating both
 * steps on every call.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.framework.LogOutEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.intercom.android.sdk.Intercom;

public final class IntercomModule_ProvideIntercomLogOutEventListenerFactory implements Factory<LogOutEventListener> {
  private final Provider<Intercom> intercomProvider;

  public IntercomModule_ProvideIntercomLogOutEventListenerFactory(
      Provider<Intercom> intercomProvider) {
    this.intercomProvider = intercomProvider;
  }

  @Override
  public LogOutEventListener get() {
    // Intercom is fetched here rather than in the constructor, so any cost of creating it is
    // delayed until a listener is requested.
    return provideIntercomLogOutEventListener(intercomProvider.get());
  }

  public static IntercomModule_ProvideIntercomLogOutEventListenerFactory create(
      javax.inject.Provider<Intercom> intercomProvider) {
    return new IntercomModule_ProvideIntercomLogOutEventListenerFactory(Providers.asDaggerProvider(intercomProvider));
  }

  public static IntercomModule_ProvideIntercomLogOutEventListenerFactory create(
      Provider<Intercom> intercomProvider) {
    return new IntercomModule_ProvideIntercomLogOutEventListenerFactory(intercomProvider);
  }

  public static LogOutEventListener provideIntercomLogOutEventListener(Intercom intercom) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(IntercomModule.INSTANCE.provideIntercomLogOutEventListener(intercom));
  }
}
