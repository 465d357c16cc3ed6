/*
 * Supplies CommonXmlTypeProvider instances to Dagger from three providers, for the Context, the
 * BuildInfoRepository and the UserPreferences. create wraps the providers. Each get pulls current
 * values from all three and passes them to newInstance, which calls the constructor. This class
 * caches nothing, so every get returns a new object.
 */
package com.brinotec.brinotec.framework.xml;

import android.content.Context;

import com.brinotec.brinotec.framework.BuildInfoRepository;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonXmlTypeProvider_Factory implements Factory<CommonXmlTypeProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CommonXmlTypeProvider_Factory(Provider<Context> contextProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CommonXmlTypeProvider get() {
    // The providers are read in constructor order on every call, so a provider that creates
    // objects yields fresh dependencies each time.
    return newInstance(contextProvider.get(), buildInfoRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static CommonXmlTypeProvider_Factory create(Provider<Context> contextProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new CommonXmlTypeProvider_Factory(contextProvider, buildInfoRepositoryProvider, userPreferencesProvider);
  }

  // Lets callers that already hold the three dependencies build the provider without going through
  // any Provider.
  public static CommonXmlTypeProvider newInstance(Context context,
      BuildInfoRepository buildInfoRepository, UserPreferences userPreferences) {
    return new CommonXmlTypeProvider(context, buildInfoRepository, userPreferences);
  }
}
