/*
 * Builds PurchasePhotoViewModel instances from three use cases: a purchase use case, a
 * photo-and-sync use case and a pricing use case. The create overloads either adapt javax.inject
 * providers or take Dagger providers directly, and both store them in the constructor. Each get()
 * call then asks every stored provider for a value and passes the three values to newInstance,
 * which calls the view model constructor.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.api.v4.usecases.GetPhotoAndSyncUseCase;
import com.brinotec.brinotec.api.v4.usecases.PurchasePhotoUseCase;
import com.brinotec.brinotec.api.v4.usecases.RetrievePurchasePricingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Only providers are stored, not their values, so dependencies are resolved at the moment get() is
 * called.
 */
public final class PurchasePhotoViewModel_Factory implements Factory<PurchasePhotoViewModel> {
  private final Provider<PurchasePhotoUseCase> purchasePhotoUseCaseProvider;

  private final Provider<GetPhotoAndSyncUseCase> getPhotoAndSyncUseCaseProvider;

  private final Provider<RetrievePurchasePricingUseCase> retrievePurchasePricingUseCaseProvider;

  public PurchasePhotoViewModel_Factory(
      Provider<PurchasePhotoUseCase> purchasePhotoUseCaseProvider,
      Provider<GetPhotoAndSyncUseCase> getPhotoAndSyncUseCaseProvider,
      Provider<RetrievePurchasePricingUseCase> retrievePurchasePricingUseCaseProvider) {
    this.purchasePhotoUseCaseProvider = purchasePhotoUseCaseProvider;
    this.getPhotoAndSyncUseCaseProvider = getPhotoAndSyncUseCaseProvider;
    this.retrievePurchasePricingUseCaseProvider = retrievePurchasePricingUseCaseProvider;
  }

  @Override
  public PurchasePhotoViewModel get() {
    // Arguments follow the constructor's order: purchase, photo-and-sync, then pricing. Swapping
    // two use cases of different types would not compile, so that order is enforced.
    return newInstance(purchasePhotoUseCaseProvider.get(), getPhotoAndSyncUseCaseProvider.get(), retrievePurchasePricingUseCaseProvider.get());
  }

  public static PurchasePhotoViewModel_Factory create(
      javax.inject.Provider<PurchasePhotoUseCase> purchasePhotoUseCaseProvider,
      javax.inject.Provider<GetPhotoAndSyncUseCase> getPhotoAndSyncUseCaseProvider,
      javax.inject.Provider<RetrievePurchasePricingUseCase> retrievePurchasePricingUseCaseProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the fields always
    // hold Dagger's Provider type whichever overload is used.
    return new PurchasePhotoViewModel_Factory(Providers.asDaggerProvider(purchasePhotoUseCaseProvider), Providers.asDaggerProvider(getPhotoAndSyncUseCaseProvider), Providers.asDaggerProvider(retrievePurchasePricingUseCaseProvider));
  }

  public static PurchasePhotoViewModel_Factory create(
      Provider<PurchasePhotoUseCase> purchasePhotoUseCaseProvider,
      Provider<GetPhotoAndSyncUseCase> getPhotoAndSyncUseCaseProvider,
      Provider<RetrievePurchasePricingUseCase> retrievePurchasePricingUseCaseProvider) {
    return new PurchasePhotoViewModel_Factory(purchasePhotoUseCaseProvider, getPhotoAndSyncUseCaseProvider, retrievePurchasePricingUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three use cases.
   */
  public static PurchasePhotoViewModel newInstance(PurchasePhotoUseCase purchasePhotoUseCase,
      GetPhotoAndSyncUseCase getPhotoAndSyncUseCase,
      RetrievePurchasePricingUseCase retrievePurchasePricingUseCase) {
    return new PurchasePhotoViewModel(purchasePhotoUseCase, getPhotoAndSyncUseCase, retrievePurchasePricingUseCase);
  }
}
