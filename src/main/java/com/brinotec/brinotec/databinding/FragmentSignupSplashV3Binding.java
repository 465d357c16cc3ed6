/*
 * Binds the signup splash layout: a FrameLayout root with a LinearLayout container, a progress bar
 * and four feature text views. Either inflate overload loads the layout and passes the root to
 * bind, which resolves the six ids in order and builds the binding only if all are found.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentSignupSplashV3Binding implements ViewBinding {
  /**
   * Private, exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NodesProgressBar progressBar;

  /**
   * splashFeature1 through splashFeature4 are separate fields rather than a collection, so code
   * that walks them must list all four.
   */
  @NonNull
  public final TextView splashFeature1;

  @NonNull
  public final TextView splashFeature2;

  @NonNull
  public final TextView splashFeature3;

  @NonNull
  public final TextView splashFeature4;

  /**
   * Private so the only source of instances is bind, after every lookup has passed.
   */
  private FragmentSignupSplashV3Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull NodesProgressBar progressBar,
      @NonNull TextView splashFeature1, @NonNull TextView splashFeature2,
      @NonNull TextView splashFeature3, @NonNull TextView splashFeature4) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.splashFeature1 = splashFeature1;
    this.splashFeature2 = splashFeature2;
    this.splashFeature3 = splashFeature3;
    this.splashFeature4 = splashFeature4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupSplashV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupSplashV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params here. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_signup_splash_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupSplashV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The declared type must match the view class in the layout, otherwise the typed lookup
      // throws ClassCastException.
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_feature_1;
      TextView splashFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (splashFeature1 == null) {
        break missingId;
      }

      id = R.id.splash_feature_2;
      TextView splashFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (splashFeature2 == null) {
        break missingId;
      }

      id = R.id.splash_feature_3;
      TextView splashFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (splashFeature3 == null) {
        break missingId;
      }

      id = R.id.splash_feature_4;
      TextView splashFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (splashFeature4 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The four feature TextViews are positional, so their
      // order must match the constructor.
      return new FragmentSignupSplashV3Binding((FrameLayout) rootView, container, progressBar,
          splashFeature1, splashFeature2, splashFeature3, splashFeature4);
    }
    // id still holds the failed lookup. For example, if container and progress_bar resolve but
    // splash_feature_1 does not, that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
