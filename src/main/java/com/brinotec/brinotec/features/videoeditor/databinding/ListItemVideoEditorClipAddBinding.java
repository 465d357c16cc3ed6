/*
 * Binds the list item that offers adding a clip, exposing its edit image, card, guideline and
 * add-video text as typed final fields. inflate builds the item from its layout and passes it to
 * bind, which can also wrap an existing view. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first absent one.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class ListItemVideoEditorClipAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonEdit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textAddVideo;

  /**
   * Private, so instances exist only once bind has found all four children.
   */
  private ListItemVideoEditorClipAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonEdit, @NonNull CardView cardView, @NonNull Guideline guideline,
      @NonNull TextView textAddVideo) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.cardView = cardView;
    this.guideline = guideline;
    this.textAddVideo = textAddVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoEditorClipAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; the caller is responsible for adding its root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoEditorClipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the item and not the parent;
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_video_editor_clip_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoEditorClipAddBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the child that is absent.
    int id;
    missingId: {
      id = R.id.button_edit;
      ImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      // Here the card is a child found by id, unlike the media picker item where the root serves
      // as the card.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The guideline is looked up like any other child, so binding fails if the layout lacks it
      // even though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_add_video;
      TextView textAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (textAddVideo == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ListItemVideoEditorClipAddBinding((ConstraintLayout) rootView, buttonEdit, cardView,
          guideline, textAddVideo);
    }
    // Reached only through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
