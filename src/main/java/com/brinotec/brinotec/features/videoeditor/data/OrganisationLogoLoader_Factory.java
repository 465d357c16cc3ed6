/*
 * Supplies OrganisationLogoLoader objects built from an Android Context and an
 * OrganisationRepository. A create overload stores the two providers, and get() reads both at call
 * time. It passes them to newInstance, which calls the loader constructor, so every get() yields a
 * separate loader.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import android.content.Context;

import com.brinotec.brinotec.core.features.user.OrganisationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrganisationLogoLoader_Factory implements Factory<OrganisationLogoLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public OrganisationLogoLoader_Factory(Provider<Context> contextProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  @Override
  public OrganisationLogoLoader get() {
    // The Context is resolved first and the repository second, matching the parameters of
    // newInstance.
    return newInstance(contextProvider.get(), organisationRepositoryProvider.get());
  }

  public static OrganisationLogoLoader_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OrganisationRepository> organisationRepositoryProvider) {
    // Each javax.inject.Provider is adapted through Providers.asDaggerProvider. The other overload
    // stores dagger providers unchanged.
    return new OrganisationLogoLoader_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(organisationRepositoryProvider));
  }

  public static OrganisationLogoLoader_Factory create(Provider<Context> contextProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new OrganisationLogoLoader_Factory(contextProvider, organisationRepositoryProvider);
  }

  public static OrganisationLogoLoader newInstance(Context context,
      OrganisationRepository organisationRepository) {
    return new OrganisationLogoLoader(context, organisationRepository);
  }
}
