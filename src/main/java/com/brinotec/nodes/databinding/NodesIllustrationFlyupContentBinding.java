/*
 * Binds the illustration flyup content layout: an illustration image, a title and a description
 * text, and an embedded button row. The row is resolved by finding its container view and passing
 * it to the button container binding's bind. The buttons are therefore reached through a nested
 * binding rather than flat fields.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;

public final class NodesIllustrationFlyupContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included button row; its root is the view found under the id
   * button_container.
   */
  @NonNull
  public final NodesFlyupButtonContainerBinding buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView title;

  private NodesIllustrationFlyupContentBinding(@NonNull LinearLayout rootView,
      @NonNull NodesFlyupButtonContainerBinding buttonContainer,
      @NonNull TextView description, @NonNull ImageView illustration, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.illustration = illustration;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesIllustrationFlyupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesIllustrationFlyupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodes_illustration_flyup_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesIllustrationFlyupContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button container comes first, so its own four buttons are checked before description,
      // illustration or title.
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // A missing button inside the container throws from the nested bind with that button's name
      // and never reaches the missingId handler here; only an absent container itself is reported
      // through id below.
      NodesFlyupButtonContainerBinding binding_buttonContainer = NodesFlyupButtonContainerBinding.bind(buttonContainer);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // title is checked last; if it alone is missing, the message names title after every other
      // lookup, including the nested bind, has succeeded.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new NodesIllustrationFlyupContentBinding((LinearLayout) rootView,
          binding_buttonContainer, description, illustration, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
