/*
 * Binds a feature row whose root is a LinearLayout holding an icon, a feature text and an action
 * text. The inflate overloads build the row detached, attach it only on request and always finish
 * in bind. bind resolves the three children in the order icon, feature text, action text. The
 * first child that cannot be found ends the lookup, and an exception naming its id is thrown.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutNodesFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView textAction;

  private LayoutNodesFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureIcon, @NonNull TextView featureText, @NonNull TextView textAction) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureText = featureText;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodesFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodesFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, which is what bind expects as its
    // root. addView then attaches it when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_nodes_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodesFeatureItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup writes its id before searching, so the value left in id after a break always
    // matches the failed search.
    missingId: {
      id = R.id.feature_icon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. A missing child
      // is therefore reported before a wrong root type, which would raise ClassCastException here.
      return new LayoutNodesFeatureItemBinding((LinearLayout) rootView, featureIcon, featureText,
          textAction);
    }
    // The message joins the fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
