/*
 * Wraps the fragment_search layout in typed references. inflate creates the view tree and passes
 * it to bind, which looks up nine required children by ID and fails at the first one that is
 * absent. The resulting object exposes the root and each child as a final field, so callers reach
 * views without their own lookups.
 */
package com.brinotec.brinotec.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.search.R;
import com.brinotec.nodes.icons.NodesIcon;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NodesIcon buttonClose;

  @NonNull
  public final NodesIcon buttonSettings;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchQuery;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull NodesIcon buttonClose,
      @NonNull NodesIcon buttonSettings, @NonNull NestedScrollView emptyView,
      @NonNull LinearLayout placeholderContainer, @NonNull ImageView placeholderImage,
      @NonNull NodesProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchQuery, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSettings = buttonSettings;
    this.emptyView = emptyView;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchQuery = searchQuery;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout's own root rather than parent, which bind
    // needs. When attachToParent is true the view is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each successful lookup falls through toward the return, and a break skips it, leaving id on
    // the ID that was not found. For example, a layout lacking search_query exits at the eighth
    // lookup with id equal to R.id.search_query.
    missingId: {
      id = R.id.button_close;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID, which is what each check relies on.
      NodesIcon buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_settings;
      NodesIcon buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.placeholder_container;
      LinearLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_query;
      EditText searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only once all children exist, so a wrong root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentSearchBinding((LinearLayout) rootView, buttonClose, buttonSettings,
          emptyView, placeholderContainer, placeholderImage, progressBar, recyclerView, searchQuery,
          textTitle);
    }
    // Turns the numeric ID into its resource name in package:type/name form, so the message names
    // the view, for example ending in id/search_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
