/*
 * Binds the activity_tour_content layout. It includes an app bar with a custom toolbar and delete,
 * share and upload actions, a tab layout in its container, a main ViewPager2, a coordinator layout
 * and a floating capture button. inflate creates the layout and forwards the root to bind. bind
 * resolves ten IDs in a fixed order and builds the object only when every lookup returns a view,
 * so all fields are non-null. The root is held as a FrameLayout, and getRoot returns it unchanged.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalFAB;
import com.brinotec.brinotec.framework.design.NodalToolbar;
import com.brinotec.brinotec.framework.design.NodalToolbarAction;

public final class ActivityTourContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NodalFAB buttonStartCapture;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final NodalToolbar nodalToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  /**
   * The three toolbar actions are separate views with their own IDs, so each can be wired or
   * hidden independently.
   */
  @NonNull
  public final NodalToolbarAction toolbarActionDelete;

  @NonNull
  public final NodalToolbarAction toolbarActionShare;

  @NonNull
  public final NodalToolbarAction toolbarActionUpload;

  private ActivityTourContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NodalFAB buttonStartCapture,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewPager2 mainViewPager,
      @NonNull NodalToolbar nodalToolbar, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabLayoutContainer, @NonNull NodalToolbarAction toolbarActionDelete,
      @NonNull NodalToolbarAction toolbarActionShare,
      @NonNull NodalToolbarAction toolbarActionUpload) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonStartCapture = buttonStartCapture;
    this.coordinatorLayout = coordinatorLayout;
    this.mainViewPager = mainViewPager;
    this.nodalToolbar = nodalToolbar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbarActionDelete = toolbarActionDelete;
    this.toolbarActionShare = toolbarActionShare;
    this.toolbarActionUpload = toolbarActionUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind requires. The manual
    // attach in the next step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tour_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourContentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for. On a null result, the break
    // carries that ID to the error path.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_start_capture;
      NodalFAB buttonStartCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartCapture == null) {
        break missingId;
      }

      // Both the coordinator layout and its contents are resolved from the same root, so the
      // lookup does not depend on how deeply the views are nested.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      // ViewPager2 is final, so this must be a plain ViewPager2 in the layout. A view of another
      // type under this ID makes the assignment throw ClassCastException.
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.nodal_toolbar;
      NodalToolbar nodalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nodalToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_action_delete;
      NodalToolbarAction toolbarActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_action_share;
      NodalToolbarAction toolbarActionShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionShare == null) {
        break missingId;
      }

      id = R.id.toolbar_action_upload;
      NodalToolbarAction toolbarActionUpload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionUpload == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a FrameLayout makes this
      // cast throw.
      return new ActivityTourContentBinding((FrameLayout) rootView, appBarLayout,
          buttonStartCapture, coordinatorLayout, mainViewPager, nodalToolbar, tabLayout,
          tabLayoutContainer, toolbarActionDelete, toolbarActionShare, toolbarActionUpload);
    }
    // If tab_layout is absent, for example, the message ends in package:id/tab_layout, because id
    // still holds that value when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
