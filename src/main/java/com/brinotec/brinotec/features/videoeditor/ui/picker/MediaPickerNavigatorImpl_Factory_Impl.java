/*
 * Adapts MediaPickerNavigatorImpl_Factory to the MediaPickerNavigatorImpl.Factory interface, so a
 * navigator can be requested with only an ActivityResultCaller and a selection callback. Each
 * create call forwards to the delegate's get, which builds a new navigator. The static methods
 * wrap one adapter in an InstanceFactory, and that provider hands back the same adapter every
 * time.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

import androidx.activity.result.ActivityResultCaller;

import com.brinotec.brinotec.core.features.videoeditor.MediaResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPickerNavigatorImpl_Factory_Impl implements MediaPickerNavigatorImpl.Factory {
  private final MediaPickerNavigatorImpl_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside the package obtains an adapter through the
   * static create methods.
   */
  MediaPickerNavigatorImpl_Factory_Impl(MediaPickerNavigatorImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaPickerNavigatorImpl create(ActivityResultCaller activityResultCaller,
      Function1<? super MediaResult, Unit> onMediaSelected) {
    return delegateFactory.get(activityResultCaller, onMediaSelected);
  }

  public static Provider<MediaPickerNavigatorImpl.Factory> create(
      MediaPickerNavigatorImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPickerNavigatorImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as a Dagger provider instead of a javax.inject one.
   */
  public static dagger.internal.Provider<MediaPickerNavigatorImpl.Factory> createFactoryProvider(
      MediaPickerNavigatorImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPickerNavigatorImpl_Factory_Impl(delegateFactory));
  }
}
