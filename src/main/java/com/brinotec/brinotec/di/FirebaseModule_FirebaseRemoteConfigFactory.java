/*
 * Supplies FirebaseRemoteConfig from FirebaseModule.INSTANCE with no dependencies. create()
 * returns one shared factory, and each get() returns the module's result after a non-null check.
 */
package com.brinotec.brinotec.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return firebaseRemoteConfig();
  }

  public static FirebaseModule_FirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig firebaseRemoteConfig() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    static final FirebaseModule_FirebaseRemoteConfigFactory INSTANCE = new FirebaseModule_FirebaseRemoteConfigFactory();
  }
}
