/*
 * Wraps the inflated login splash layout so callers reach its logo image and error text as typed
 * fields instead of repeated id lookups. Both inflate overloads load the layout and pass its root
 * to bind, which resolves the two children once and fails fast if either is absent.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class FragmentLoginSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final TextView textErrorSplash;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private FragmentLoginSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashLogo, @NonNull TextView textErrorSplash) {
    this.rootView = rootView;
    this.splashLogo = splashLogo;
    this.textErrorSplash = textErrorSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.text_error_splash;
      TextView textErrorSplash = ViewBindings.findChildViewById(rootView, id);
      if (textErrorSplash == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentLoginSplashBinding((ConstraintLayout) rootView, splashLogo,
          textErrorSplash);
    }
    // Reached only through a break, so id still names the lookup that returned null. For example,
    // a missing text_error_splash puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
