/*
 * Holds typed references to the children of a music selection list item, covering its playback
 * controls, check mark, empty-state image and label. inflate creates the view from its layout and
 * hands it to bind, which can also wrap a view that already exists. Lookups run in a fixed order,
 * and the first absent id aborts binding with a NullPointerException naming that id. Every field
 * is final and set once, so a binding always describes the same view tree it was built from.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.check.NodesCheckMark;

public final class ListItemMusicSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPause;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final FrameLayout containerPlay;

  @NonNull
  public final NodesCheckMark imageCheck;

  @NonNull
  public final ImageView imageCirclePlay;

  @NonNull
  public final ImageView imageNoMusic;

  @NonNull
  public final TextView textLabel;

  /**
   * Private, so the only way to get an instance is through bind, after each child has been found.
   */
  private ListItemMusicSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPause, @NonNull ImageView buttonPlay,
      @NonNull FrameLayout containerPlay, @NonNull NodesCheckMark imageCheck,
      @NonNull ImageView imageCirclePlay, @NonNull ImageView imageNoMusic,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonPause = buttonPause;
    this.buttonPlay = buttonPlay;
    this.containerPlay = containerPlay;
    this.imageCheck = imageCheck;
    this.imageCirclePlay = imageCirclePlay;
    this.imageNoMusic = imageNoMusic;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMusicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the item view, not the parent, is what gets bound;
    // attaching is then done by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_music_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMusicSelectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on a break it names the first child that could not be
    // found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, with
      // both container_play and text_label gone, the message names container_play because it is
      // checked first.
      id = R.id.button_pause;
      // The generic result is cast on assignment to the typed local, so a child with this id but
      // of another class fails here with ClassCastException rather than reaching the null check.
      ImageView buttonPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPause == null) {
        break missingId;
      }

      id = R.id.button_play;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.container_play;
      FrameLayout containerPlay = ViewBindings.findChildViewById(rootView, id);
      if (containerPlay == null) {
        break missingId;
      }

      id = R.id.image_check;
      NodesCheckMark imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.image_circle_play;
      ImageView imageCirclePlay = ViewBindings.findChildViewById(rootView, id);
      if (imageCirclePlay == null) {
        break missingId;
      }

      id = R.id.image_no_music;
      ImageView imageNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (imageNoMusic == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view exception.
      return new ListItemMusicSelectionBinding((ConstraintLayout) rootView, buttonPause,
          buttonPlay, containerPlay, imageCheck, imageCirclePlay, imageNoMusic, textLabel);
    }
    // Reached only through a break; the message carries the resource name of the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
