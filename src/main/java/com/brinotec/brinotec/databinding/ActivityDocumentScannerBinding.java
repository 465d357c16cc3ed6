/*
 * Binds the document scanner layout, whose only view is a FragmentContainerView root exposed both
 * through getRoot() and as navHostFragment. inflate builds R.layout.activity_document_scanner and
 * passes it to bind, which needs no child lookups.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;

public final class ActivityDocumentScannerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView navHostFragment;

  private ActivityDocumentScannerBinding(FragmentContainerView rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityDocumentScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDocumentScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_document_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDocumentScannerBinding bind(View rootView) {
    // With no child lookups that could fail, a null root is the only missing-view case, so it is
    // checked explicitly before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object; a root of any other class makes this cast throw
    // ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityDocumentScannerBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
