/*
 * Builds IAPBillingClient for Dagger from an Android Context, a PurchaseCreditsUseCase and a
 * CoroutineDispatcher. The constructor only stores the three providers, and nothing is resolved
 * until get runs. get then reads each provider and hands the values to newInstance. Each get call
 * builds a separate client.
 */
package com.brinotec.brinotec.features.inapppurchases.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IAPBillingClient_Factory implements Factory<IAPBillingClient> {
  private final Provider<Context> contextProvider;

  private final Provider<PurchaseCreditsUseCase> purchaseCreditsUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public IAPBillingClient_Factory(Provider<Context> contextProvider,
      Provider<PurchaseCreditsUseCase> purchaseCreditsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.purchaseCreditsUseCaseProvider = purchaseCreditsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IAPBillingClient get() {
    // Java evaluates the arguments left to right. If the PurchaseCreditsUseCase provider throws,
    // construction stops before the dispatcher provider is asked.
    return newInstance(contextProvider.get(), purchaseCreditsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This overload takes javax.inject providers, and each one is wrapped by
   * Providers.asDaggerProvider before it reaches the constructor.
   */
  public static IAPBillingClient_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PurchaseCreditsUseCase> purchaseCreditsUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IAPBillingClient_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(purchaseCreditsUseCaseProvider),
        Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static IAPBillingClient_Factory create(Provider<Context> contextProvider,
      Provider<PurchaseCreditsUseCase> purchaseCreditsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IAPBillingClient_Factory(contextProvider, purchaseCreditsUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * A direct construction path that skips the providers, for callers that already hold all three
   * values.
   */
  public static IAPBillingClient newInstance(Context context,
      PurchaseCreditsUseCase purchaseCreditsUseCase, CoroutineDispatcher ioDispatcher) {
    return new IAPBillingClient(context, purchaseCreditsUseCase, ioDispatcher);
  }
}
