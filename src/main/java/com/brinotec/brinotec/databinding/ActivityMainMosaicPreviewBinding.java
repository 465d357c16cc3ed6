/*
 * Binds the views of the activity_main_mosaic_preview layout into typed final fields. The inflate
 * overloads inflate the layout, optionally add it to a parent, and call bind. bind looks up each
 * required child by id and builds the instance only if all are found; otherwise it throws
 * NullPointerException with the name of the first missing id. mainLayout is not looked up but is
 * the root itself, so mainLayout and getRoot refer to one object.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ActivityMainMosaicPreviewBinding implements ViewBinding {
  /**
   * Set from the same view as mainLayout, so a change made through either reference affects the
   * other.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerBottomInfo;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final ImageView discardMosaic;

  @NonNull
  public final ImageView imageViewMainMosaic;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final HorizontalScrollView layoutTouchView;

  /**
   * Holds the root view rather than a child found by id, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView panoName;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final TextView textViewLoadingPreview;

  @NonNull
  public final TextView textViewLowRes;

  @NonNull
  public final TextView tourName;

  @NonNull
  public final RoundedButton validateMosaic;

  @NonNull
  public final WebView webview360;

  private ActivityMainMosaicPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerBottomInfo, @NonNull FrameLayout containerLoading,
      @NonNull ImageView discardMosaic, @NonNull ImageView imageViewMainMosaic,
      @NonNull RelativeLayout layoutButton, @NonNull HorizontalScrollView layoutTouchView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView panoName,
      @NonNull NodesProgressBar progressBar, @NonNull TextView textViewLoadingPreview,
      @NonNull TextView textViewLowRes, @NonNull TextView tourName,
      @NonNull RoundedButton validateMosaic, @NonNull WebView webview360) {
    this.rootView = rootView;
    this.containerBottomInfo = containerBottomInfo;
    this.containerLoading = containerLoading;
    this.discardMosaic = discardMosaic;
    this.imageViewMainMosaic = imageViewMainMosaic;
    this.layoutButton = layoutButton;
    this.layoutTouchView = layoutTouchView;
    this.mainLayout = mainLayout;
    this.panoName = panoName;
    this.progressBar = progressBar;
    this.textViewLoadingPreview = textViewLoadingPreview;
    this.textViewLowRes = textViewLowRes;
    this.tourName = tourName;
    this.validateMosaic = validateMosaic;
    this.webview360 = webview360;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMosaicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMosaicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned for bind.
    // The parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_mosaic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMosaicPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Only a break leaves this block without returning. id holds the last id assigned at that
    // moment, which names the view that was missing.
    missingId: {
      id = R.id.container_bottom_info;
      LinearLayout containerBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomInfo == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.discardMosaic;
      ImageView discardMosaic = ViewBindings.findChildViewById(rootView, id);
      if (discardMosaic == null) {
        break missingId;
      }

      id = R.id.imageViewMainMosaic;
      ImageView imageViewMainMosaic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainMosaic == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTouchView;
      HorizontalScrollView layoutTouchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchView == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so this step has no null check and does
      // not change id. If mainLayout's view were missing, a later failure would never report it.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.pano_name;
      TextView panoName = ViewBindings.findChildViewById(rootView, id);
      if (panoName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Typed as NodesProgressBar, so the layout must declare that class or a subclass under id
      // progress_bar; any other class throws ClassCastException at this assignment.
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewLoadingPreview;
      TextView textViewLoadingPreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingPreview == null) {
        break missingId;
      }

      id = R.id.textViewLowRes;
      TextView textViewLowRes = ViewBindings.findChildViewById(rootView, id);
      if (textViewLowRes == null) {
        break missingId;
      }

      id = R.id.tour_name;
      TextView tourName = ViewBindings.findChildViewById(rootView, id);
      if (tourName == null) {
        break missingId;
      }

      id = R.id.validateMosaic;
      RoundedButton validateMosaic = ViewBindings.findChildViewById(rootView, id);
      if (validateMosaic == null) {
        break missingId;
      }

      id = R.id.webview360;
      WebView webview360 = ViewBindings.findChildViewById(rootView, id);
      if (webview360 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding root and once as mainLayout. This keeps both
      // fields pointing to the same RelativeLayout.
      return new ActivityMainMosaicPreviewBinding((RelativeLayout) rootView, containerBottomInfo,
          containerLoading, discardMosaic, imageViewMainMosaic, layoutButton, layoutTouchView,
          mainLayout, panoName, progressBar, textViewLoadingPreview, textViewLowRes, tourName,
          validateMosaic, webview360);
    }
    // getResourceName turns the failed int id into its package:type/name form. For example, a
    // missing tour_name view yields a message ending in id/tour_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
