/*
 * Wraps the activity_web_pano_preview layout. Both inflate overloads build the view tree and pass
 * it to bind, which looks up six required children by ID and gives them, with the root, to the
 * private constructor. Every public field is therefore non-null in any instance, and a layout that
 * lacks one of the views fails inside bind.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.features.gallery.common.GalleryToolbar;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ActivityWebPanoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final GalleryToolbar toolbar;

  @NonNull
  public final ImageView watermark;

  @NonNull
  public final WebView webView;

  private ActivityWebPanoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLoading, @NonNull ImageView imageThumbnail,
      @NonNull NodesProgressBar progressBar, @NonNull GalleryToolbar toolbar,
      @NonNull ImageView watermark, @NonNull WebView webView) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.imageThumbnail = imageThumbnail;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.watermark = watermark;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPanoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPanoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built from the root's attributes. Attaching
    // is left to the addView below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_web_pano_preview, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPanoPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GalleryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityWebPanoPreviewBinding((FrameLayout) rootView, containerLoading,
          imageThumbnail, progressBar, toolbar, watermark, webView);
    }
    // The name has package:type/entry form, ending in :id/web_view if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
