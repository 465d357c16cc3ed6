package com.brinotec.brinotec.dialogs;

import androidx.appcompat.app.AppCompatActivity;

import com.brinotec.brinotec.database.entities.PhotoEntity;

import javax.inject.Provider;

/**
 * Builds purchase dialogs: the activity comes from injection, while the photo and completion
 * callback are supplied on each call.
 */
public final class DialogPurchasePhoto_Factory {
  private final Provider<AppCompatActivity> activityProvider;

  public DialogPurchasePhoto_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public DialogPurchasePhoto get(PhotoEntity photo, DialogPurchasePhoto.PurchaseAction onActionCompleted) {
    // The activity is looked up on every call, not once at construction.
    return newInstance(activityProvider.get(), photo, onActionCompleted);
  }

  public static DialogPurchasePhoto_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new DialogPurchasePhoto_Factory(activityProvider);
  }

  public static DialogPurchasePhoto newInstance(AppCompatActivity activity, PhotoEntity photo,
      DialogPurchasePhoto.PurchaseAction onActionCompleted) {
    return new DialogPurchasePhoto(activity, photo, onActionCompleted);
  }
}
