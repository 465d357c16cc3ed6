/*
 * Binds the map tour marker layout: a RelativeLayout root with date and name text views and an
 * image view. bind looks up the three children and also stores the root in tourMarkerLayout, so
 * that field and getRoot refer to the same view. Each inflate overload finishes in bind.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutMapTourMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final ImageView tourImage;

  /**
   * Not found by a lookup; it is rootView itself under a public name.
   */
  @NonNull
  public final RelativeLayout tourMarkerLayout;

  @NonNull
  public final TextView tourName;

  private LayoutMapTourMarkerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tourDate,
      @NonNull ImageView tourImage, @NonNull RelativeLayout tourMarkerLayout,
      @NonNull TextView tourName) {
    this.rootView = rootView;
    this.tourDate = tourDate;
    this.tourImage = tourImage;
    this.tourMarkerLayout = tourMarkerLayout;
    this.tourName = tourName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapTourMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapTourMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams. attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_map_tour_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapTourMarkerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups go tour_date, tour_image, tour_name, and the first one missing is named in the
      // exception.
      id = R.id.tour_date;
      TextView tourDate = ViewBindings.findChildViewById(rootView, id);
      if (tourDate == null) {
        break missingId;
      }

      id = R.id.tour_image;
      ImageView tourImage = ViewBindings.findChildViewById(rootView, id);
      if (tourImage == null) {
        break missingId;
      }

      // There is no search here, so id stays at tour_image and no break can happen. A root that is
      // not a RelativeLayout throws ClassCastException at this cast, before tour_name is checked.
      RelativeLayout tourMarkerLayout = (RelativeLayout) rootView;

      id = R.id.tour_name;
      TextView tourName = ViewBindings.findChildViewById(rootView, id);
      if (tourName == null) {
        break missingId;
      }

      return new LayoutMapTourMarkerBinding((RelativeLayout) rootView, tourDate, tourImage,
          tourMarkerLayout, tourName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
