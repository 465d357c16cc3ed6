/*
 * Binds a checkbox layout whose content is inflated into a caller-supplied parent, with that
 * parent serving as the root. bind resolves a Lottie animation view and a label text view under
 * it, failing on the first one absent.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;

public final class LayoutNodalCheckboxStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView nodalCheckboxImageLottie;

  @NonNull
  public final TextView nodalCheckboxText;

  private LayoutNodalCheckboxStartBinding(@NonNull View rootView,
      @NonNull LottieAnimationView nodalCheckboxImageLottie, @NonNull TextView nodalCheckboxText) {
    this.rootView = rootView;
    this.nodalCheckboxImageLottie = nodalCheckboxImageLottie;
    this.nodalCheckboxText = nodalCheckboxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalCheckboxStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent" before inflating, since the content must be added
    // to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, the two-argument inflate attaches the content to it.
    inflater.inflate(R.layout.layout_nodal_checkbox_start, parent);
    // parent is bound rather than the returned view, so lookups cover all of parent's children,
    // including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static LayoutNodalCheckboxStartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The animation view is checked first, so with both absent the message names
      // nodal_checkbox_image_lottie.
      id = R.id.nodal_checkbox_image_lottie;
      LottieAnimationView nodalCheckboxImageLottie = ViewBindings.findChildViewById(rootView, id);
      if (nodalCheckboxImageLottie == null) {
        break missingId;
      }

      id = R.id.nodal_checkbox_text;
      TextView nodalCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (nodalCheckboxText == null) {
        break missingId;
      }

      return new LayoutNodalCheckboxStartBinding(rootView, nodalCheckboxImageLottie,
          nodalCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
