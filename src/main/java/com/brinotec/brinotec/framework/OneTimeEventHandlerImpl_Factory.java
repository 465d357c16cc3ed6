/*
 * Builds OneTimeEventHandlerImpl instances for Dagger. get pulls a Context from the provider on
 * every call and passes it to newInstance, so each call returns a new handler.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTimeEventHandlerImpl_Factory implements Factory<OneTimeEventHandlerImpl> {
  private final Provider<Context> contextProvider;

  public OneTimeEventHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTimeEventHandlerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OneTimeEventHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new OneTimeEventHandlerImpl_Factory(contextProvider);
  }

  /**
   * Lets code that already holds a Context build a handler directly, without going through a
   * provider.
   */
  public static OneTimeEventHandlerImpl newInstance(Context context) {
    return new OneTimeEventHandlerImpl(context);
  }
}
