/*
 * Builds CreditsViewModel for Dagger from a GetCreditsInfoUseCase and an IAPBillingClient. Both
 * dependencies stay behind providers until get runs. Each get call then fetches a use case and a
 * billing client and passes both to newInstance. Whether those two objects are new or shared on
 * each call is decided by the providers passed in, not by this factory.
 */
package com.brinotec.brinotec.features.inapppurchases.ui;

import com.brinotec.brinotec.features.inapppurchases.domain.GetCreditsInfoUseCase;
import com.brinotec.brinotec.features.inapppurchases.domain.IAPBillingClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  private final Provider<GetCreditsInfoUseCase> getCreditsInfoUseCaseProvider;

  private final Provider<IAPBillingClient> iapBillingClientProvider;

  public CreditsViewModel_Factory(Provider<GetCreditsInfoUseCase> getCreditsInfoUseCaseProvider,
      Provider<IAPBillingClient> iapBillingClientProvider) {
    this.getCreditsInfoUseCaseProvider = getCreditsInfoUseCaseProvider;
    this.iapBillingClientProvider = iapBillingClientProvider;
  }

  @Override
  public CreditsViewModel get() {
    // The use case is requested before the billing client, matching the order of the constructor
    // parameters.
    return newInstance(getCreditsInfoUseCaseProvider.get(), iapBillingClientProvider.get());
  }

  /**
   * This overload takes javax.inject providers. Providers.asDaggerProvider adapts each argument so
   * that both create paths reach one constructor.
   */
  public static CreditsViewModel_Factory create(
      javax.inject.Provider<GetCreditsInfoUseCase> getCreditsInfoUseCaseProvider,
      javax.inject.Provider<IAPBillingClient> iapBillingClientProvider) {
    return new CreditsViewModel_Factory(Providers.asDaggerProvider(getCreditsInfoUseCaseProvider),
        Providers.asDaggerProvider(iapBillingClientProvider));
  }

  public static CreditsViewModel_Factory create(
      Provider<GetCreditsInfoUseCase> getCreditsInfoUseCaseProvider,
      Provider<IAPBillingClient> iapBillingClientProvider) {
    return new CreditsViewModel_Factory(getCreditsInfoUseCaseProvider, iapBillingClientProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * any provider.
   */
  public static CreditsViewModel newInstance(GetCreditsInfoUseCase getCreditsInfoUseCase,
      IAPBillingClient iapBillingClient) {
    return new CreditsViewModel(getCreditsInfoUseCase, iapBillingClient);
  }
}
