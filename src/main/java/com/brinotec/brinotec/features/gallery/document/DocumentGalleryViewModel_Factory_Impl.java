/*
 * Adapts DocumentGalleryViewModel_Factory to the DocumentGalleryViewModel.Factory interface,
 * forwarding each create call and its document to the delegate's get. The static methods wrap a
 * single adapter in an InstanceFactory, so every request to that provider returns the same
 * adapter.
 */
package com.brinotec.brinotec.features.gallery.document;

import com.brinotec.brinotec.database.entities.DocumentEntity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DocumentGalleryViewModel_Factory_Impl implements DocumentGalleryViewModel.Factory {
  private final DocumentGalleryViewModel_Factory delegateFactory;

  DocumentGalleryViewModel_Factory_Impl(DocumentGalleryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DocumentGalleryViewModel create(DocumentEntity selectedDocument) {
    return delegateFactory.get(selectedDocument);
  }

  public static Provider<DocumentGalleryViewModel.Factory> create(
      DocumentGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DocumentGalleryViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as a Dagger provider rather than a javax.inject one.
   */
  public static dagger.internal.Provider<DocumentGalleryViewModel.Factory> createFactoryProvider(
      DocumentGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DocumentGalleryViewModel_Factory_Impl(delegateFactory));
  }
}
