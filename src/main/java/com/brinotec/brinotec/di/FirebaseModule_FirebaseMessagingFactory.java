/*
 * Supplies FirebaseMessaging from FirebaseModule.INSTANCE with no inputs. create() returns one
 * shared factory, and each get() calls the module method again.
 */
package com.brinotec.brinotec.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return firebaseMessaging();
  }

  public static FirebaseModule_FirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging firebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseMessaging());
  }

  /**
   * The holder's static field is built when this nested class is first loaded, which happens on
   * the first create() call.
   */
  private static final class InstanceHolder {
    static final FirebaseModule_FirebaseMessagingFactory INSTANCE = new FirebaseModule_FirebaseMessagingFactory();
  }
}
