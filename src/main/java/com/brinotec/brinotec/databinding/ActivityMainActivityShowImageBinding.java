/*
 * Gives typed access to the activity_main_activity_show_image layout, which has a RelativeLayout
 * root. The root holds two ButtonFlat buttons, an ImageButton, a circular progress indicator, a
 * TextView, an ExtendedViewPager and a tab set made of TabHost, TabWidget and a content
 * FrameLayout. inflate turns the layout into views and passes its root to bind. bind looks up all
 * nine children by ID, in field order, and either builds the instance or throws a
 * NullPointerException for the first missing one.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.materialdesign.views.ButtonFlat;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.ExtendedViewPager;

public final class ActivityMainActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonFlat buttonNext;

  @NonNull
  public final ButtonFlat buttonPrevious;

  @NonNull
  public final ImageButton imageButtonWarning;

  @NonNull
  public final ProgressBarCircularIndeterminate progressIndicator;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView textViewProgressTask;

  /**
   * Resolved from R.id.view_pager; the underscore ID maps to the camel-case field name.
   */
  @NonNull
  public final ExtendedViewPager viewPager;

  private ActivityMainActivityShowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonFlat buttonNext, @NonNull ButtonFlat buttonPrevious,
      @NonNull ImageButton imageButtonWarning,
      @NonNull ProgressBarCircularIndeterminate progressIndicator,
      @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs,
      @NonNull TextView textViewProgressTask, @NonNull ExtendedViewPager viewPager) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.imageButtonWarning = imageButtonWarning;
    this.progressIndicator = progressIndicator;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.textViewProgressTask = textViewProgressTask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the root as the returned view, so bind receives the RelativeLayout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_main_activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainActivityShowImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There are nine lookups. Each one sets id before searching so that a break leaves the
      // missing ID in place for the message after the block.
      id = R.id.buttonNext;
      ButtonFlat buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      ButtonFlat buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.imageButtonWarning;
      ImageButton imageButtonWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWarning == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // findChildViewById returns whatever view carries the ID, cast to the declared type. A view
      // of another class under this ID causes a ClassCastException on assignment.
      ProgressBarCircularIndeterminate progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // These three use framework IDs from android.R instead of the app's R, because
      // TabHost.setup() finds its TabWidget and content FrameLayout only by android.R.id.tabs and
      // android.R.id.tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textViewProgressTask;
      TextView textViewProgressTask = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressTask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ExtendedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new ActivityMainActivityShowImageBinding((RelativeLayout) rootView, buttonNext,
          buttonPrevious, imageButtonWarning, progressIndicator, tabcontent, tabhost, tabs,
          textViewProgressTask, viewPager);
    }
    // If textViewProgressTask is absent, for example, the first seven lookups succeed and the
    // message names that ID as package:id/textViewProgressTask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
