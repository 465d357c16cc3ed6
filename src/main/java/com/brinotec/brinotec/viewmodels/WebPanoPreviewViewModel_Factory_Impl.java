/*
 * Implements WebPanoPreviewViewModel.Factory by forwarding create(PanoEntity) to a
 * WebPanoPreviewViewModel_Factory. Callers supply the entity and the delegate supplies the use
 * case. Both static helpers wrap one new instance in an InstanceFactory, so the provider they
 * return hands out that same object every time.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.database.entities.PanoEntity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WebPanoPreviewViewModel_Factory_Impl implements WebPanoPreviewViewModel.Factory {
  private final WebPanoPreviewViewModel_Factory delegateFactory;

  WebPanoPreviewViewModel_Factory_Impl(WebPanoPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebPanoPreviewViewModel create(PanoEntity args) {
    return delegateFactory.get(args);
  }

  public static Provider<WebPanoPreviewViewModel.Factory> create(
      WebPanoPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebPanoPreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own provider interface instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<WebPanoPreviewViewModel.Factory> createFactoryProvider(
      WebPanoPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebPanoPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
