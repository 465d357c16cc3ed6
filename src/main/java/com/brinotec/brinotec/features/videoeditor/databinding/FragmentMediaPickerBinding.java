/*
 * Binds the fragment_media_picker layout under a RelativeLayout root, exposing a ViewPager2, a
 * NodesLargeSpinner, a tab layout and a VideoEditorToolbar. Both inflate overloads inflate the
 * layout detached, attach it to the parent when asked, and pass the root to bind. bind resolves
 * pager, spinner, tab layout and toolbar in that order and builds the object only if all four
 * exist. The first absent one produces a NullPointerException with its resource name.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.nodes.navbar.NodesNavbarTabLayout;
import com.brinotec.nodes.spinner.NodesLargeSpinner;

public final class FragmentMediaPickerBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so this layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final NodesLargeSpinner spinner;

  @NonNull
  public final NodesNavbarTabLayout tabLayout;

  @NonNull
  public final VideoEditorToolbar toolbar;

  private FragmentMediaPickerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 pager,
      @NonNull NodesLargeSpinner spinner, @NonNull NodesNavbarTabLayout tabLayout,
      @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, which keeps the return value as the
    // inflated root. A null parent with a true flag throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPickerBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Example: with pager and spinner present and tab_layout absent, id equals R.id.tab_layout at
    // the break and the toolbar is not searched.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.spinner;
      NodesLargeSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      NodesNavbarTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMediaPickerBinding((RelativeLayout) rootView, pager, spinner, tabLayout,
          toolbar);
    }
    // The message uses the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
