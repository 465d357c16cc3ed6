/*
 * Adapts PhotoGalleryViewModel_Factory to the PhotoGalleryViewModel.Factory interface, so
 * create(selectedPhoto) forwards straight to delegateFactory.get. Both static methods wrap one new
 * adapter in InstanceFactory and return it as a javax or a Dagger provider.
 */
package com.brinotec.brinotec.features.gallery.photo;

import com.brinotec.brinotec.database.entities.PhotoEntity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PhotoGalleryViewModel_Factory_Impl implements PhotoGalleryViewModel.Factory {
  private final PhotoGalleryViewModel_Factory delegateFactory;

  PhotoGalleryViewModel_Factory_Impl(PhotoGalleryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoGalleryViewModel create(PhotoEntity selectedPhoto) {
    return delegateFactory.get(selectedPhoto);
  }

  public static Provider<PhotoGalleryViewModel.Factory> create(
      PhotoGalleryViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter from every get on the returned provider.
    return InstanceFactory.create(new PhotoGalleryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PhotoGalleryViewModel.Factory> createFactoryProvider(
      PhotoGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoGalleryViewModel_Factory_Impl(delegateFactory));
  }
}
