/*
 * Dagger Factory that exposes an AddHeaderInterceptor as a plain OkHttp Interceptor, so code that
 * depends on the Interceptor type can receive it. It gets the concrete interceptor from its
 * provider and passes it through ApiModule's addHeaderInterceptor.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.utils.AddHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class ApiModule_AddHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public ApiModule_AddHeaderInterceptorFactory(
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider) {
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // Each call asks the provider for the interceptor and runs it through the module method again.
    return addHeaderInterceptor(addHeaderInterceptorProvider.get());
  }

  public static ApiModule_AddHeaderInterceptorFactory create(
      javax.inject.Provider<AddHeaderInterceptor> addHeaderInterceptorProvider) {
    return new ApiModule_AddHeaderInterceptorFactory(Providers.asDaggerProvider(addHeaderInterceptorProvider));
  }

  public static ApiModule_AddHeaderInterceptorFactory create(
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider) {
    return new ApiModule_AddHeaderInterceptorFactory(addHeaderInterceptorProvider);
  }

  public static Interceptor addHeaderInterceptor(AddHeaderInterceptor addHeaderInterceptor) {
    // A null return from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.addHeaderInterceptor(addHeaderInterceptor));
  }
}
