/*
 * Gives typed access to the views of the add-tour dialog layout, so callers read fields instead of
 * searching the view tree themselves. Both `inflate` overloads build the layout and pass its root
 * to `bind`. `bind` looks up seventeen child views by id in a fixed order and calls the private
 * constructor only when all of them were found, so every public field of a returned binding is
 * non-null. If a child is absent, `bind` stops at that lookup and throws with its resource name.
 * The root must be a `NestedScrollView`, because `bind` casts it to one.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalCheckBox;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.nodes.progress.NodesProgressBar;

/**
 * Every field is final and set once, so an instance stays tied to the view tree it was bound
 * against. Inflating the layout again needs a new binding.
 */
public final class DialogAddTourBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, which returns it as a `NestedScrollView` rather
   * than the plain `View` that `ViewBinding` declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonLocation;

  @NonNull
  public final RoundedButton buttonSave;

  @NonNull
  public final NodalCheckBox checkboxAutoAssembly;

  @NonNull
  public final EditText inputTourAddress;

  @NonNull
  public final EditText inputTourAddressCity;

  @NonNull
  public final EditText inputTourAddressCountry;

  @NonNull
  public final EditText inputTourAddressNumber;

  @NonNull
  public final EditText inputTourAddressPostalCode;

  @NonNull
  public final EditText inputTourRooms;

  @NonNull
  public final EditText inputTourSize;

  @NonNull
  public final EditText inputTourTitle;

  @NonNull
  public final NodesProgressBar progressFetchingLocation;

  @NonNull
  public final RecyclerView recyclerviewAutoComplete;

  @NonNull
  public final TextView textErrorCustom;

  @NonNull
  public final TextView textGroupDetails;

  @NonNull
  public final TextView textGroupDetailsOptional;

  @NonNull
  public final TextView textGroupDetailsProperty;

  /**
   * Private, so instances only come from `bind`, after each argument has been checked for null
   * there.
   */
  private DialogAddTourBinding(@NonNull NestedScrollView rootView, @NonNull ImageView buttonLocation,
      @NonNull RoundedButton buttonSave, @NonNull NodalCheckBox checkboxAutoAssembly,
      @NonNull EditText inputTourAddress, @NonNull EditText inputTourAddressCity,
      @NonNull EditText inputTourAddressCountry, @NonNull EditText inputTourAddressNumber,
      @NonNull EditText inputTourAddressPostalCode, @NonNull EditText inputTourRooms,
      @NonNull EditText inputTourSize, @NonNull EditText inputTourTitle,
      @NonNull NodesProgressBar progressFetchingLocation,
      @NonNull RecyclerView recyclerviewAutoComplete, @NonNull TextView textErrorCustom,
      @NonNull TextView textGroupDetails, @NonNull TextView textGroupDetailsOptional,
      @NonNull TextView textGroupDetailsProperty) {
    this.rootView = rootView;
    this.buttonLocation = buttonLocation;
    this.buttonSave = buttonSave;
    this.checkboxAutoAssembly = checkboxAutoAssembly;
    this.inputTourAddress = inputTourAddress;
    this.inputTourAddressCity = inputTourAddressCity;
    this.inputTourAddressCountry = inputTourAddressCountry;
    this.inputTourAddressNumber = inputTourAddressNumber;
    this.inputTourAddressPostalCode = inputTourAddressPostalCode;
    this.inputTourRooms = inputTourRooms;
    this.inputTourSize = inputTourSize;
    this.inputTourTitle = inputTourTitle;
    this.progressFetchingLocation = progressFetchingLocation;
    this.recyclerviewAutoComplete = recyclerviewAutoComplete;
    this.textErrorCustom = textErrorCustom;
    this.textGroupDetails = textGroupDetails;
    this.textGroupDetailsOptional = textGroupDetailsOptional;
    this.textGroupDetailsProperty = textGroupDetailsProperty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container and the view
   * is not attached. The caller must place `getRoot()` itself, for example as a dialog's content.
   */
  @NonNull
  public static DialogAddTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass `attachToParent` as true must also pass a non-null parent, since `addView`
   * is then called on it.
   */
  @NonNull
  public static DialogAddTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The `false` argument lets the inflater use `parent` to build the root's layout parameters
    // while leaving attachment to the explicit `addView` below. With `true`, `LayoutInflater`
    // would return the parent instead of the layout's root, and `bind` would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_add_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works for a root inflated elsewhere, as long as it has this layout's ids. Each lookup
   * searches below `rootView`, not the root itself.
   */
  @NonNull
  public static DialogAddTourBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // `id` always holds the id of the lookup in progress, so after a break it names the failing
    // view. For example, if `input_tour_address_city` is absent, the first four lookups pass, `id`
    // is left at `R.id.input_tour_address_city`, and the message ends with that view's resource
    // name.
    missingId: {
      id = R.id.button_location;
      ImageView buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.button_save;
      RoundedButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkbox_auto_assembly;
      NodalCheckBox checkboxAutoAssembly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAutoAssembly == null) {
        break missingId;
      }

      id = R.id.input_tour_address;
      EditText inputTourAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputTourAddress == null) {
        break missingId;
      }

      id = R.id.input_tour_address_city;
      EditText inputTourAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (inputTourAddressCity == null) {
        break missingId;
      }

      id = R.id.input_tour_address_country;
      EditText inputTourAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputTourAddressCountry == null) {
        break missingId;
      }

      id = R.id.input_tour_address_number;
      EditText inputTourAddressNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTourAddressNumber == null) {
        break missingId;
      }

      id = R.id.input_tour_address_postal_code;
      EditText inputTourAddressPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputTourAddressPostalCode == null) {
        break missingId;
      }

      id = R.id.input_tour_rooms;
      EditText inputTourRooms = ViewBindings.findChildViewById(rootView, id);
      if (inputTourRooms == null) {
        break missingId;
      }

      id = R.id.input_tour_size;
      EditText inputTourSize = ViewBindings.findChildViewById(rootView, id);
      if (inputTourSize == null) {
        break missingId;
      }

      id = R.id.input_tour_title;
      EditText inputTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTourTitle == null) {
        break missingId;
      }

      id = R.id.progress_fetching_location;
      NodesProgressBar progressFetchingLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressFetchingLocation == null) {
        break missingId;
      }

      id = R.id.recyclerview_auto_complete;
      RecyclerView recyclerviewAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAutoComplete == null) {
        break missingId;
      }

      id = R.id.text_error_custom;
      TextView textErrorCustom = ViewBindings.findChildViewById(rootView, id);
      if (textErrorCustom == null) {
        break missingId;
      }

      id = R.id.text_group_details;
      TextView textGroupDetails = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDetails == null) {
        break missingId;
      }

      id = R.id.text_group_details_optional;
      TextView textGroupDetailsOptional = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDetailsOptional == null) {
        break missingId;
      }

      id = R.id.text_group_details_property;
      TextView textGroupDetailsProperty = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDetailsProperty == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed; a root of any other type fails
      // here with a `ClassCastException` instead of the missing-view error.
      return new DialogAddTourBinding((NestedScrollView) rootView, buttonLocation, buttonSave,
          checkboxAutoAssembly, inputTourAddress, inputTourAddressCity, inputTourAddressCountry,
          inputTourAddressNumber, inputTourAddressPostalCode, inputTourRooms, inputTourSize,
          inputTourTitle, progressFetchingLocation, recyclerviewAutoComplete, textErrorCustom,
          textGroupDetails, textGroupDetailsOptional, textGroupDetailsProperty);
    }
    // `getResourceName` gives the full `package:id/name` form, which identifies the view for
    // whoever reads the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
