/*
 * Supplies FirebaseAnalytics by passing a Context from its provider to
 * FirebaseModule.INSTANCE.firebaseAnalytics on every get() call. The factory stores only the
 * provider and caches nothing. Whether one analytics object is reused therefore depends on the
 * module method or on the scoping of the graph.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseModule_FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return firebaseAnalytics(contextProvider.get());
  }

  /**
   * javax.inject overload; the provider is adapted with Providers.asDaggerProvider.
   */
  public static FirebaseModule_FirebaseAnalyticsFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new FirebaseModule_FirebaseAnalyticsFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static FirebaseModule_FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new FirebaseModule_FirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics firebaseAnalytics(Context context) {
    // The non-null check turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseAnalytics(context));
  }
}
