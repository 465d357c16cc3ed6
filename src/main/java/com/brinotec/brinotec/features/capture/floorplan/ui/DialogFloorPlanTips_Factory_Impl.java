/*
 * Adapts DialogFloorPlanTips_Factory to the DialogFloorPlanTips.Factory interface, and each create
 * call hands the callback to the delegate's get.
 */
package com.brinotec.brinotec.features.capture.floorplan.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogFloorPlanTips_Factory_Impl implements DialogFloorPlanTips.Factory {
  private final DialogFloorPlanTips_Factory delegateFactory;

  DialogFloorPlanTips_Factory_Impl(DialogFloorPlanTips_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogFloorPlanTips create(Function0<Unit> onProceed) {
    return delegateFactory.get(onProceed);
  }

  public static Provider<DialogFloorPlanTips.Factory> create(
      DialogFloorPlanTips_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get. The method below does the same but
    // returns a Dagger provider type instead of a javax.inject one.
    return InstanceFactory.create(new DialogFloorPlanTips_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DialogFloorPlanTips.Factory> createFactoryProvider(
      DialogFloorPlanTips_Factory delegateFactory) {
    return InstanceFactory.create(new DialogFloorPlanTips_Factory_Impl(delegateFactory));
  }
}
