/*
 * Wraps the login motivation page layout, exposing its title and subtitle text views on a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which looks up both text
 * views and throws if either is absent.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutLoginHomeMotivationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView motivationTextSubtitle;

  @NonNull
  public final TextView motivationTextTitle;

  private LayoutLoginHomeMotivationPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView motivationTextSubtitle, @NonNull TextView motivationTextTitle) {
    this.rootView = rootView;
    this.motivationTextSubtitle = motivationTextSubtitle;
    this.motivationTextTitle = motivationTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginHomeMotivationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginHomeMotivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's LayoutParams. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_login_home_motivation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginHomeMotivationPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The subtitle is searched before the title, so when both are absent the message names
      // motivation_text_subtitle.
      id = R.id.motivation_text_subtitle;
      TextView motivationTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationTextSubtitle == null) {
        break missingId;
      }

      id = R.id.motivation_text_title;
      TextView motivationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationTextTitle == null) {
        break missingId;
      }

      return new LayoutLoginHomeMotivationPageBinding((LinearLayout) rootView,
          motivationTextSubtitle, motivationTextTitle);
    }
    // The message is the fixed prefix followed by the resource name of the id being searched at
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
