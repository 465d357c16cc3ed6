/*
 * Supplies FirebaseCrashlytics from FirebaseModule.INSTANCE with no inputs. One lazily created
 * factory object is shared, and every get() forwards to the module method.
 */
package com.brinotec.brinotec.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_FirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return firebaseCrashlytics();
  }

  public static FirebaseModule_FirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics firebaseCrashlytics() {
    // A null from the module method throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseCrashlytics());
  }

  private static final class InstanceHolder {
    static final FirebaseModule_FirebaseCrashlyticsFactory INSTANCE = new FirebaseModule_FirebaseCrashlyticsFactory();
  }
}
