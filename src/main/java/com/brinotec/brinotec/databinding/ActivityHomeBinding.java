/*
 * Gives typed access to the views of the activity_home layout, whose root is a ConstraintLayout.
 * The views include toolbar actions, an add button, a map container with a close control, a
 * placeholder and two tour lists. Inflation goes through either inflate overload into bind. bind
 * resolves each child in field order and builds the binding only when all ten are present;
 * otherwise it throws naming the first missing ID.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.DesignPlaceholder;
import com.brinotec.brinotec.framework.design.NodalFAB;
import com.brinotec.brinotec.framework.design.NodalToolbar;
import com.brinotec.brinotec.framework.design.NodalToolbarAction;

/**
 * All fields are final references set once by the private constructor; the binding keeps no other
 * state.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot and obtained by casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodalToolbarAction actionDelete;

  @NonNull
  public final NodalToolbarAction actionShare;

  @NonNull
  public final NodalFAB buttonAddTour;

  @NonNull
  public final FrameLayout buttonCloseMap;

  /**
   * Found by ID beneath the root, so it is a nested view separate from the ConstraintLayout root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DesignPlaceholder designPlaceholder;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final NodalToolbar nodalToolbar;

  @NonNull
  public final RecyclerView recyclerViewTours;

  @NonNull
  public final ViewPager2 recyclerViewToursMap;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodalToolbarAction actionDelete, @NonNull NodalToolbarAction actionShare,
      @NonNull NodalFAB buttonAddTour, @NonNull FrameLayout buttonCloseMap,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DesignPlaceholder designPlaceholder,
      @NonNull FragmentContainerView map, @NonNull NodalToolbar nodalToolbar,
      @NonNull RecyclerView recyclerViewTours, @NonNull ViewPager2 recyclerViewToursMap) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionShare = actionShare;
    this.buttonAddTour = buttonAddTour;
    this.buttonCloseMap = buttonCloseMap;
    this.coordinatorLayout = coordinatorLayout;
    this.designPlaceholder = designPlaceholder;
    this.map = map;
    this.nodalToolbar = nodalToolbar;
    this.recyclerViewTours = recyclerViewTours;
    this.recyclerViewToursMap = recyclerViewToursMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root. parent, if non-null,
    // just provides layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaches manually after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already existing tree; rootView must be a ConstraintLayout containing every
   * required ID.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // exception.
    missingId: {
      // id is updated before every lookup so it names the failing view after a break.
      id = R.id.action_delete;
      NodalToolbarAction actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_share;
      NodalToolbarAction actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.button_add_tour;
      NodalFAB buttonAddTour = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTour == null) {
        break missingId;
      }

      id = R.id.button_close_map;
      FrameLayout buttonCloseMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseMap == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.design_placeholder;
      DesignPlaceholder designPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (designPlaceholder == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nodal_toolbar;
      NodalToolbar nodalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nodalToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view_tours;
      RecyclerView recyclerViewTours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTours == null) {
        break missingId;
      }

      // Last lookup; passing it means all ten required views exist beneath the root.
      id = R.id.recycler_view_tours_map;
      ViewPager2 recyclerViewToursMap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToursMap == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a missing child is reported before a
      // wrong root type.
      return new ActivityHomeBinding((ConstraintLayout) rootView, actionDelete, actionShare,
          buttonAddTour, buttonCloseMap, coordinatorLayout, designPlaceholder, map, nodalToolbar,
          recyclerViewTours, recyclerViewToursMap);
    }
    // Converts the ID to its resource name, e.g. one ending in id/map if the map container were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
