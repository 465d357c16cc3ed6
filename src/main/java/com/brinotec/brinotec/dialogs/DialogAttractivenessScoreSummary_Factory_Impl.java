/*
 * Implements DialogAttractivenessScoreSummary.Factory on top of
 * DialogAttractivenessScoreSummary_Factory. Callers give the media counts and the capture
 * callback, and the delegate adds the activity from its provider. Each static method wraps a new
 * adapter in an InstanceFactory, so the returned provider always hands back that same adapter. One
 * returns it typed as javax.inject.Provider, the other as dagger's own Provider.
 */
package com.brinotec.brinotec.dialogs;

import com.brinotec.brinotec.core.features.capture.CaptureDestination;
import com.brinotec.brinotec.framework.pojo.MediaItemCounts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogAttractivenessScoreSummary_Factory_Impl implements DialogAttractivenessScoreSummary.Factory {
  private final DialogAttractivenessScoreSummary_Factory delegateFactory;

  DialogAttractivenessScoreSummary_Factory_Impl(
      DialogAttractivenessScoreSummary_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogAttractivenessScoreSummary create(MediaItemCounts counts,
      Function1<? super CaptureDestination, Unit> onCaptureRequested) {
    // Both arguments are passed through unchanged and in the same order as the interface method.
    return delegateFactory.get(counts, onCaptureRequested);
  }

  public static Provider<DialogAttractivenessScoreSummary.Factory> create(
      DialogAttractivenessScoreSummary_Factory delegateFactory) {
    return InstanceFactory.create(new DialogAttractivenessScoreSummary_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DialogAttractivenessScoreSummary.Factory> createFactoryProvider(
      DialogAttractivenessScoreSummary_Factory delegateFactory) {
    return InstanceFactory.create(new DialogAttractivenessScoreSummary_Factory_Impl(delegateFactory));
  }
}
