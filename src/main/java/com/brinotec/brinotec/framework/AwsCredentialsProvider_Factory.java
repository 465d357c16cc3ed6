/*
 * Supplies AwsCredentialsProvider instances for Dagger from an application-context provider. get
 * builds a new provider on every call through the static newInstance. The create overloads accept
 * either a javax.inject or a Dagger provider, adapting the former with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AwsCredentialsProvider_Factory implements Factory<AwsCredentialsProvider> {
  private final Provider<Context> applicationContextProvider;

  public AwsCredentialsProvider_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AwsCredentialsProvider get() {
    // The context provider is queried on every call, and a new AwsCredentialsProvider is
    // constructed from the context it returns.
    return newInstance(applicationContextProvider.get());
  }

  public static AwsCredentialsProvider_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new AwsCredentialsProvider_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static AwsCredentialsProvider_Factory create(
      Provider<Context> applicationContextProvider) {
    return new AwsCredentialsProvider_Factory(applicationContextProvider);
  }

  public static AwsCredentialsProvider newInstance(Context applicationContext) {
    return new AwsCredentialsProvider(applicationContext);
  }
}
