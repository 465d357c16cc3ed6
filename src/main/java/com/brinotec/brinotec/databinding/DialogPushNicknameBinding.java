/*
 * Wraps the inflated nickname dialog layout so callers reach its confirm button and text input
 * through typed fields instead of repeated id lookups. Both inflate overloads load the layout and
 * hand its root to bind. bind resolves each required child and builds the binding, or throws an
 * exception naming the first child it could not find.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;

public final class DialogPushNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedButton confirmButton;

  @NonNull
  public final EditText nicknameInput;

  private DialogPushNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedButton confirmButton, @NonNull EditText nicknameInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.nicknameInput = nicknameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater itself never attaches the view, while a non-null
    // parent still supplies layout parameters. Attaching happens only through addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_push_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushNicknameBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; id keeps the one that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. Reaching the code
    // after the block therefore means id holds the missing view's id.
    missingId: {
      id = R.id.confirm_button;
      RoundedButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.nickname_input;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view type makes it throw
      // ClassCastException.
      return new DialogPushNicknameBinding((LinearLayout) rootView, confirmButton, nicknameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message points
    // straight at the missing entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
