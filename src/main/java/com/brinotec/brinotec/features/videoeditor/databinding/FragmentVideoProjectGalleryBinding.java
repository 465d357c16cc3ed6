/*
 * Binds the fragment_video_project_gallery layout: a FrameLayout root holding back and options
 * icons, a NodesPlayer, title and subtitle TextViews, and a ConstraintLayout toolbar. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the six children in a
 * fixed order, stops at the first absent one and reports it by resource name; otherwise it builds
 * the instance.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.icons.NodesIcon;
import com.brinotec.nodes.video.NodesPlayer;

public final class FragmentVideoProjectGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodesIcon buttonBack;

  @NonNull
  public final NodesIcon buttonOptions;

  @NonNull
  public final NodesPlayer player;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * This toolbar is a plain ConstraintLayout, unlike the VideoEditorToolbar fields in other
   * bindings of this package.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentVideoProjectGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull NodesIcon buttonBack, @NonNull NodesIcon buttonOptions,
      @NonNull NodesPlayer player, @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonOptions = buttonOptions;
    this.player = player;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoProjectGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root's layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because then it would return the parent. The parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_video_project_gallery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoProjectGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_back;
      NodesIcon buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_options;
      NodesIcon buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      // The player child must match the declared NodesPlayer type; a view with this id but another
      // class throws ClassCastException from the generic lookup.
      id = R.id.player;
      NodesPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id is searched among the root's children, so it must not be set on the root
      // itself.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found.
      return new FragmentVideoProjectGalleryBinding((FrameLayout) rootView, buttonBack, buttonOptions,
          player, textSubtitle, textTitle, toolbar);
    }
    // Example: with both icons and the player found but text_subtitle absent, id holds
    // R.id.text_subtitle. text_title and toolbar are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
