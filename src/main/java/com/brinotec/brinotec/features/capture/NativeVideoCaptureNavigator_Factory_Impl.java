/*
 * Implements NativeVideoCaptureNavigator.Factory by passing create's result caller, saved state
 * owner and media callback unchanged to the delegate's get, which adds the activity and tour
 * owner. Both static methods put one new adapter into InstanceFactory, so the provider they return
 * yields that same adapter every time. One declares a javax.inject.Provider and the other a
 * dagger.internal.Provider.
 */
package com.brinotec.brinotec.features.capture;

import androidx.activity.result.ActivityResultCaller;
import androidx.savedstate.SavedStateRegistryOwner;

import com.brinotec.brinotec.core.features.videoeditor.MediaResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeVideoCaptureNavigator_Factory_Impl implements NativeVideoCaptureNavigator.Factory {
  private final NativeVideoCaptureNavigator_Factory delegateFactory;

  /**
   * Package-private, so code outside this package can only obtain the adapter through the static
   * methods below.
   */
  NativeVideoCaptureNavigator_Factory_Impl(
      NativeVideoCaptureNavigator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NativeVideoCaptureNavigator create(ActivityResultCaller activityResultCaller,
      SavedStateRegistryOwner savedStateRegistryOwner,
      Function1<? super MediaResult, Unit> onMediaReturned) {
    return delegateFactory.get(activityResultCaller, savedStateRegistryOwner, onMediaReturned);
  }

  public static Provider<NativeVideoCaptureNavigator.Factory> create(
      NativeVideoCaptureNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new NativeVideoCaptureNavigator_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NativeVideoCaptureNavigator.Factory> createFactoryProvider(
      NativeVideoCaptureNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new NativeVideoCaptureNavigator_Factory_Impl(delegateFactory));
  }
}
