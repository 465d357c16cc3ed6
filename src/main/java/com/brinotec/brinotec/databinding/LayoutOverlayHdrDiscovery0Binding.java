/*
 * Binds the layout_overlay_hdr_discovery_0 resource. inflate produces the view tree, and bind
 * looks up a button, an image and one untyped view by id beneath the root, storing them with the
 * root. Any lookup that finds nothing ends the bind with an exception naming that id.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutOverlayHdrDiscovery0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDiscoverApp;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any widget carrying this id is accepted.
   */
  @NonNull
  public final View view2;

  private LayoutOverlayHdrDiscovery0Binding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDiscoverApp, @NonNull ImageView imageView, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonDiscoverApp = buttonDiscoverApp;
    this.imageView = imageView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayHdrDiscovery0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayHdrDiscovery0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; when attachToParent is true, the
    // parent, which must then be non-null, receives it afterward.
    View root = inflater.inflate(R.layout.layout_overlay_hdr_discovery_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayHdrDiscovery0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing id; with the button present but imageView
    // absent, id is R.id.imageView when the block ends, and view2 is never looked up.
    missingId: {
      id = R.id.buttonDiscoverApp;
      Button buttonDiscoverApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscoverApp == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutOverlayHdrDiscovery0Binding((RelativeLayout) rootView, buttonDiscoverApp,
          imageView, view2);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
