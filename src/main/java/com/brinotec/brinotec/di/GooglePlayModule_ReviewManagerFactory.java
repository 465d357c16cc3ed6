/*
 * Supplies a Play ReviewManager built from a Context through
 * GooglePlayModule.INSTANCE.reviewManager. The Context provider is stored at construction and read
 * only inside get(), once per call.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GooglePlayModule_ReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public GooglePlayModule_ReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return reviewManager(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so one constructor serves both
   * create overloads.
   */
  public static GooglePlayModule_ReviewManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new GooglePlayModule_ReviewManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static GooglePlayModule_ReviewManagerFactory create(Provider<Context> contextProvider) {
    return new GooglePlayModule_ReviewManagerFactory(contextProvider);
  }

  public static ReviewManager reviewManager(Context context) {
    // The result is checked for null before it leaves the factory.
    return Preconditions.checkNotNullFromProvides(GooglePlayModule.INSTANCE.reviewManager(context));
  }
}
