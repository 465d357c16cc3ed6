/*
 * Builds AddTourViewModel objects from three providers: a Context, a UserManager and a
 * CoroutineDispatcher. The create overloads store the providers. get() pulls one value from each
 * and passes them to newInstance, which calls the view model's constructor in that argument order.
 */
package com.brinotec.brinotec.viewmodels;

import android.content.Context;

import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddTourViewModel_Factory implements Factory<AddTourViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddTourViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call fetches values from the providers again and builds a new view model. This factory
   * caches no instance.
   */
  @Override
  public AddTourViewModel get() {
    return newInstance(contextProvider.get(), userManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Adapts standard javax.inject providers to Dagger's Provider type through
   * Providers.asDaggerProvider.
   */
  public static AddTourViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddTourViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AddTourViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddTourViewModel_Factory(contextProvider, userManagerProvider, ioDispatcherProvider);
  }

  /**
   * Calls the constructor with values already in hand, bypassing the providers entirely.
   */
  public static AddTourViewModel newInstance(Context context, UserManager userManager,
      CoroutineDispatcher ioDispatcher) {
    return new AddTourViewModel(context, userManager, ioDispatcher);
  }
}
