/*
 * Implements the VideoCaptureNavigatorImpl.Factory interface by forwarding each create call to a
 * VideoCaptureNavigatorImpl_Factory. That delegate fills in the injected dependencies, while the
 * caller supplies the runtime ones. The static methods wrap one such implementation in an
 * InstanceFactory, so the returned provider hands back that same object on every get.
 */
package com.brinotec.brinotec.features.capture;

import androidx.activity.result.ActivityResultCaller;
import androidx.savedstate.SavedStateRegistryOwner;

import com.brinotec.brinotec.core.features.videoeditor.MediaResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCaptureNavigatorImpl_Factory_Impl implements VideoCaptureNavigatorImpl.Factory {
  private final VideoCaptureNavigatorImpl_Factory delegateFactory;

  VideoCaptureNavigatorImpl_Factory_Impl(VideoCaptureNavigatorImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoCaptureNavigatorImpl create(ActivityResultCaller activityResultCaller,
      SavedStateRegistryOwner savedStateRegistryOwner,
      Function1<? super MediaResult, Unit> onMediaReturned) {
    // The arguments pass through unchanged, and the delegate reads fresh provider values on every
    // call.
    return delegateFactory.get(activityResultCaller, savedStateRegistryOwner, onMediaReturned);
  }

  public static Provider<VideoCaptureNavigatorImpl.Factory> create(
      VideoCaptureNavigatorImpl_Factory delegateFactory) {
    return InstanceFactory.create(new VideoCaptureNavigatorImpl_Factory_Impl(delegateFactory));
  }

  // This builds the same instance as create but returns it typed as dagger.internal.Provider.
  public static dagger.internal.Provider<VideoCaptureNavigatorImpl.Factory> createFactoryProvider(
      VideoCaptureNavigatorImpl_Factory delegateFactory) {
    return InstanceFactory.create(new VideoCaptureNavigatorImpl_Factory_Impl(delegateFactory));
  }
}
