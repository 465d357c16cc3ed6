/*
 * Wraps the effect selection box, a MaterialCardView holding an inner card, a player view and
 * title and description texts. bind looks up the children in order and reports the first missing
 * one by resource name; cardView is not looked up but is the root itself, so it and getRoot refer
 * to the same object.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutEffectSelectBoxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView card;

  /**
   * Holds the same object that getRoot returns, not a separate child card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only creator and all six references are non-null.
   */
  private LayoutEffectSelectBoxBinding(@NonNull MaterialCardView rootView, @NonNull CardView card,
      @NonNull MaterialCardView cardView, @NonNull PlayerView playerView,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.card = card;
    this.cardView = cardView;
    this.playerView = playerView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEffectSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEffectSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_effect_select_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEffectSelectBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break from any check skips the return and reaches the throw with id set to that lookup; if
    // text_description is missing, for example, text_title is never looked up.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup or id change happens here, so this step cannot break out; a root that is not a
      // MaterialCardView fails with ClassCastException instead of the missing-view message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast a second time, giving the same object already held in cardView.
      return new LayoutEffectSelectBoxBinding((MaterialCardView) rootView, card, cardView,
          playerView, textDescription, textTitle);
    }
    // Only reached after a break, and names the failed lookup's id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
