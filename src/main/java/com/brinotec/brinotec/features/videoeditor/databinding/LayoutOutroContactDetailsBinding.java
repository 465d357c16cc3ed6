/*
 * Binds layout_outro_contact_details, exposing its LinearLayoutCompat root and four TextViews for
 * email, name, phone and website. The outro sequence holders in both orientations call bind on
 * their container_contact_details child, so this class is used both on its own and nested. bind
 * looks up the four views in a fixed order and builds the holder only if all of them are present.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutOutroContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textWebsite;

  private LayoutOutroContactDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView textEmail, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutroContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutroContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens in the next step. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_outro_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutroContactDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id holds the first missing one.
    // For example, if text_name and text_website are both absent, the checks stop at text_name and
    // that is the name in the message.
    missingId: {
      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutOutroContactDetailsBinding((LinearLayoutCompat) rootView, textEmail,
          textName, textPhone, textWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
