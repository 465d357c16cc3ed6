/*
 * Supplies AndroidPermissionChecker instances to Dagger. get() takes a Context from the held
 * Provider on each call and builds a new checker each time. create wraps a provider, and
 * newInstance builds a checker directly from a Context without any provider.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPermissionChecker_Factory implements Factory<AndroidPermissionChecker> {
  private final Provider<Context> contextProvider;

  public AndroidPermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPermissionChecker get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidPermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new AndroidPermissionChecker_Factory(contextProvider);
  }

  public static AndroidPermissionChecker newInstance(Context context) {
    return new AndroidPermissionChecker(context);
  }
}
