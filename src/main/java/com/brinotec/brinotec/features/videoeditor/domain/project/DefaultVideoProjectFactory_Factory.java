/*
 * Builds DefaultVideoProjectFactory instances for Dagger from two dependencies, an organisation
 * repository and a contact details repository. The instance holds one provider for each, and every
 * call to get() pulls a value from both providers and hands them to newInstance, which calls the
 * constructor directly. The two static create overloads accept either javax.inject providers or
 * Dagger providers. The javax.inject ones are wrapped with Providers.asDaggerProvider first, so
 * the graph can wire this factory with whichever provider type it holds.
 */
package com.brinotec.brinotec.features.videoeditor.domain.project;

import com.brinotec.brinotec.core.features.user.OrganisationRepository;
import com.brinotec.brinotec.core.features.user.contact.ContactDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultVideoProjectFactory_Factory implements Factory<DefaultVideoProjectFactory> {
  /**
   * Resolved only inside get(), never in the constructor, so no repository is obtained until a
   * project factory is requested.
   */
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  private final Provider<ContactDetailsRepository> contactDetailRepositoryProvider;

  public DefaultVideoProjectFactory_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<ContactDetailsRepository> contactDetailRepositoryProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
    this.contactDetailRepositoryProvider = contactDetailRepositoryProvider;
  }

  @Override
  public DefaultVideoProjectFactory get() {
    // The organisation repository is requested before the contact details repository, and nothing
    // is cached here, so each call constructs a separate DefaultVideoProjectFactory.
    return newInstance(organisationRepositoryProvider.get(), contactDetailRepositoryProvider.get());
  }

  public static DefaultVideoProjectFactory_Factory create(
      javax.inject.Provider<OrganisationRepository> organisationRepositoryProvider,
      javax.inject.Provider<ContactDetailsRepository> contactDetailRepositoryProvider) {
    return new DefaultVideoProjectFactory_Factory(Providers.asDaggerProvider(organisationRepositoryProvider), Providers.asDaggerProvider(contactDetailRepositoryProvider));
  }

  public static DefaultVideoProjectFactory_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<ContactDetailsRepository> contactDetailRepositoryProvider) {
    return new DefaultVideoProjectFactory_Factory(organisationRepositoryProvider, contactDetailRepositoryProvider);
  }

  public static DefaultVideoProjectFactory newInstance(
      OrganisationRepository organisationRepository,
      ContactDetailsRepository contactDetailRepository) {
    return new DefaultVideoProjectFactory(organisationRepository, contactDetailRepository);
  }
}
