/*
 * Gives typed, non-null access to the views of the activity_nodal_browser layout: a web view, a
 * toolbar with a close button, title and URL texts, and a progress bar. Callers either use
 * inflate, which builds the layout and passes its root on to bind, or call bind on a root they
 * already have. bind resolves all seven child IDs before it builds anything, so an instance exists
 * only when every view was found. Each reference then stays fixed for the object's lifetime.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ActivityNodalBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as Space, which draws nothing, so code can change only its size, visibility or layout
   * parameters.
   */
  @NonNull
  public final Space faviconImage;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageUrl;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final WebView webView;

  private ActivityNodalBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull Space faviconImage, @NonNull TextView pageTitle,
      @NonNull TextView pageUrl, @NonNull NodesProgressBar progressBar,
      @NonNull LinearLayout toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.faviconImage = faviconImage;
    this.pageTitle = pageTitle;
    this.pageUrl = pageUrl;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodalBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodalBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become parameters for that parent.
    // False stops the inflater from attaching, so it returns the root itself rather than the
    // parent, and the next step attaches it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nodal_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodalBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first ID that was not found, and the constructor runs only when the block completes.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.favicon_image;
      Space faviconImage = ViewBindings.findChildViewById(rootView, id);
      if (faviconImage == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_url;
      TextView pageUrl = ViewBindings.findChildViewById(rootView, id);
      if (pageUrl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityNodalBrowserBinding((LinearLayout) rootView, closeButton, faviconImage,
          pageTitle, pageUrl, progressBar, toolbar, webView);
    }
    // getResourceName turns the int ID into its full name, in the form package:id/web_view, so the
    // message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
