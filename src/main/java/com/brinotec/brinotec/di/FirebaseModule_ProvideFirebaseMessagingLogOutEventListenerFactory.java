/*
 * Supplies a LogOutEventListener built around FirebaseMessaging. get() resolves the messaging
 * instance from its provider and passes it to
 * FirebaseModule.INSTANCE.provideFirebaseMessagingLogOutEventListener. Both steps run again on
 * every call. The binding type is the general LogOutEventListener, which another factory in this
 * package, the Intercom one, also produces.
 */
package com.brinotec.brinotec.di;

import com.google.firebase.messaging.FirebaseMessaging;
import com.brinotec.brinotec.framework.LogOutEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory implements Factory<LogOutEventListener> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public LogOutEventListener get() {
    // FirebaseMessaging is fetched only at this point, so building the factory never touches it.
    return provideFirebaseMessagingLogOutEventListener(firebaseMessagingProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory create(
      javax.inject.Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory(Providers.asDaggerProvider(firebaseMessagingProvider));
  }

  public static FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new FirebaseModule_ProvideFirebaseMessagingLogOutEventListenerFactory(firebaseMessagingProvider);
  }

  public static LogOutEventListener provideFirebaseMessagingLogOutEventListener(
      FirebaseMessaging firebaseMessaging) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseMessagingLogOutEventListener(firebaseMessaging));
  }
}
