/*
 * Binds the fragment_login_form layout into final typed fields: email and password inputs, the
 * password input layout, an error message, a forgot-password link, a login button, a loading bar,
 * a logo and a bottom container. Callers obtain it through bind or through an inflate overload
 * that inflates detached, optionally attaches to the parent, and then binds. bind looks up all
 * nine views in a fixed order and throws on the first one it cannot find, so a returned binding
 * never holds a null view.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.nodes.NodesSeasonalLogo;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.progress.NodesProgressBar;
import com.brinotec.nodes.textfield.NodesTextInputLayout;

public final class FragmentLoginFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView forgotPassword;

  /**
   * Held separately from passwordInput; each is looked up by its own id, so the layout must
   * contain both.
   */
  @NonNull
  public final NodesTextInputLayout inputLayoutPassword;

  @NonNull
  public final NodesProgressBar loadingBar;

  @NonNull
  public final NodesPrimaryButton loginButton;

  @NonNull
  public final NodesSeasonalLogo logo;

  @NonNull
  public final EditText passwordInput;

  private FragmentLoginFormBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull EditText emailInput,
      @NonNull TextView errorMessage, @NonNull TextView forgotPassword,
      @NonNull NodesTextInputLayout inputLayoutPassword, @NonNull NodesProgressBar loadingBar,
      @NonNull NodesPrimaryButton loginButton, @NonNull NodesSeasonalLogo logo,
      @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.emailInput = emailInput;
    this.errorMessage = errorMessage;
    this.forgotPassword = forgotPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.loadingBar = loadingBar;
    this.loginButton = loginButton;
    this.logo = logo;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the root's layout params from
    // that parent without adding the view, and keeps the layout root as the view given to bind.
    View root = inflater.inflate(R.layout.fragment_login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginFormBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break jumps out it names the view that was
    // not found.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      NodesTextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      NodesProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.login_button;
      NodesPrimaryButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      NodesSeasonalLogo logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Last lookup: if only password_input is missing, the other eight views were found and the
      // exception names password_input.
      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind also requires the layout's top-level view to be a
      // FrameLayout.
      return new FragmentLoginFormBinding((FrameLayout) rootView, bottomContainer, emailInput,
          errorMessage, forgotPassword, inputLayoutPassword, loadingBar, loginButton, logo,
          passwordInput);
    }
    // Reached only through a break; getResourceName converts the id into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
