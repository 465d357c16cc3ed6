/*
 * Binds a layout whose root is a NodesTextArea, returned both as root and as textArea. inflate
 * creates it detached and attaches it on request, and bind checks for null and casts the root with
 * no child lookup.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.nodes.R;
import com.brinotec.nodes.textfield.NodesTextArea;

public final class NodesTextAreaFlyupContentBinding implements ViewBinding {
  @NonNull
  private final NodesTextArea rootView;

  @NonNull
  public final NodesTextArea textArea;

  private NodesTextAreaFlyupContentBinding(@NonNull NodesTextArea rootView,
      @NonNull NodesTextArea textArea) {
    this.rootView = rootView;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public NodesTextArea getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesTextAreaFlyupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesTextAreaFlyupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodes_text_area_flyup_content, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesTextAreaFlyupContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding could carry null views despite
    // their non-null annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NodesTextArea fails here with ClassCastException.
    NodesTextArea textArea = (NodesTextArea) rootView;

    return new NodesTextAreaFlyupContentBinding((NodesTextArea) rootView, textArea);
  }
}
