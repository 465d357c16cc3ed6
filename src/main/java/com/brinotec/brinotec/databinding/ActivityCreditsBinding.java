/*
 * Binds the credits screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_credits and passes it to bind, which finds each required child by id and stops
 * at the first one absent, reporting its resource name. The resulting object holds a fixed
 * reference to every bound view, and getRoot returns the top CoordinatorLayout.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.DesignPlaceholder;
import com.brinotec.brinotec.framework.design.NodalToolbar;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ActivityCreditsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ConstraintLayout containerCreditsCard;

  public final LinearLayout containerCreditsCount;

  /**
   * This field is not found by lookup: bind fills it by casting the root, so it is always the same
   * object as getRoot().
   */
  public final CoordinatorLayout coordinatorLayout;

  public final ImageView imageCreditsCard;

  public final DesignPlaceholder placeholderCreditsEmpty;

  public final NodesProgressBar progressCreditsCard;

  public final NodesProgressBar progressIapProducts;

  public final RecyclerView recyclerProducts;

  public final TextView textCreditsCardCount;

  public final TextView textCreditsCardCountSuffix;

  public final TextView textCreditsCardTitle;

  public final NodalToolbar toolbar;

  private ActivityCreditsBinding(CoordinatorLayout rootView,
      ConstraintLayout containerCreditsCard,
      LinearLayout containerCreditsCount,
      CoordinatorLayout coordinatorLayout, ImageView imageCreditsCard,
      DesignPlaceholder placeholderCreditsEmpty,
      NodesProgressBar progressCreditsCard,
      NodesProgressBar progressIapProducts, RecyclerView recyclerProducts,
      TextView textCreditsCardCount, TextView textCreditsCardCountSuffix,
      TextView textCreditsCardTitle, NodalToolbar toolbar) {
    this.rootView = rootView;
    this.containerCreditsCard = containerCreditsCard;
    this.containerCreditsCount = containerCreditsCount;
    this.coordinatorLayout = coordinatorLayout;
    this.imageCreditsCard = imageCreditsCard;
    this.placeholderCreditsEmpty = placeholderCreditsEmpty;
    this.progressCreditsCard = progressCreditsCard;
    this.progressIapProducts = progressIapProducts;
    this.recyclerProducts = recyclerProducts;
    this.textCreditsCardCount = textCreditsCardCount;
    this.textCreditsCardCountSuffix = textCreditsCardCountSuffix;
    this.textCreditsCardTitle = textCreditsCardTitle;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes get no container to resolve
   * against and the view stays detached.
   */
  public static ActivityCreditsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreditsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches manually afterwards, so root is the layout's own
    // top view rather than the parent, which bind needs, while parent still supplies LayoutParams.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreditsBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out here, skipping construction and falling
    // through to the error path below.
    missingId: {
      id = R.id.container_credits_card;
      // findChildViewById looks only beneath rootView, not at rootView itself. Its generic result
      // is cast to the declared type, so a view of another class throws ClassCastException instead
      // of yielding null.
      ConstraintLayout containerCreditsCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditsCard == null) {
        break missingId;
      }

      id = R.id.container_credits_count;
      LinearLayout containerCreditsCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditsCount == null) {
        break missingId;
      }

      // The root is used as-is; if the layout's top element were not a CoordinatorLayout, this
      // cast would throw ClassCastException rather than the missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Example: with both containers present but image_credits_card absent, id is left at
      // R.id.image_credits_card when the break fires, so the message names that view.
      id = R.id.image_credits_card;
      ImageView imageCreditsCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCreditsCard == null) {
        break missingId;
      }

      id = R.id.placeholder_credits_empty;
      DesignPlaceholder placeholderCreditsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCreditsEmpty == null) {
        break missingId;
      }

      id = R.id.progress_credits_card;
      NodesProgressBar progressCreditsCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCreditsCard == null) {
        break missingId;
      }

      id = R.id.progress_iap_products;
      NodesProgressBar progressIapProducts = ViewBindings.findChildViewById(rootView, id);
      if (progressIapProducts == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.text_credits_card_count;
      TextView textCreditsCardCount = ViewBindings.findChildViewById(rootView, id);
      if (textCreditsCardCount == null) {
        break missingId;
      }

      id = R.id.text_credits_card_count_suffix;
      TextView textCreditsCardCountSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textCreditsCardCountSuffix == null) {
        break missingId;
      }

      id = R.id.text_credits_card_title;
      TextView textCreditsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCreditsCardTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NodalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView is cast again because the
      // constructor takes the typed root.
      return new ActivityCreditsBinding((CoordinatorLayout) rootView, containerCreditsCard,
          containerCreditsCount, coordinatorLayout, imageCreditsCard, placeholderCreditsEmpty,
          progressCreditsCard, progressIapProducts, recyclerProducts, textCreditsCardCount,
          textCreditsCardCountSuffix, textCreditsCardTitle, toolbar);
    }
    // getResourceName gives the full package:type/entry form of the id, so the text identifies the
    // exact view; only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
