/*
 * Exposes DialogPurchasePhoto_Factory through the DialogPurchasePhoto.Factory interface. Callers
 * then supply only the photo and the purchase action, and the activity is filled in by the
 * delegate.
 */
package com.brinotec.brinotec.dialogs;

import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.features.gallery.common.ActivityBaseGallery;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogPurchasePhoto_Factory_Impl implements DialogPurchasePhoto.Factory {
  private final DialogPurchasePhoto_Factory delegateFactory;

  DialogPurchasePhoto_Factory_Impl(DialogPurchasePhoto_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the photo and action through unchanged; each call produces a separate dialog.
   */
  @Override
  public DialogPurchasePhoto create(PhotoEntity photo, ActivityBaseGallery.PurchaseActionType purchaseAction) {
    return delegateFactory.get(photo, purchaseAction);
  }

  public static Provider<DialogPurchasePhoto.Factory> create(
      DialogPurchasePhoto_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so the returned provider gives out the same adapter
    // on every get() instead of building a new one.
    return InstanceFactory.create(new DialogPurchasePhoto_Factory_Impl(delegateFactory));
  }
}
