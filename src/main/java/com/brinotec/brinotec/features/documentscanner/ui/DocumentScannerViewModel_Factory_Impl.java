/*
 * Adapts DocumentScannerViewModel_Factory to the DocumentScannerViewModel.Factory interface, so
 * callers can pass a TourId to create and get back a ready view model.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DocumentScannerViewModel_Factory_Impl implements DocumentScannerViewModel.Factory {
  private final DocumentScannerViewModel_Factory delegateFactory;

  DocumentScannerViewModel_Factory_Impl(DocumentScannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DocumentScannerViewModel create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so the returned provider hands out that same
   * Factory object each time. createFactoryProvider does the same but returns Dagger's internal
   * Provider type.
   */
  public static Provider<DocumentScannerViewModel.Factory> create(
      DocumentScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DocumentScannerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DocumentScannerViewModel.Factory> createFactoryProvider(
      DocumentScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DocumentScannerViewModel_Factory_Impl(delegateFactory));
  }
}
