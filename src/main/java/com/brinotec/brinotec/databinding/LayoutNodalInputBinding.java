/*
 * Binds an input field layout on a ConstraintLayout root: the EditText inputPrimary, a trailing
 * image, an info text, and an error group made of a LinearLayout container with an error image and
 * error text. inflate builds the tree and passes its root to bind, which resolves all six children
 * in alphabetical order of id and throws on the first absent one. A binding exists only after
 * every lookup succeeds.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutNodalInputBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout; another root type throws ClassCastException
   * after all six lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerError;

  /**
   * Found from the root, not from containerError, so the binding does not check that it sits
   * inside that container.
   */
  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ImageView imageInputEnd;

  @NonNull
  public final EditText inputPrimary;

  /**
   * Also looked up from the root rather than inside containerError.
   */
  @NonNull
  public final TextView textInputError;

  @NonNull
  public final TextView textInputInfo;

  private LayoutNodalInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerError, @NonNull ImageView imageError,
      @NonNull ImageView imageInputEnd, @NonNull EditText inputPrimary,
      @NonNull TextView textInputError, @NonNull TextView textInputInfo) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.imageError = imageError;
    this.imageInputEnd = imageInputEnd;
    this.inputPrimary = inputPrimary;
    this.textInputError = textInputError;
    this.textInputInfo = textInputInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_nodal_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodalInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each search, so a break reports that view. For example, if input_primary
      // is missing, the first three lookups pass and the message names input_primary.
      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.image_input_end;
      ImageView imageInputEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageInputEnd == null) {
        break missingId;
      }

      id = R.id.input_primary;
      EditText inputPrimary = ViewBindings.findChildViewById(rootView, id);
      if (inputPrimary == null) {
        break missingId;
      }

      id = R.id.text_input_error;
      TextView textInputError = ViewBindings.findChildViewById(rootView, id);
      if (textInputError == null) {
        break missingId;
      }

      id = R.id.text_input_info;
      TextView textInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInputInfo == null) {
        break missingId;
      }

      return new LayoutNodalInputBinding((ConstraintLayout) rootView, containerError, imageError,
          imageInputEnd, inputPrimary, textInputError, textInputInfo);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
