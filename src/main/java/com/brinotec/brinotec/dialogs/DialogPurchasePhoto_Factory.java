/*
 * Creates DialogPurchasePhoto instances by combining an activity with a photo and a purchase
 * action. The activity is looked up from its provider at call time, while the caller passes the
 * photo and action. get() resolves the provider and hands all three values to newInstance, which
 * is the only place here that calls the dialog constructor.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery;

import javax.inject.Provider;

/**
 * Builds purchase dialogs: the activity comes from injection, while the photo and purchase
 * action are supplied on each call.
 */
public final class DialogPurchasePhoto_Factory {
  /**
   * The provider is stored rather than the activity, so nothing is resolved until get() runs.
   */
  private final Provider<ComponentActivity> activityProvider;

  public DialogPurchasePhoto_Factory(Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public DialogPurchasePhoto get(PhotoEntity photo, ActivityBaseGallery.PurchaseActionType purchaseAction) {
    return newInstance(activityProvider.get(), photo, purchaseAction);
  }

  public static DialogPurchasePhoto_Factory create(Provider<ComponentActivity> activityProvider) {
    return new DialogPurchasePhoto_Factory(activityProvider);
  }

  /**
   * The arguments are passed straight through in constructor order. A null photo or action is not
   * checked here.
   */
  public static DialogPurchasePhoto newInstance(ComponentActivity activity, PhotoEntity photo,
      ActivityBaseGallery.PurchaseActionType purchaseAction) {
    return new DialogPurchasePhoto(activity, photo, purchaseAction);
  }
}
