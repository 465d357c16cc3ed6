/*
 * Binds the pager_item_photo_gallery layout, whose root is itself a SubsamplingScaleImageView, so
 * the root and the imageView field are the same object. Both inflate overloads inflate the layout
 * and pass the root to bind, which only casts it, with no child lookup.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brinotec.brinotec.R;

public final class PagerItemPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  private PagerItemPhotoGalleryBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent still supplies
    // layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pager_item_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemPhotoGalleryBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, since the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is any other view type.
    SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) rootView;

    return new PagerItemPhotoGalleryBinding((SubsamplingScaleImageView) rootView, imageView);
  }
}
