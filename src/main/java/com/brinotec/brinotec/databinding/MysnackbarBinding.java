/*
 * Binds a small layout with a LinearLayout root and two text views, exposed as fields; inflate
 * creates the layout and bind throws if either text view is missing.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class MysnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to match its layout id TextViewMsg exactly; the field name follows that id.
   */
  @NonNull
  public final TextView TextViewMsg;

  @NonNull
  public final TextView txtTwo;

  private MysnackbarBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewMsg,
      @NonNull TextView txtTwo) {
    this.rootView = rootView;
    this.TextViewMsg = TextViewMsg;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, and the view is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mysnackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysnackbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.TextViewMsg;
      TextView TextViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMsg == null) {
        break missingId;
      }

      id = R.id.txtTwo;
      TextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new MysnackbarBinding((LinearLayout) rootView, TextViewMsg, txtTwo);
    }
    // If TextViewMsg is missing, id still holds R.id.TextViewMsg and txtTwo is never looked up, so
    // only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
