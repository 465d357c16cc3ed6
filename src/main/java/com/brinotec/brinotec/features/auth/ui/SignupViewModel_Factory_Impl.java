/*
 * Adapts SignupViewModel_Factory to the SignupViewModel.Factory interface, so code holding that
 * interface can request a view model for a given Version; create forwards to the delegate's get.
 */
package com.brinotec.brinotec.features.auth.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignupViewModel_Factory_Impl implements SignupViewModel.Factory {
  private final SignupViewModel_Factory delegateFactory;

  SignupViewModel_Factory_Impl(SignupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignupViewModel create(SignupViewModel.Version version) {
    return delegateFactory.get(version);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so every get() on the returned
   * provider yields that same adapter; they differ only in the provider type they return.
   */
  public static Provider<SignupViewModel.Factory> create(SignupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SignupViewModel.Factory> createFactoryProvider(
      SignupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignupViewModel_Factory_Impl(delegateFactory));
  }
}
