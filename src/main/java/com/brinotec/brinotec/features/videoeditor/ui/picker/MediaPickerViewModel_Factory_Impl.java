/*
 * Adapts MediaPickerViewModel_Factory to the MediaPickerViewModel.Factory interface. Each create
 * call forwards the tour id and orientation to the delegate's get, which builds a new view model.
 * The static methods wrap one adapter in an InstanceFactory, so the same adapter is supplied
 * through either a javax.inject or a Dagger provider.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaPickerViewModel_Factory_Impl implements MediaPickerViewModel.Factory {
  private final MediaPickerViewModel_Factory delegateFactory;

  MediaPickerViewModel_Factory_Impl(MediaPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaPickerViewModel create(TourId tourId, VideoOrientation orientation) {
    return delegateFactory.get(tourId, orientation);
  }

  public static Provider<MediaPickerViewModel.Factory> create(
      MediaPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPickerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MediaPickerViewModel.Factory> createFactoryProvider(
      MediaPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPickerViewModel_Factory_Impl(delegateFactory));
  }
}
