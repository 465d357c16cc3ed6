/*
 * Dagger factory for CommonXmlTypeProviderImpl, which needs a Context, a BuildInfoRepository and
 * UserPreferences. Each dependency is held as its own provider; get() resolves all three and hands
 * them to newInstance, which calls the constructor in the same argument order.
 */
package com.brinotec.brinotec.framework.xml;

import android.content.Context;

import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommonXmlTypeProviderImpl_Factory implements Factory<CommonXmlTypeProviderImpl> {
  /**
   * The three provider fields mirror the constructor parameters one to one, and their order in
   * get() must match the CommonXmlTypeProviderImpl constructor signature.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CommonXmlTypeProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CommonXmlTypeProviderImpl get() {
    // Providers are resolved left to right on every call, so each get() returns a new instance
    // built from the providers' current results.
    return newInstance(contextProvider.get(), buildInfoRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static CommonXmlTypeProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, then
    // passed to the same constructor as the Dagger-typed overload.
    return new CommonXmlTypeProviderImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(buildInfoRepositoryProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static CommonXmlTypeProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new CommonXmlTypeProviderImpl_Factory(contextProvider, buildInfoRepositoryProvider, userPreferencesProvider);
  }

  public static CommonXmlTypeProviderImpl newInstance(Context context,
      BuildInfoRepository buildInfoRepository, UserPreferences userPreferences) {
    return new CommonXmlTypeProviderImpl(context, buildInfoRepository, userPreferences);
  }
}
