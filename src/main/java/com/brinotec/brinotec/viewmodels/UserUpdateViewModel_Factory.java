/*
 * Builds UserUpdateViewModel instances for Dagger. Each get() pulls a fresh UpdateUserUseCase from
 * the held provider and passes it to newInstance, so the use case is resolved when a view model is
 * created, not when the factory is built.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.api.v4.usecases.UpdateUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserUpdateViewModel_Factory implements Factory<UserUpdateViewModel> {
  /**
   * Queried once per get() call, so each view model receives whatever instance this provider
   * yields at that moment.
   */
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  public UserUpdateViewModel_Factory(Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
  }

  @Override
  public UserUpdateViewModel get() {
    return newInstance(updateUserUseCaseProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's own provider type with Providers.asDaggerProvider
   * before wrapping it.
   */
  public static UserUpdateViewModel_Factory create(
      javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    return new UserUpdateViewModel_Factory(Providers.asDaggerProvider(updateUserUseCaseProvider));
  }

  public static UserUpdateViewModel_Factory create(
      Provider<UpdateUserUseCase> updateUserUseCaseProvider) {
    return new UserUpdateViewModel_Factory(updateUserUseCaseProvider);
  }

  public static UserUpdateViewModel newInstance(UpdateUserUseCase updateUserUseCase) {
    return new UserUpdateViewModel(updateUserUseCase);
  }
}
