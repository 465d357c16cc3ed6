/*
 * Holds typed references to the views of the fragment_login_home layout: a media3 PlayerView in
 * the background, a ViewPager2 with its CircleIndicator3, a logo, and login and signup buttons.
 * bind resolves the six ids in order and either constructs the binding with all of them or throws
 * for the first missing one. The inflate overloads inflate the layout detached, optionally attach
 * it, and delegate to bind.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentLoginHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView backgroundPlayerView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final RoundedButton loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ViewPager2 motivationPager;

  @NonNull
  public final RoundedButton signupButton;

  private FragmentLoginHomeBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView backgroundPlayerView, @NonNull CircleIndicator3 indicator,
      @NonNull RoundedButton loginButton, @NonNull ImageView logo,
      @NonNull ViewPager2 motivationPager, @NonNull RoundedButton signupButton) {
    this.rootView = rootView;
    this.backgroundPlayerView = backgroundPlayerView;
    this.indicator = indicator;
    this.loginButton = loginButton;
    this.logo = logo;
    this.motivationPager = motivationPager;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_home, parent, false);
    // attachToParent is applied here rather than by the inflater so that bind receives the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is looked up among the root's descendants; a null result breaks out of
    // this block to the throw below.
    missingId: {
      id = R.id.background_player_view;
      PlayerView backgroundPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlayerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.login_button;
      RoundedButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // login_button and logo are ids also used by fragment_login_form, but lookups search only
      // within this rootView, so the two layouts do not interfere.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.motivation_pager;
      ViewPager2 motivationPager = ViewBindings.findChildViewById(rootView, id);
      if (motivationPager == null) {
        break missingId;
      }

      id = R.id.signup_button;
      RoundedButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout's top-level view must be one.
      return new FragmentLoginHomeBinding((FrameLayout) rootView, backgroundPlayerView, indicator,
          loginButton, logo, motivationPager, signupButton);
    }
    // Example: if indicator is absent, background_player_view was found, id is R.id.indicator, and
    // the message names indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
